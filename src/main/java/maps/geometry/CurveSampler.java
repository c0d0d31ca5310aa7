/*
 * Finds the point lying a given distance along an integer quadratic curve, halving the curve until
 * each piece is flat enough to measure as a straight chord.
 */
package maps.geometry;

public final class CurveSampler
{
  // Walks the quadratic curve by subdivision; returns the walked length, or -1 once
  // outPoint has been placed at the remaining distance along the curve.
  private static double clipLength(int x, int y, int x2, int y2, int x3, int y3, int flatness, double remaining, Point2 outPoint)
  {
    double total = 0;
    while (true)
    {
      // Curve point at the parameter midpoint; dx, dy is its offset from the chord midpoint. With
      // flatness 1, as interpolateSegment passes, a piece counts as flat only when this offset is
      // exactly zero.
      int bx = (2 * x2 + x + x3) / 4;
      int by = (2 * y2 + y + y3) / 4;
      int dx = (x + x3) / 2 - bx;
      int dy = (y + y3) / 2 - by;
      if (dx * dx + dy * dy < flatness)
      {
        double lineLength = Math.hypot(x3 - x, y3 - y);
        if (lineLength < remaining) {
          return total + lineLength;
        }
        // E.g. chord (0, 0) to (10, 0) with 4 remaining gives t 0.4 and the point (4, 0).
        double t = lineLength != 0.0D ? remaining / lineLength : 0.0D;
        outPoint.set((int)(x + (x3 - x) * t), (int)(y + t * (y3 - y)));
        return -1.0D;
      }
      double part = clipLength(x, y, (x + x2) / 2, (y + y2) / 2, bx, by, flatness, remaining, outPoint);
      if (part < 0.0D) {
        return -1.0D;
      }
      total += part;
      remaining -= part;
      x2 = (x2 + x3) / 2;
      y2 = (y2 + y3) / 2;
      x = bx;
      y = by;
    }
  }

  public static void interpolateSegment(Point2 start, Point2 control, Point2 end, int i, double length, Point2 outPoint)
  {
    double result = clipLength(start.x, start.y, control.x, control.y, end.x, end.y, 1, length, outPoint);
    if (result > 0.0D) {
      outPoint.copyFrom(end);
    }
  }
}
