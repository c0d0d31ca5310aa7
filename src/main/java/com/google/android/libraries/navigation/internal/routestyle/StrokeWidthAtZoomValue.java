/*
 * Immutable implementation of StrokeWidthAtZoom that holds the two ints, with value equality
 * against any StrokeWidthAtZoom.
 */
package com.google.android.libraries.navigation.internal.routestyle;

final class StrokeWidthAtZoomValue extends com.google.android.libraries.navigation.internal.routestyle.StrokeWidthAtZoom {
  private final int strokeWidthDp;
  private final int zoom;

  StrokeWidthAtZoomValue(int strokeWidthDp, int zoom) {
    this.strokeWidthDp = strokeWidthDp;
    this.zoom = zoom;
  }

  @Override
  public final int strokeWidthDp() {
    return this.strokeWidthDp;
  }

  @Override
  public final int zoom() {
    return this.zoom;
  }

  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    } else if (o instanceof com.google.android.libraries.navigation.internal.routestyle.StrokeWidthAtZoom) {
      StrokeWidthAtZoom strokeWidth = (StrokeWidthAtZoom)o;
      // Compares through the other object's accessors, so any StrokeWidthAtZoom with the same
      // width and zoom is equal.
      return this.strokeWidthDp == strokeWidth.strokeWidthDp() && this.zoom == strokeWidth.zoom();
    } else {
      return false;
    }
  }

  public final int hashCode() {
    // Combines the width and then the zoom with the multiplier 1000003, the same scheme that
    // DarkLightIconUrls uses.
    return ((1 * 1000003) ^ this.strokeWidthDp) * 1000003 ^ this.zoom;
  }

  public final String toString() {
    int strokeWidthDp = this.strokeWidthDp;
    int zoom = this.zoom;
    return "StrokeWidthAtZoomLevel{strokeWidthDp=" + strokeWidthDp + ", zoom=" + zoom + "}";
  }
}
