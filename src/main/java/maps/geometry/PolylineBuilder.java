/*
 * Collects integer vertices into a growable array and turns them into a Polyline carrying the
 * scale, offsets and start bearing; build copies exactly the kept vertices into a right-sized
 * array.
 */
package maps.geometry;

import com.google.android.libraries.navigation.internal.aap.cs;

public final class PolylineBuilder
{
  /**
   * Interleaved x, y pairs; capacity counts vertices, so the array holds twice that many ints and
   * doubles when full.
   */
  private int[] coords;
  public int count;
  private final int scale;
  private final int xOffset;
  private final int yOffset;
  private boolean hasDuplicate = false;

  public float startBearing = 0.0F;

  public PolylineBuilder()
  {
    this(16, 0, 0, 0);
  }

  public PolylineBuilder(int capacity)
  {
    this(capacity, 0, 0, 0);
  }

  public PolylineBuilder(int scale, int xOffset, int yOffset)
  {
    this(16, scale, xOffset, yOffset);
  }

  private PolylineBuilder(int capacity, int scale, int xOffset, int yOffset)
  {
    cs.a(capacity > 0);
    this.coords = new int[capacity * 2];
    this.count = 0;
    this.scale = scale;
    this.xOffset = xOffset;
    this.yOffset = yOffset;
  }

  // Appends a vertex unless it repeats the previous one.
  private final boolean addCoord(int x, int y)
  {
    int size = this.count;
    int[] oldCoords = this.coords;
    // Growth runs before the duplicate check, so the array may double even when this vertex is
    // then dropped.
    if (size * 2 == oldCoords.length)
    {
      int[] grown = new int[oldCoords.length * 2];
      System.arraycopy(oldCoords, 0, grown, 0, size * 2);
      this.coords = grown;
    }
    int j = this.count * 2;
    if ((this.count > 0) && (x == this.coords[(j - 2)]) && (y == this.coords[(j - 1)]))
    {
      this.hasDuplicate = true;
      return false;
    }
    this.coords[j] = x;
    this.coords[(j + 1)] = y;
    this.count += 1;
    return true;
  }

  public final Polyline build()
  {
    int[] result;
    // A lone vertex that was added again is emitted twice, giving a two-vertex line: adding (5, 5)
    // twice yields coords [5, 5, 5, 5], while adding it once yields [5, 5].
    if ((this.count == 1) && (this.hasDuplicate))
    {
      result = new int[4];
      System.arraycopy(this.coords, 0, result, 0, 2);
      System.arraycopy(this.coords, 0, result, 2, 2);
      return new Polyline(result, this.scale, this.xOffset, this.yOffset, this.startBearing);
    }
    result = new int[this.count * 2];
    System.arraycopy(this.coords, 0, result, 0, this.count * 2);
    return new Polyline(result, this.scale, this.xOffset, this.yOffset, this.startBearing);
  }

  public final boolean add(Point2 point)
  {
    return addCoord(point.x, point.y);
  }
}
