/*
 * Declares how drawables and tiles are produced for named styles in one of four modes. It also
 * covers listeners and callbacks for asynchronous tiles and rendering, overlay registration, style
 * preloading and clearing a disk cache. Only the declarations are given here, so how results are
 * built or cached is left to whoever implements it.
 */
package com.google.android.libraries.navigation.internal.dc;

import android.graphics.drawable.Drawable;

import com.google.android.libraries.navigation.internal.aha.OverlayDescriptor;
import com.google.android.libraries.navigation.internal.jr.TileOverlayBase;
import com.google.android.libraries.navigation.internal.lj.TileRequest;
import com.google.android.libraries.navigation.internal.rf.DrawableResource;

import java.io.File;
import java.util.Collection;

/**
 * Provides drawables and tiles for named styles.
 */
public interface TrafficStyleProvider {
  /**
   * The callback is a RenderCallback, whose single run method takes no arguments.
   */
  Drawable createDrawable(String name, TrafficStyleMode mode, RenderCallback callback);

  /**
   * This type has no members; preloadStyles accepts it as its options argument.
   */
  public interface StyleOptions {}

  public static enum TrafficStyleMode {
    TRANSIT_AUTO,
    TRANSIT_LIGHT,
    TRANSIT_DARK,
    INCIDENT_LIGHT
  }

  /**
   * This is the type of the ready callback passed to createTileWithCallback.
   */
  public static interface TileReadyListener {
    public void onTileReady(DrawableResource drawable);
  }

  public static interface RenderCallback {
    void run();
  }
  Drawable createIconDrawable(String name, TileRequest request);

  /**
   * Lets a tile overlay expose the style provider that backs it.
   */
  public interface OverlayProvider extends TileOverlayBase {
    TrafficStyleProvider getProvider();
  }
  public String getStyleKey(String styleName, TrafficStyleMode mode);
  public void setOverlays(Collection<OverlayDescriptor.Overlay> overlays);
  public DrawableResource createTile(String name, TrafficStyleMode mode, TileRequest request);
  /**
   * The directory to clear is supplied by the caller.
   */
  public void clearDiskCache(File cacheDirectory);
  public void preloadStyles(Collection<String> styleNames, StyleOptions variantOptions);

  public DrawableResource createOverlayTile(String key, TileRequest request);

  public DrawableResource createTileWithCallback(
      String overlayFormat, TileRequest tileParams, TileReadyListener readyCallback);
}
