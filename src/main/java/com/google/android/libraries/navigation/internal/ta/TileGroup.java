package com.google.android.libraries.navigation.internal.ta;

import com.google.android.libraries.navigation.internal.aar.Lists2;
import com.google.android.libraries.navigation.internal.labeling.FlagMode;
import com.google.android.libraries.navigation.internal.labeling.TileValue;
import maps.geometry.Polyline;

import java.util.Arrays;
import java.util.List;

/**
 * A {@link Polyline} together with an optional {@link TileValue} for each of its vertices.
 */
public final class TileGroup {
  /** The polyline of this group. */
  public final Polyline node;
  /**
   * The values for the vertices of the polyline.
   * <p>
   * This can be null.
   */
  public final TileValue[] values;

  /**
   * Constructor without the {@link TileValue}s.
   */
  public TileGroup(final Polyline node) {
    // A group built this way has null values, so splits and toLongs also give null values and no
    // vertex is sticky.
    this.node = node;
    this.values = null;
  }

  /**
   * Constructor with the {@link TileValue}s.
   */
  TileGroup(final Polyline node, final TileValue[] values) {
    this.node = node;
    // The array is stored as given, not copied, so later writes by the caller show through.
    this.values = values;
  }

  /** Splits this group along the parts of its polyline. */
  final List<TileGroup> splitParts(boolean filter) {
    return split(node.splitParts(filter));
  }

  /** Splits this group using a fixed flag mask. */
  final List<TileGroup> splitByMask() {
    return split(node.splitByMask(-536870912));
  }

  /**
   * Split the node of this group into its sub-groups.
   * @param nodes are the parts of the polyline.
   * @return the result of the split.
   */
  private List<TileGroup> split(final List<Polyline> nodes) {
    List<TileGroup> outs = Lists2.newArrayListWithCapacity(nodes.size());
    int i = 0;
    for (Polyline part : nodes) {
      // Coordinates are x,y pairs, so a part with 8 coordinates covers 4 vertices and takes
      // values[i..i+4).
      int j = i + part.coordinates.length / 2;
      outs.add(
          new TileGroup(part, this.values == null ? null : Arrays.copyOfRange(this.values, i, j)));
      // The next part starts one entry before this one ends, at the shared vertex.
      i = j - 1;
    }
    return outs;
  }

  /** Returns the values as longs, or null if there are none. */
  final long[] toLongs() {

    // Callers get null rather than an empty array when there are no values.
    if (this.values == null) return null;

    long[] longs = new long[this.values.length];
    for (int k = 0; k < longs.length; ++k) {
      // Every entry must be non-null, or this throws NullPointerException.
      longs[k] = this.values[k].toLong();
    }
    return longs;
  }

  /** Creates a group from values encoded as longs. */
  TileGroup(Polyline p, long[] longs) {
    this.node = p;
    // The values array is never null here, so toLongs returns an array of the same length.
    this.values = new TileValue[longs.length];
    for (int k = 0; k < longs.length; ++k) {
      this.values[k] = new TileValue(longs[k]);
    }
  }

  @Override
  public final boolean equals(Object obj) {
    // Check for reference equality.
    if (this == obj) {
      return true;
    }
    if (obj instanceof TileGroup) {
      // Arrays.equals counts two null value arrays as equal; node must be non-null or this throws.
      TileGroup other = (TileGroup) obj;
      // Field comparisons.
      boolean result = this.node.equals(other.node) && Arrays.equals(this.values, other.values);
      return result;
    }
    // Not equal, not same class.
    return false;
  }

  /**
   * Return the hash code for this instance.
   */
  @Override
  public final int hashCode() {
    // The array hash is boxed into the outer array so equal node and values always give equal
    // hashes, matching equals.
    int h = Arrays.hashCode(
      new Object[] {node, Arrays.hashCode(this.values)
    });
    return h;
  }

  /** find if an element is sticky */
  final boolean isSticky(int idx) {
    // Missing values or an index past the end mean not sticky; a negative idx still throws.
    if (this.values == null || idx >= this.values.length) return false;
    return this.values[idx].hasFlag(FlagMode.STICKY);
  }
}
