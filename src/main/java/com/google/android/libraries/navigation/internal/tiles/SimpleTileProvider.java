package com.google.android.libraries.navigation.internal.tiles;

import com.google.android.libraries.geo.mapcore.renderer.RenderStateSet;
import com.google.android.libraries.navigation.internal.camera.CameraView;
import com.google.android.libraries.navigation.internal.config.TileConfig;
import com.google.android.libraries.navigation.internal.labeling.Tile;
import com.google.android.libraries.navigation.internal.labeling.TileSource;
import com.google.android.libraries.navigation.internal.labeling.TileSystem;
import com.google.android.libraries.navigation.internal.logging.Logs;
import com.google.android.libraries.navigation.internal.position.CameraPosition;

import java.util.LinkedHashSet;
import java.util.List;

import maps.geometry.BoundingBox;
import geometry.Clip;
import maps.geometry.Frustum;
import maps.geometry.Point2;

/**
 * Computes the tiles of a single zoom level required to render a frame based on the current
 * camera position.
 */
public final class SimpleTileProvider extends AbstractTileProvider {
  /**
   * Keeps the previous frame's sorted order for the cached path.
   */
  private final LinkedHashSet<Tile> previousTiles = new LinkedHashSet<>();

  /**
   * Passed to Tile.collectTiles in the flat path, then tested against frustum corners to decide
   * reuse.
   */
  private final Clip tileRange =
      Clip.fromBox(new BoundingBox(new Point2(), new Point2()));

  private final BoundingBox scratchRect =
      new BoundingBox(new Point2(), new Point2());

  /** Scale factor from the last changed camera position, or -1 if unknown. */
  private float lastScale = -1;
  /**
   * -1 until the first computed frame.
   */
  private int lastZoomLevel = -1;

  /**
   * Creates a new instance controlled by the given configuration and tile request source.
   *
   * @param config controls visible tiling
   * @param tileSource a nonnull tile request source
   */
  public SimpleTileProvider(TileConfig config, TileSource tileSource) {
    super(config, tileSource);
  }

  /**
   * Returns the current tile source projection's zoom level for the given arguments, or the
   * truncated map zoom if there is no projection.
   */
  private int toTileZoom(float mapZoom, Point2 deltaCenter) {
    // A null projection falls back to truncating the map zoom, e.g. 12.7 becomes 12.
    TileSystem projection = tileSource.projectionFor(deltaCenter, config);
    return (projection != null) ? projection.zoomLevel(mapZoom) : (int) mapZoom;
  }

  @Override
  public synchronized long getTiles(CameraView request, List<Tile> tiles) {
    tiles.clear();
    RenderStateSet data = request.renderState();

    final boolean hasPrevious = hasPreviousTiles();
    final CameraPosition position = data.position;
    final Point2 deltaCenter = new Point2(data.cameraX, data.cameraY, data.cameraZ);
    int zoomLevel = toTileZoom(position.zoom, deltaCenter);
    // The state is compared by reference. The zoom level is also compared because it comes from
    // the tile source projection, not from the state alone.
    if (hasPrevious && data == lastState && zoomLevel == lastZoomLevel) {
      return getCachedTiles(tiles);
    }

    boolean completeSet;

    Frustum frustum = data.frustum;

    // Exact float equality: only an exactly flat view at latitude 0 takes the range-reuse path.
    // Here lastScale holds the map zoom.
    if (position.latitude == 0.0f && position.tilt == 0.0f) {
      // With zero tilt and latitude, reuse the previous tiles while the scale and zoom level are
      // unchanged and the viewport stays within the covered tile range.

      if (!hasPrevious || lastScale != position.zoom || lastZoomLevel != zoomLevel
          || !tileRange.containsPoint(frustum.vertexAt(0))
          || !tileRange.containsPoint(frustum.vertexAt(1))
          || !tileRange.containsPoint(frustum.vertexAt(2))
          || !tileRange.containsPoint(frustum.vertexAt(3))) {
        completeSet =
            Tile.collectTiles(frustum.toRegion(), zoomLevel, tiles, tileRange);
        lastScale = position.zoom;
      } else {
        return getCachedTiles(tiles);
      }
    } else {  // by default, use view frustum
      // Collect the tiles of the frustum's region and drop those outside the frustum.
      completeSet = Tile.collectTiles(frustum.toRegion(), zoomLevel, tiles, null);
      // The region's tiles can lie outside the frustum; only those whose bounds intersect it are
      // kept.
      filterTiles(frustum, tiles);
      // Resetting makes the next flat frame recollect instead of reusing a range from an older
      // flat frame.
      lastScale = -1;  // force recomputation on the next frame
    }

    // An incomplete set is still sorted, cached and returned; only a warning is logged.
    if (!completeSet) {
      Logs.warn("Excessive tile coordinate count from rect %s and %s",
          frustum.toRegion(), position);
    }

    sortTiles(tiles, position.center);
    updateTiles(tiles);
    lastState = data;
    lastZoomLevel = zoomLevel;

    return updateCount;
  }

  /** Removes any tile not in the {@code viewport}. */
  private void filterTiles(Frustum viewport, List<Tile> tiles) {
    int filledCount = 0;
    int totalCount = tiles.size();
    for (int i = 0; i < totalCount; ++i) {
      Tile tile = tiles.get(i);
      tile.computeBounds(scratchRect);
      if (!viewport.intersectsBox(scratchRect)) {
        continue;
      }
      tiles.set(filledCount++, tile);
    }

    for (int i = totalCount - 1; i >= filledCount; --i) {
      tiles.remove(i);
    }
  }

  /**
   * Updates tile list state, bumping the update count if any tile is new.
   *
   * @param tiles tiles for the current frame.
   */
  private void updateTiles(List<Tile> tiles) {
    // Only additions bump updateCount. Dropped or reordered tiles keep the count.
    if (!containsAll(tiles)) {
      updateCount++;
    }
    previousTiles.clear();
    previousTiles.addAll(tiles);
  }

  /** Returns true if every tile was also among the previous tiles. */
  private boolean containsAll(List<Tile> tiles) {
    int length = tiles.size();
    for (int i = 0; i < length; ++i) {
      if (!(previousTiles.contains(tiles.get(i)))) {
        return false;
      }
    }
    return true;
  }

  private boolean hasPreviousTiles() {
    return !previousTiles.isEmpty();
  }

  /** Loads cached tiles to the given {@code outputList}. */
  private long getCachedTiles(List<Tile> outputList) {
    outputList.addAll(previousTiles);
    return updateCount;
  }
}
