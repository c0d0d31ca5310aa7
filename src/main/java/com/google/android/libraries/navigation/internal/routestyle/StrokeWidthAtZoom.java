/*
 * Pairs a stroke width in dp with a zoom level; of creates the StrokeWidthAtZoomValue
 * implementation.
 */
package com.google.android.libraries.navigation.internal.routestyle;

public abstract class StrokeWidthAtZoom {
  public static StrokeWidthAtZoom of(int strokeWidthDp, int zoom) {
    return new StrokeWidthAtZoomValue(strokeWidthDp, zoom);
  }

  public abstract int strokeWidthDp();

  public abstract int zoom();
}
