/*
 * Value object for a position on a path with its bearing, distance in meters and index.
 */
package maps.geometry;

import com.google.android.libraries.navigation.internal.aap.aq;
import com.google.android.libraries.navigation.internal.aap.au;

import java.util.Arrays;

public final class PathPoint
  implements Comparable
{
  public final Point2 position;
  public final double bearing;
  /**
   * Private: read only through ordering, equality, hashing and toString.
   */
  private final double distanceMeters;
  public final int index;

  public PathPoint(Point2 position, double bearing, double distanceMeters, int index)
  {
    this.position = position;
    this.bearing = bearing;
    this.distanceMeters = distanceMeters;
    this.index = index;
  }

  private final int compareDistance(PathPoint other)
  {
    return Double.compare(this.distanceMeters, other.distanceMeters);
  }

  /**
   * Orders only by distanceMeters, so two points at the same distance compare as 0 even when
   * equals, which checks all four fields, is false.
   */
  @Override
  public final int compareTo(Object obj)
  {
    return compareDistance((PathPoint)obj);
  }

  @Override
  public final boolean equals(Object obj)
  {
    if (!(obj instanceof PathPoint)) {
      return false;
    }
    PathPoint other = (PathPoint)obj;
    return (au.a(this.position, other.position)) && (this.bearing == other.bearing) && (this.distanceMeters == other.distanceMeters) && (this.index == other.index);
  }

  @Override
  public final int hashCode()
  {
    // Hashes the same four fields equals compares, boxing bearing and distance as Double.
    return Arrays.hashCode(new Object[] { this.position, Double.valueOf(this.bearing), Double.valueOf(this.distanceMeters), Integer.valueOf(this.index) });
  }

  @Override
  public final String toString()
  {
    return aq.a(this).a("position", this.position).a("bearing", this.bearing).a("distanceMeters", this.distanceMeters).a("index", this.index).a("hash", hashCode()).toString();
  }
}
