/*
 * Gives each thread its own pair of reusable Point2 instances, created on that thread's first get.
 */
package maps.geometry;

final class ScratchPointPool extends ThreadLocal<Point2[]>
{
  private static Point2[] createScratchPair()
  {
    Point2[] pair = new Point2[2];
    pair[0] = new Point2();
    pair[1] = new Point2();
    return pair;
  }

  @Override
  protected final Point2[] initialValue()
  {
    return createScratchPair();
  }
}
