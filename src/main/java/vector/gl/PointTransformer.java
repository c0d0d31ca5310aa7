/*
 * Produces four floats for a point, taken relative to a per-thread scratch point that is first
 * passed to view.a, and scales each of them by view.i(). The public entry points differ only in
 * their flags: positions are wrapped, one position variant adds an offset, and the scaled
 * direction variant shifts x by 2^30 when the relative x lies beyond 2^29. The scratch comes from
 * a ThreadLocal, so separate threads never share it.
 */
package vector.gl;

import com.google.android.libraries.navigation.internal.camera.w_2;
import maps.geometry.Point2;

public final class PointTransformer {
  private static final ThreadLocal<TransformScratch> scratch = new ScratchThreadLocal();

  public static void transformPoint(w_2 view, Point2 src, float depth, float[] dstPoint) {
    transformInternal(view, src, null, depth, true, false, dstPoint);
  }

  private static void transformInternal(
      w_2 view,
      Point2 src,
      Point2 optOffset,
      float depth,
      boolean isPosition,
      boolean forTexture,
      float[] dst) {
    Point2 origin = scratch.get().first;
    Point2 relative = scratch.get().second;

    view.a(origin);

    Point2.subtract(src, origin, relative);

    if (forTexture) {
      // Example: with origin.x = 100, relative.x = -600000000 is below -536870912, so dx =
      // 1073741824 and relative.x becomes 473741824.
      boolean crossedAntimeridian =
          (origin.x > 0 && relative.x < -536870912) || (origin.x < 0 && relative.x > 536870912);
      int dx = crossedAntimeridian ? (origin.x > 0 ? 1073741824 : -1073741824) : 0;
      Point2 offset = new Point2(dx, 0);
      Point2.add(relative, offset, relative);
    }

    if (isPosition) {
      // Only position calls wrap; both direction entry points pass isPosition as false.
      relative.wrap(relative);
    }

    if (optOffset != null) {
      Point2.add(relative, optOffset, relative);
    }

    float r = view.i();
    dst[0] = (float) relative.x * r;
    dst[1] = (float) relative.y * r;
    dst[2] = (float) relative.z * r;
    // dst must hold at least four floats, and the fourth holds depth or length scaled by the same
    // r.
    dst[3] = depth * r;
  }

  public static void transformPointWithOffset(
      w_2 view, Point2 src, Point2 offset, float depth, float[] dstPoint) {
    transformInternal(view, src, offset, depth, true, false, dstPoint);
  }

  public static void transformDirection(
      w_2 view, Point2 direction, float length, float[] dstPoint) {
    transformInternal(view, direction, null, length, false, false, dstPoint);
  }

  public static void transformDirectionScaled(
      w_2 view, Point2 direction, float length, float[] dstPoint) {
    transformInternal(view, direction, null, length, false, true, dstPoint);
  }
}
