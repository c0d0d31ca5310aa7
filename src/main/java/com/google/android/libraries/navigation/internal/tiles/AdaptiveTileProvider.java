package com.google.android.libraries.navigation.internal.tiles;

import com.google.android.libraries.geo.mapcore.renderer.RenderStateSet;
import com.google.android.libraries.navigation.internal.camera.CameraMath;
import com.google.android.libraries.navigation.internal.camera.CameraView;
import com.google.android.libraries.navigation.internal.common.Checks;
import com.google.android.libraries.navigation.internal.config.TileConfig;
import com.google.android.libraries.navigation.internal.labeling.Tile;
import com.google.android.libraries.navigation.internal.labeling.TileSource;
import com.google.android.libraries.navigation.internal.labeling.TileSystem;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import maps.geometry.Frustum;
import maps.geometry.Point2;
import maps.geometry.Quad;

/**
 * This version of TileProvider selects a mixture of tiles adaptively: a tile whose apparent size on
 * screen exceeds the maximum error is replaced by its child tiles, so the selected tiles may come
 * from several zoom levels.
 */
public final class AdaptiveTileProvider extends AbstractTileProvider {

  /** Tiles from the previous frame, if any. */
  private final Set<Tile> previousTiles = new HashSet<>();

  /**
   * Largest acceptable apparent tile size beyond which we prefer to choose tiles at the higher
   * zoom level.  This value is squared for convenience in comparisons.
   */
  private final float maxErrorSquared;

  /** Cached for use in {@link #collectTiles} */
  private CameraView request;

  /** Cached for use in {@link #collectTiles} */
  private Frustum viewport;

  /** Cached for use in {@link #collectTiles} */
  private final Point2 scratchPoint = new Point2();

  /** Cached for use in {@link #collectTiles} */
  private float cosLatitude;

  /** True until the update count has been bumped for the current frame. */
  private boolean newTilesPending = true;

  /**
   * Creates a new instance using the given configuration and tile source.
   *
   * @param config settings
   * @param maxError acceptable tile size in screen-pixel dimensions.  Larger values allow
   *     selection of coarser tiles, which can reduce the total number of tiles but also quality.
   * @param tileSource a nonnull tile source.
   */
  public AdaptiveTileProvider(TileConfig config, int maxError, TileSource tileSource) {
    super(config, tileSource);
    // Squared once here so each tile test compares areas without a square root. For example, a
    // maxError of 256 gives 65536.
    this.maxErrorSquared = maxError * maxError;
  }

  @Override
  public synchronized long getTiles(CameraView request, List<Tile> tiles) {
    tiles.clear();
    RenderStateSet camera = request.renderState();

    // The state is compared by reference, so an equal but distinct state object forces
    // recomputation. So does an empty previous set.
    if (camera == lastState && hasPreviousTiles()) {  // Nothing changed, reuse the previous tiles.
      tiles.addAll(previousTiles);
      sortTiles(tiles, request.position().center);
      return updateCount;
    }
    // Rearmed so the next recomputation can bump updateCount once.
    newTilesPending = true;
    viewport = request.frustum();

    // A frustum whose shape is not a Quad throws ClassCastException here.
    Quad quad = (Quad) viewport.shape();
    Point2[] vertices = quad.vertices;
    // Measure the viewport edge between its third and fourth vertices.
    float horizontalDistance = vertices[3].distanceTo(vertices[2]);
    float resolutionZoom = CameraMath.zoomForResolution(request, horizontalDistance, request.scale());
    TileSystem projection = getProjection(request.projection());
    int zoomLevel = projection.zoomLevel(resolutionZoom);
    // The recursion reads these fields instead of taking them as arguments, so they must be set
    // first.
    this.request = request;
    this.cosLatitude = (float) Math.cos(Math.toRadians(request.position().latitude));
    List<Tile> quadTiles = new ArrayList<>();

    // Start from the tiles covering the viewport at the chosen zoom level and refine them.
    Tile.collectTiles(viewport.toRegion(), zoomLevel, quadTiles, null);
    // Top-level tiles are added without a frustum test. Only their descendants are tested.
    for (int i = 0; i < quadTiles.size(); i++) {
      collectTiles(tiles, quadTiles.get(i), request.projection(), false);
    }

    // Cleared only after the recursion, because recordNewTile checks each selected tile against
    // the previous frame's set.
    previousTiles.clear();
    previousTiles.addAll(tiles);
    sortTiles(tiles, request.position().center);

    lastState = camera;
    return updateCount;
  }

  /**
   * Adds {@code tile} to {@code toSet} if it is sufficiently small and/or distant to use as is.  If
   * tile is too large and/or close, will recursively divide it into smaller tiles.
   *
   * @param toSet where to add.
   * @param tile current tile.
   * @param projection the point used to look up the tile system.
   * @param checkIntersection enable this to skip tiles which are outside the viewport.
   */
  private void collectTiles(List<Tile> toSet, Tile tile, Point2 projection,
      boolean checkIntersection) {
    Checks.checkNotNull(viewport);
    if (checkIntersection && !viewport.intersectsBox(tile.bounds())) {
      return;  // Outside of frustum, skip this tile without adding.
    }

    Checks.checkNotNull(request);
    int tileZoomLevel = tile.zoom;
    // Halves with each zoom level, e.g. 536870912 >> 3 = 67108864. The midpoint is offset from the
    // corner by it, and twice it is measured as the tile dimension.
    int widthTileUnits = 536870912 >> tileZoomLevel;
    int minX = tile.worldX;
    int minY = tile.worldY;
    scratchPoint.set(minX + widthTileUnits, minY  + widthTileUnits); // midpoint
    float viewScale = request.scaleFor(scratchPoint, true);
    float widthPixels = (float) Math.round(
        CameraMath.groundResolution(request, widthTileUnits * 2, viewScale));  // tile dim in pixels
    // The second factor is scaled by cos(latitude), so tiles far from the equator count as
    // smaller. For example, 300 px at 60 degrees gives 300 * 150 = 45000.
    float apparentArea = widthPixels * (widthPixels * cosLatitude);
    // Zoom 30 or above is always accepted, which bounds the recursion depth.
    if (Math.round(apparentArea) <= maxErrorSquared || tileZoomLevel >= 30) {
      toSet.add(tile);
      recordNewTile(tile);
      return;
    }
    List<Tile> children = getChildTiles(tile, projection);
    if (children.isEmpty()) {  // Terminal case when there is no child level.
      toSet.add(tile);
      recordNewTile(tile);
    } else {  // Potential recursive case.
      for (Tile child : children) {
        // Children are tested against the frustum so subdivision adds no tiles outside the view.
        collectTiles(toSet, child, projection, true);
      }
    }
  }

  /**
   * Bumps updateCount at most once per recomputed frame, on the first selected tile missing from
   * the previous frame. A frame that only drops tiles keeps the count.
   */
  private void recordNewTile(Tile tile) {
    if (newTilesPending && !previousTiles.contains(tile)) {
      updateCount++;
      newTilesPending = false;
    }
  }

  private boolean hasPreviousTiles() {
    return !previousTiles.isEmpty();
  }
}
