/*
 * Two reusable points that PointTransformer uses per thread for its intermediate values.
 */
package vector.gl;

import maps.geometry.Point2;

final class TransformScratch {
  public final Point2 first = new Point2();
  public final Point2 second = new Point2();
}
