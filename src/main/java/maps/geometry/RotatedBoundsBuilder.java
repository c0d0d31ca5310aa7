/*
 * Accumulates points in a frame rotated by a fixed angle and builds the smallest rectangle aligned
 * with that frame around them. build rotates the frame's center back by the opposite angle and
 * keeps the frame's width and height.
 */
package maps.geometry;

import com.google.android.libraries.navigation.internal.aap.ba_2;

public final class RotatedBoundsBuilder
{
  /**
   * Extremes start at the int limits so the first included point sets all four; build checks they
   * have moved.
   */
  private int minX = 2147483647;
  private int maxX = -2147483648;
  private int maxY = -2147483648;
  private int minY = 2147483647;
  private double angleRadians;
  private final Point2 rotatedPoint;

  public RotatedBoundsBuilder(float angleDegrees)
  {
    this.angleRadians = Math.toRadians(angleDegrees);
    this.rotatedPoint = new Point2();
  }

  public final RotatedBoundsBuilder include(Point2 point)
  {
    if (point == null) {
      return this;
    }
    this.rotatedPoint.copyFrom(point);
    this.rotatedPoint.rotate(this.angleRadians);
    this.maxX = Math.max(this.maxX, this.rotatedPoint.x);
    this.minX = Math.min(this.minX, this.rotatedPoint.x);
    this.minY = Math.min(this.minY, this.rotatedPoint.y);
    this.maxY = Math.max(this.maxY, this.rotatedPoint.y);
    return this;
  }

  public final RotatedBoundsBuilder includeLatLng(GeoPoint latLng)
  {
    if (latLng == null) {
      return this;
    }
    return include(Point2.fromLatLng(latLng));
  }

  public final RotatedRect build()
  {
    ba_2.b(this.minX != 2147483647, "No points included");
    ba_2.b(this.maxX != -2147483648);
    ba_2.b(this.maxY != -2147483648);
    ba_2.b(this.minY != 2147483647);
    // Integer halves truncate: x from 2 to 7 gives center x 4 and width 5.
    Point2 center = new Point2((this.minX + this.maxX) / 2, (this.minY + this.maxY) / 2);
    center.rotate(-this.angleRadians);
    return new RotatedRect(center, this.maxX - this.minX, this.maxY - this.minY, (float)Math.toDegrees(this.angleRadians));
  }
}
