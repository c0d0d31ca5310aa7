/*
 * Immutable TextProperties value holding row, column and layer counts, a minimum, maximum and
 * default scale, a zoom level and an enabled switch. The package-private constructor forwards to
 * the private one, which stores the fields. toBuilder hands this instance to
 * TextPropertiesBuilderImpl. equals accepts any TextProperties by comparing accessors, and
 * hashCode mixes the same eight values in the same order.
 */
package com.google.android.libraries.navigation.internal.labeling;

final class ZoomScaleRange extends TextProperties {
  private final int rowCount;
  private final int columnCount;
  private final int layerCount;
  private final float minScale;
  private final float maxScale;
  private final float defaultScale;
  private final int zoomLevel;
  private final boolean enabled;

  /**
   * The byte argument is never read; it only keeps this signature apart from the private
   * constructor's.
   */
  ZoomScaleRange(
      int rowCount,
      int columnCount,
      int layerCount,
      float minScale,
      float maxScale,
      float defaultScale,
      int zoomLevel,
      boolean enabled,
      byte ignored) {
    this(rowCount, columnCount, layerCount, minScale, maxScale, defaultScale, zoomLevel, enabled);
  }

  @Override
  public float maxScale() {
    return this.maxScale;
  }

  @Override
  public float minScale() {
    return this.minScale;
  }

  @Override
  public float defaultScale() {
    return this.defaultScale;
  }

  @Override
  public int zoomLevel() {
    return this.zoomLevel;
  }

  @Override
  public int rowCount() {
    return rowCount;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TextProperties) {
      TextProperties that = (TextProperties) o;
      // Floats are compared by floatToIntBits, so any two NaNs are equal and 0.0f differs from
      // -0.0f, matching hashCode.
      return this.rowCount == that.rowCount()
          && this.columnCount == that.columnCount()
          && this.layerCount == that.layerCount()
          && Float.floatToIntBits(this.minScale) == Float.floatToIntBits(that.minScale())
          && Float.floatToIntBits(this.maxScale) == Float.floatToIntBits(that.maxScale())
          && Float.floatToIntBits(this.defaultScale) == Float.floatToIntBits(that.defaultScale())
          && this.zoomLevel == that.zoomLevel()
          && this.enabled == that.enabled();
    }
    return false;
  }

  @Override
  public int columnCount() {
    return columnCount;
  }

  @Override
  public int layerCount() {
    return layerCount;
  }

  @Override
  public TextPropertiesBuilder toBuilder() {
    // The builder is seeded with this instance, whose fields are all final and so cannot change.
    return new TextPropertiesBuilderImpl(this);
  }

  @Override
  public int hashCode() {
    // Multiply by 1000003 and then XOR each field, in the same order as equals; overflow wraps.
    int h = 1;
    h *= 1000003;
    h ^= this.rowCount;
    h *= 1000003;
    h ^= this.columnCount;
    h *= 1000003;
    h ^= this.layerCount;
    h *= 1000003;
    h ^= Float.floatToIntBits(this.minScale);
    h *= 1000003;
    h ^= Float.floatToIntBits(this.maxScale);
    h *= 1000003;
    h ^= Float.floatToIntBits(this.defaultScale);
    h *= 1000003;
    h ^= this.zoomLevel;
    h *= 1000003;
    // 1231 and 1237 are the Boolean.hashCode values for true and false.
    h ^= this.enabled ? 1231 : 1237;
    return h;
  }

  @Override
  public boolean enabled() {
    return this.enabled;
  }

  private ZoomScaleRange(
      int rowCount,
      int columnCount,
      int layerCount,
      float minScale,
      float maxScale,
      float defaultScale,
      int zoomLevel,
      boolean enabled) {
    this.rowCount = rowCount;
    this.columnCount = columnCount;
    this.layerCount = layerCount;
    this.minScale = minScale;
    this.maxScale = maxScale;
    this.defaultScale = defaultScale;
    this.zoomLevel = zoomLevel;
    this.enabled = enabled;
  }
}
