/*
 * Binds a view, then accepts image loads described by key, callback, options, source URL, target
 * view, placeholder, index and fade-in flag.
 */
package app.imageload;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

public interface ImageTarget {
    void bindView(View view);

    void loadImage(
        String key,
        ImageCallback callback,
        ImageOptions options,
        String sourceUrl,
        ImageView view,
        Drawable placeholder,
        int index,
        boolean fadeIn
    );
}
