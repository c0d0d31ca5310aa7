package com.google.android.libraries.navigation.internal.tiles;

import com.google.android.libraries.geo.mapcore.renderer.RenderStateSet;
import com.google.android.libraries.navigation.internal.config.TileConfig;
import com.google.android.libraries.navigation.internal.labeling.Tile;
import com.google.android.libraries.navigation.internal.labeling.TileSource;
import com.google.android.libraries.navigation.internal.labeling.TileSystem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import maps.geometry.Point2;

/**
 * Base class for {@link TileProvider} implementations which provides access to child/parent tiles
 * through the tile source's tile system.
 */
public abstract class AbstractTileProvider implements TileProvider {

  public final TileConfig config;

  public TileSource tileSource;

  /**
   * Callers compare the returned count between frames to detect a new tile set.
   */
  public long updateCount = 0;

  /**
   * The comparator holds the origin as state, so sortTiles relies on the synchronized getTiles
   * callers.
   */
  private final TileDistanceComparator comparator = new TileDistanceComparator();

  /**
   * Compared by reference with the next request's render state to decide whether cached tiles can
   * be reused.
   */
  public RenderStateSet lastState = null;

  /**
   * Creates a new instance based on the given configuration and tile source.
   *
   * @param config configuration for this class when computing tiles or projections.
   * @param source tile source used to look up tile systems.
   */
  protected AbstractTileProvider(TileConfig config, TileSource source) {
    this.config = config;
    this.tileSource = source;
  }

  @Override
  public final float getCameraScale(Point2 tilableScale) {
    getProjection(tilableScale);
    TileSystem.initialize();
    return 22.0F;
  }

  /** Returns the current tile projection for the given point. */
  protected final TileSystem getProjection(Point2 deltaCenter) {
    return tileSource.projectionFor(deltaCenter, config);
  }

  /**
   * Returns the child tiles of a given tile at the tile system's child level, or an empty list if
   * there is no child level.
   */
  @Override
  public final List<Tile> getChildTiles(Tile tile, Point2 deltaCenter) {
    List<Tile> toReturn = new ArrayList<>();
    TileSystem projection = getProjection(deltaCenter);
    int childZoom = projection.childLevel(tile.zoom);
    if (childZoom < 0) {
      return toReturn;
    }
    // The child level may be several zooms deeper, so each side splits into 2^delta tiles. For
    // example, delta 2 gives 16 children, and x 3 becomes 12..15.
    int delta = childZoom - tile.zoom;
    int divisor = 1 << delta;
    for (int y = 0; y < divisor; ++y) {
      for (int x = 0; x < divisor; ++x) {
        // Children are added row by row, with y in the outer loop.
        Tile out = new Tile(childZoom, (tile.x << delta) + x, (tile.y << delta) + y,
            tile.projection);
        toReturn.add(out);
      }
    }
    return toReturn;
  }

  /**
   * Returns the ancestor of a given tile at the tile system's ancestor level, or null if there is
   * no ancestor level.
   */
  @Override
  public final Tile getAncestorTile(Tile tile, Point2 deltaCenter) {
    TileSystem projection = getProjection(deltaCenter);
    int parentZoom = projection.ancestorLevel(tile.zoom);
    // A negative level means there is no ancestor and yields null, which mapTiles drops.
    return (parentZoom < 0) ? null : tile.atLevel(parentZoom);
  }

  /**
   * Sorts tiles so they are in nearest-to-farthest order from the given map {@code center}.
   *
   * @param tiles list of tiles to sort in place
   * @param center the position relative to which the tiles will be sorted
   */
  protected final void sortTiles(List<Tile> tiles, Point2 center) {
    // Sorting only matters when there is more than one tile.
    if (tiles.size() > 1) {
      comparator.setOrigin(center);
      // Orders higher zoom first, then nearer centers first.
      Collections.sort(tiles, comparator);
    }
  }
}
