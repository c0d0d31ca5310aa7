/*
 * Image-load listener whose start and end hooks do nothing and whose onBitmapLoaded receives the
 * Bitmap.
 */
package app.imageload;

import android.graphics.Bitmap;

public class ImageCallback {
    public void onBitmapLoaded(Bitmap bitmap) {
        throw null;
    }

    public void onLoadEnd() {
    }

    public void onLoadStart() {
    }
}
