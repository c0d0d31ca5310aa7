/*
 * The single method has the same parameters as PointTransformer.transformPoint, so that method can
 * serve as a Transformer.
 */
package vector.gl;

import com.google.android.libraries.navigation.internal.camera.w_2;
import maps.geometry.Point2;

public interface Transformer {
  void transform(w_2 cameraView, Point2 point2, float depth, float[] dstPoint);
}
