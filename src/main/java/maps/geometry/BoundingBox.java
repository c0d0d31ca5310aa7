/*
 * Axis-aligned integer rectangle held as a min corner and a max corner, with edges counted as
 * inside by the containment and intersection tests. Factories build one around a point, from two
 * corners in any order, or from the vertices of a polyline or point array, while setBounds and its
 * callers rewrite the corner points in place. As a four-vertex Region2 it creates the two other
 * corners lazily, keeps them in step with setBounds, and reports itself as its own bounds.
 */
package maps.geometry;

public final class BoundingBox extends Region2
{
  /**
   * Created on first use by vertexAt; setBounds updates them in place once they exist, so points
   * handed out earlier follow later changes.
   */
  private volatile Point2 maxXMinYCorner;
  private volatile Point2 minXMaxYCorner;
  /**
   * Stored as given, not copied, and setBounds writes into these same objects.
   */
  public final Point2 minCorner;
  public final Point2 maxCorner;

  public BoundingBox(Point2 minCorner, Point2 maxCorner)
  {
    this.minCorner = minCorner;
    this.maxCorner = maxCorner;
  }

  /**
   * Square reaching distance each way from point: (10, 10) with 3 gives [(7, 7), (13, 13)]. Unlike
   * expand, a negative distance is not rejected.
   */
  public static BoundingBox expandedAround(Point2 point, int distance)
  {
    Point2 min = new Point2(point.x - distance, point.y - distance);
    Point2 max = new Point2(point.x + distance, point.y + distance);
    return new BoundingBox(min, max);
  }

  public static BoundingBox fromCorners(Point2 first, Point2 second)
  {
    int minX = first.x;
    int maxX = second.x;
    // Each axis is ordered on its own, so (5, 1) and (2, 8) give [(2, 1), (5, 8)].
    if (minX >= maxX)
    {
      int swap = maxX;
      maxX = minX;
      minX = swap;
    }
    int minY = first.y;
    int maxY = second.y;
    if (minY >= maxY)
    {
      int swap = maxY;
      maxY = minY;
      minY = swap;
    }
    return new BoundingBox(new Point2(minX, minY), new Point2(maxX, maxY));
  }

  public static BoundingBox boundsOf(Polyline line)
  {
    // No vertices, no box: the result is null.
    if (line.coords.length/2 <= 0) {
      return null;
    }
    Point2 point = line.getVertex(0);
    int minX = point.x;
    int minY = point.y;
    int maxY = minY;
    int maxX = minX;
    for (int i = 1; i < line.coords.length/2; i++)
    {
      // fillVertex writes each later vertex into the point from getVertex(0), which finally
      // becomes the min corner.
      line.fillVertex(i, point);
      int x = point.x;
      if (x < minX) {
        minX = x;
      }
      if (x > maxX) {
        maxX = x;
      }
      int y = point.y;
      if (y < minY) {
        minY = y;
      }
      if (y > maxY) {
        maxY = y;
      }
    }
    point.set(minX, minY);
    Point2 max = new Point2(maxX, maxY);
    return new BoundingBox(point, max);
  }

  static BoundingBox copyOf(BoundingBox box)
  {
    Point2 min = Point2.copyOf(box.minCorner);
    Point2 max = Point2.copyOf(box.maxCorner);
    return new BoundingBox(min, max);
  }

  public static BoundingBox fromPoints(Point2[] points)
  {
    // points needs at least one element; setFromPoints overwrites both fresh corners.
    BoundingBox box = new BoundingBox(new Point2(), new Point2());
    box.setFromPoints(points);
    return box;
  }

  @Override
  public final Point2 vertexAt(int index)
  {
    // Order is (maxX, minY), (maxX, maxY), (minX, maxY), (minX, minY), so index 3 is minCorner as
    // lastVertex returns; other indices throw.
    switch (index)
    {
    default:
      throw new ArrayIndexOutOfBoundsException();
    case 0:
    {
      if (this.maxXMinYCorner == null) {
        this.maxXMinYCorner = new Point2(this.maxCorner.x, this.minCorner.y);
      }
      return this.maxXMinYCorner;
    }
    case 1:
      return this.maxCorner;
    case 2:
      if (this.minXMaxYCorner == null) {
        this.minXMaxYCorner = new Point2(this.minCorner.x, this.maxCorner.y);
      }
      return this.minXMaxYCorner;
    case 3:
      return this.minCorner;
    }
  }

  @Override
  public final BoundingBox getBounds()
  {
    return this;
  }

  @Override
  public final boolean containsPoint(Point2 point)
  {
    return (point.x >= this.minCorner.x) && (point.x <= this.maxCorner.x) && (point.y >= this.minCorner.y) && (point.y <= this.maxCorner.y);
  }

