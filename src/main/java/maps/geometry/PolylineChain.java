/*
 * A joined run of polylines: its start and end points and their indices in order.
 */
package maps.geometry;

import java.util.List;

abstract class PolylineChain
{
  static PolylineChain create(Point2 start, Point2 end, List<Integer> indices)
  {
    return new PolylineChainImpl(start, end, indices);
  }

  abstract Point2 getStart();

  abstract Point2 getEnd();

  abstract List<Integer> getIndices();
}
