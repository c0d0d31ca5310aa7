/*
 * Holds one segment's data: start and end points, a middle edge, a style, options and a reversed
 * flag, all fixed at construction.
 */
package maps.geometry;

import com.google.android.libraries.navigation.internal.aeq.cc_2;

public final class SegmentInfo
{
  public final Point2 start;
  public final Edge middle;
  public final Point2 end;
  public final Style style;
  public final cc_2 options;
  public final boolean reversed;

  public SegmentInfo(Point2 start, Edge middle, Point2 end, Style style, cc_2 options, boolean reversed)
  {
    this.start = start;
    this.middle = middle;
    this.end = end;
    this.style = style;
    this.options = options;
    this.reversed = reversed;
  }
}