  @Override
  public final boolean contains(Region2 other)
  {
    // Only the other region's bounds are compared, so a non-box region counts as contained when
    // its bounding box fits.
    BoundingBox bounds = other.getBounds();
    return (this.minCorner.x <= bounds.minCorner.x) && (this.minCorner.y <= bounds.minCorner.y) && (this.maxCorner.x >= bounds.maxCorner.x) && (this.maxCorner.y >= bounds.maxCorner.y);
  }

  @Override
  public final boolean equals(Object obj)
  {
    if (this == obj) {
      return true;
    }
    if ((obj instanceof BoundingBox))
    {
      BoundingBox other = (BoundingBox)obj;
      return (other.maxCorner.equals(this.maxCorner)) && (other.minCorner.equals(this.minCorner));
    }
    return false;
  }

  @Override
  public final int vertexCount()
  {
    return 4;
  }

  @Override
  public final Point2 lastVertex()
  {
    return this.minCorner;
  }

  @Override
  public final int hashCode()
  {
    return (31 + this.maxCorner.hashCode()) * 31 + this.minCorner.hashCode();
  }

  public final void setBounds(int minX, int minY, int maxX, int maxY)
  {
    this.minCorner.x = minX;
    this.minCorner.y = minY;
    this.maxCorner.x = maxX;
    this.maxCorner.y = maxY;
    if (this.maxXMinYCorner != null) {
      this.maxXMinYCorner.x = maxX;
      this.maxXMinYCorner.y = minY;
    }
    if (this.minXMaxYCorner != null) {
      this.minXMaxYCorner.x = minX;
      this.minXMaxYCorner.y = maxY;
    }
  }

  public final Point2 center(Point2 out)
  {
    // Integer division truncates toward zero: x corners -3 and 0 give center x -1.
    out.set((this.minCorner.x + this.maxCorner.x) / 2, (this.minCorner.y + this.maxCorner.y) / 2);
    return out;
  }

  public final BoundingBox expand(int distance)
  {
    if (distance < 0) {
      throw new IllegalArgumentException("distance cannot be negative: " + distance);
    }
    Point2 min = new Point2(this.minCorner.x - distance, this.minCorner.y - distance);
    Point2 max = new Point2(this.maxCorner.x + distance, this.maxCorner.y + distance);
    return new BoundingBox(min, max);
  }

  @Override
  public final boolean intersects(Region2 other)
  {
    if ((other instanceof BoundingBox))
    {
      BoundingBox box = (BoundingBox)other;
      // Inclusive tests: [(0, 0), (10, 10)] and [(10, 5), (20, 20)] share only an edge and still
      // intersect.
      return (this.minCorner.x <= box.maxCorner.x) && (this.minCorner.y <= box.maxCorner.y) && (this.maxCorner.x >= box.minCorner.x) && (this.maxCorner.y >= box.minCorner.y);
    }
    // Other shapes use Region2's vertex and edge test.
    return super.intersects(other);
  }

  public final BoundingBox union(BoundingBox box)
  {
    Point2 min = new Point2(Math.min(minCorner.x, box.minCorner.x), Math.min(minCorner.y, box.minCorner.y));
    Point2 max = new Point2(Math.max(maxCorner.x, box.maxCorner.x), Math.max(maxCorner.y, box.maxCorner.y));
    return new BoundingBox(min, max);
  }

  public final void setCorners(Point2 min, Point2 max)
  {
    setBounds(min.x, min.y, max.x, max.y);
  }

  public final void setFromPoints(Point2[] points)
  {
    // An empty array throws ArrayIndexOutOfBoundsException.
    int minX = points[0].x;
    int minY = points[0].y;
    int maxX = minX;
    int maxY = minY;
    for (int m = 1; m < points.length; m++)
    {
      Point2 point = points[m];
      int x = point.x;
      if (x < minX) {
        minX = x;
      }
      if (x > maxX) {
        maxX = x;
      }
      int y = point.y;
      if (y < minY) {
        minY = y;
      }
      if (y > maxY) {
        maxY = y;
      }
    }
    setBounds(minX, minY, maxX, maxY);
  }

  public final int height()
  {
    // A box spanning y 2 to 5 has height 3, though containsPoint accepts four integer rows.
    return this.maxCorner.y - this.minCorner.y;
  }

  public final int width()
  {
    return this.maxCorner.x - this.minCorner.x;
  }

  @Override
  public final String toString()
  {
    return "[" + this.minCorner + ", " + this.maxCorner + "]";
  }
}
