/*
 * Polygon region defined only by vertexAt and vertexCount, with edges joining each vertex to the
 * next and the last back to the first. Overlap and containment tests first compare axis-aligned
 * extents, then fall back to per-vertex containment and an all-pairs edge-crossing check through
 * QuadGeometry.segmentsIntersect.
 */
package maps.geometry;

public abstract class Region2
  implements Shape
{
  private final boolean boundsOverlap(Region2 other)
  {
    // Reads vertex 0 of both regions, so each needs at least one vertex. Extents are inclusive, so
    // regions touching at a boundary coordinate pass.
    int minX = vertexAt(0).x;
    int minY = vertexAt(0).y;
    int maxY = minY;
    int maxX = minX;
    for (int i = 1; i < vertexCount(); i++)
    {
      minX = Math.min(minX, vertexAt(i).x);
      maxX = Math.max(maxX, vertexAt(i).x);
      minY = Math.min(minY, vertexAt(i).y);
      maxY = Math.max(maxY, vertexAt(i).y);
    }
    int otherMaxX = other.vertexAt(0).x;
    int otherMinY = other.vertexAt(0).y;
    int otherMaxY = otherMinY;
    int otherMinX = otherMaxX;
    for (int i = 1; i < other.vertexCount(); i++)
    {
      otherMinX = Math.min(otherMinX, other.vertexAt(i).x);
      otherMaxX = Math.max(otherMaxX, other.vertexAt(i).x);
      otherMinY = Math.min(otherMinY, other.vertexAt(i).y);
      otherMaxY = Math.max(otherMaxY, other.vertexAt(i).y);
    }
    return (minX <= otherMaxX) && (minY <= otherMaxY) && (maxX >= otherMinX) && (maxY >= otherMinY);
  }

  /**
   * Builds a new box on each call by scanning every vertex; BoundingBox returns itself instead.
   */
  @Override
  public BoundingBox getBounds()
  {
    int minX = vertexAt(0).x;
    int minY = vertexAt(0).y;
    int maxX = vertexAt(0).x;
    int maxY = vertexAt(0).y;
    for (int i = 1; i < vertexCount(); i++)
    {
      minX = Math.min(minX, vertexAt(i).x);
      maxX = Math.max(maxX, vertexAt(i).x);
      minY = Math.min(minY, vertexAt(i).y);
      maxY = Math.max(maxY, vertexAt(i).y);
    }
    return new BoundingBox(new Point2(minX, minY), new Point2(maxX, maxY));
  }

  public abstract Point2 vertexAt(int index);

  @Override
  public abstract boolean containsPoint(Point2 point);

  public boolean contains(Region2 other)
  {
    if (!boundsOverlap(other)) {
      return false;
    }
    // Having every vertex inside is not enough for a non-convex region, so the edges must also not
    // cross.
    for (int i = 0; i < other.vertexCount(); i++) {
      if (!containsPoint(other.vertexAt(i))) {
        return false;
      }
    }
    return !intersectsEdges(other);
  }

  public abstract int vertexCount();

  public final boolean intersectsEdges(Region2 other)
  {
    int count = vertexCount();
    int otherCount = other.vertexCount();
    if ((count == 0) || (otherCount == 0)) {
      return false;
    }
    // Starting from the last vertex makes the first pair the closing edge; every edge is tested
    // against every other edge, count times otherCount checks.
    Point2 previous = lastVertex();
    Point2 otherLast = other.lastVertex();
    for (int k = 0; k < count; k++)
    {
      Point2 current = vertexAt(k);
      Point2 otherPrevious = otherLast;
      for (int l = 0; l < otherCount; l++)
      {
        Point2 otherCurrent = other.vertexAt(l);
        if (QuadGeometry.segmentsIntersect(previous, current, otherPrevious, otherCurrent)) {
          return true;
        }
        otherPrevious = otherCurrent;
      }
      previous = current;
    }
    return false;
  }

  public Point2 lastVertex()
  {
    return vertexAt(vertexCount() - 1);
  }

  @Override
  public boolean intersects(Region2 other)
  {
    if ((other == null) || (other.vertexAt(0) == null)) {
      com.google.android.libraries.navigation.internal.ll.o_2.b("Tried to intersect null region, or region with null vertex.");
      return false;
    }
    // Besides crossing edges, one region may lie wholly inside the other with none crossing;
    // testing each one's first vertex against the other covers that case.
    return (boundsOverlap(other)) && ((containsPoint(other.vertexAt(0))) || (other.containsPoint(vertexAt(0))) || (intersectsEdges(other)));
  }
}
