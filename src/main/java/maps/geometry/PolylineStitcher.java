/*
 * Joins polylines whose endpoints meet into chains and turns each chain into one polyline.
 * Polylines are linked one at a time in input order: each merges with at most one chain found at
 * its start and one at its end, and the merged index list keeps the earlier chain's indices, then
 * this one, then the later chain's. Concatenation then copies the members' vertices in that order
 * into a single coordinate array.
 */
package maps.geometry;

import com.google.android.libraries.navigation.internal.aar.dg_2;
import com.google.android.libraries.navigation.internal.aar.is;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class PolylineStitcher
{
  public static List<Polyline> stitch(List<Polyline> polylines, List<List<Integer>> indexLists)
  {
    // Results follow the HashSet's iteration order, not input order; indexLists gains one entry
    // per returned polyline, in the same order, naming the input polylines each was built from.
    Collection chains = buildChains(polylines);
    List<Polyline> polys = new ArrayList<>();
    for (PolylineChain chain : (Collection<PolylineChain>) chains)
    {
      List<Integer> indices = chain.getIndices();
      polys.add(concatenate(polylines, indices));
      indexLists.add(indices);
    }
    return polys;
  }

  private static Set<PolylineChain> buildChains(List<Polyline> polylines)
  {
    HashSet<PolylineChain> chains = new HashSet<>();
    dg_2<Point2, PolylineChain> starts = new dg_2<>();
    dg_2<Point2, PolylineChain> ends = new dg_2<>();
    for (int i = 0; i < polylines.size(); i++) {
      linkPolyline(polylines.get(i), i, chains, starts, ends);
    }
    return chains;
  }

  private static void linkPolyline(Polyline poly, int index, Set<PolylineChain> chains, is<Point2, PolylineChain> starts, is<Point2, PolylineChain> ends)
  {
    Point2 start = poly.getVertex(0);
    Point2 end = poly.lastVertex();
    PolylineChain previous = null;
    // Only the first chain found at each endpoint is merged; further matches stay separate chains.
    Iterator previousIterator = ends.a(start).iterator();
    if (previousIterator.hasNext())
    {
      previous = (PolylineChain)previousIterator.next();
      // Matched chains leave both lookups and the set before the merged chain takes their place.
      unlinkChain(previous, starts, ends, chains);
    }
    PolylineChain next = null;
    Iterator nextIterator = starts.a(end).iterator();
    if (nextIterator.hasNext())
    {
      next = (PolylineChain)nextIterator.next();
      unlinkChain(next, starts, ends, chains);
    }
    List<Integer> indices = new ArrayList<>();
    if (previous != null)
    {
      start = previous.getEnd();
      indices.addAll(previous.getIndices());
    }
    indices.add(Integer.valueOf(index));
    if (next != null)
    {
      end = next.getStart();
      indices.addAll(next.getIndices());
    }
    PolylineChain chain = PolylineChain.create(start, end, indices);
    chains.add(chain);
    starts.a(start, chain);
    ends.a(end, chain);
  }

  private static void unlinkChain(PolylineChain chain, is<Point2, PolylineChain> starts, is<Point2, PolylineChain> ends, Set<PolylineChain> chains)
  {
    starts.c(chain.getEnd(), chain);
    ends.c(chain.getStart(), chain);
    chains.remove(chain);
  }

  private static Polyline concatenate(List<Polyline> polylines, List<Integer> indices)
  {
    // An empty input list yields Polyline.EMPTY whatever indices holds.
    if (polylines.isEmpty()) {
      return Polyline.EMPTY;
    }
    int total = 0;
    for (int i = 0; i < indices.size(); i++)
    {
      Polyline line = polylines.get(indices.get(i));
      // Each polyline after the first adds one vertex fewer: members of 3 and 4 vertices give 3 +
      // 3 = 6 vertices, 12 ints.
      total += (line.coords.length/2 - (i == 0 ? 0 : 1)) * 2;
    }
    int[] coords = new int[total];
    // Scale and offsets come from the first polyline of the whole list, not of this chain; a
    // member with other values is passed to o_2.b and its coordinates are still copied unchanged.
    int scale = polylines.get(0).scale;
    int xOffset = polylines.get(0).xOffset;
    int yOffset = polylines.get(0).yOffset;
    int n = 0;
    for (int i = 0; i < indices.size(); i++)
    {
      Polyline line = polylines.get(indices.get(i));
      if (line.scale != scale || line.xOffset != xOffset || line.yOffset != yOffset) {
        com.google.android.libraries.navigation.internal.ll.o_2.b("PolylineStitcher given polylines with different scales (%s, %s)  or xOffset (%s, %s) or yOffset(%s, %s)",
            Integer.valueOf(line.scale), Integer.valueOf(scale), Integer.valueOf(line.xOffset), Integer.valueOf(xOffset),
            Integer.valueOf(line.yOffset), Integer.valueOf(yOffset));
      }
      // Every polyline after the first skips its first vertex, which repeats the previous end.
      for (int d = (i > 0 ? 2 : 0); d < line.coords.length; d+=2)
      {
        coords[(n++)] = line.coords[d];
        coords[(n++)] = line.coords[(d + 1)];
      }
    }
    // The start bearing comes from the chain's first member, or 0 for an empty index list.
    float startBearing = indices.isEmpty() ? 0.0f : polylines.get(indices.get(0)).startBearing;
    return new Polyline(coords, scale, xOffset, yOffset, startBearing);
  }
}
