package com.google.android.libraries.navigation.internal.tiles;

import com.google.android.libraries.navigation.internal.camera.CameraView;
import com.google.android.libraries.navigation.internal.labeling.Tile;

import java.util.List;

import maps.geometry.Point2;

/**
 * Computes the tiles required to render a frame based on the current camera position.
 */
public interface TileProvider {

  /**
   * Given a {@code request} fills {@code tiles} with the tiles needed to render the latest camera
   * position.
   *
   * @param request contains current camera state.
   * @param tiles output list; cleared, then filled with the tiles in the camera view
   * @return update count which increments with each new update.  This can be useful for callers to
   *     easily see if there's a new tileset.
   */
  long getTiles(CameraView request, List<Tile> tiles);

  /**
   * Gets the camera scale for the given point.
   *
   * @param tilableScale point used to look up the tile system
   * @return a numeric value for the camera scale
   */
  float getCameraScale(Point2 tilableScale);

  /**
   * Gets the children of a tile at the tile system's child level.
   *
   * @return the child tiles, or an empty list if there is no child level.
   */
  List<Tile> getChildTiles(Tile tile, Point2 camera);

  /**
   * Gets the ancestor of a tile at the tile system's ancestor level.
   *
   * @return the ancestor tile, or null if there is no ancestor level.
   */
  Tile getAncestorTile(Tile tile, Point2 camera);
}
