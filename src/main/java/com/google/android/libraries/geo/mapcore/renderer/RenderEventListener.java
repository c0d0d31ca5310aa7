/*
 * Callback given a label renderer and its tile counts at the start and end of an update.
 */
package com.google.android.libraries.geo.mapcore.renderer;

public interface RenderEventListener {
  void onTileUpdated(LabelRenderer labelRenderer, int updateStartTileCount, int updateEndTileCount);
}
