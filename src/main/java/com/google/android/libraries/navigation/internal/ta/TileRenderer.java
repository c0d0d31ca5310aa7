/*
 * Drives a polyline tile layer. start resets the provider and painter, primes them with the
 * current camera, and posts refreshTiles, which reposts itself while running stays true and a
 * camera is present. On each refresh the channel manager is updated from the camera. Only when it
 * reports a change are new tiles requested and a render asked for, while the painter is updated
 * every time. All methods that change state synchronize on the renderer.
 */
package com.google.android.libraries.navigation.internal.ta;

import com.google.android.libraries.geo.mapcore.renderer.RenderDebug;
import com.google.android.libraries.geo.mapcore.renderer.RenderItemHelper;
import com.google.android.libraries.geo.mapcore.renderer.RenderType;
import com.google.android.libraries.navigation.internal.aap.Checks;
import com.google.android.libraries.navigation.internal.rm.Dispatcher;
import com.google.android.libraries.navigation.internal.camera.CameraView;
import com.google.android.libraries.navigation.internal.labeling.LabelTile;

/**
 * Renders polyline tiles and refreshes them as the camera changes.
 */
public final class TileRenderer extends TileRendererBase {

  private final TilePainter painter;
  private final TileScheduler tileProvider;
  /**
   * Tracks camera state: update returns true on a change, and current is handed to the painter.
   */
  private final ChannelManager tileQueue = new ChannelManager();
  /** The view providing the camera. */
  private final RenderItemHelper view;
  /** Auto refresh enabled. */
  private boolean running = false;
  /**
   * A single Runnable is shared, so each post schedules the same refresh.
   */
  private final Runnable updateRunnable = this::refreshTiles;
  /** Schedules refreshes and render requests. */
  private final Dispatcher dispatcher;
  /** The type of layer as {@link RenderType}. */
  private final RenderType layerType;

  /**
   * Constructor.
   */
  public TileRenderer(
      final LabelTile[] tiles,
      final TilePainterImpl painter,
      final RenderItemHelper view,
      Dispatcher dispatcher) {
    this.painter = painter;
    this.view = view;
    this.dispatcher = dispatcher;
    this.tileProvider = new TileProviderImpl(painter, tiles);
    this.layerType = RenderType.POLYLINE;
  }

  /**
   * Check if the tile layer needs new tiles. If so, ask the tile provider to update the tiles and
   * request a render. Reschedules itself while running.
   */
  final synchronized void refreshTiles() {
    if (!running) {
      return;
    }
    // A null camera ends the self-rescheduling loop until start or forceRefresh posts it again.
    CameraView camera = Checks.check((CameraView) view.camera);
    if (camera != null) {
      if (tileQueue.update(camera)) {
        tileProvider.update(camera, tileQueue);
        dispatcher.requestRender();
      }
      painter.update(camera, tileQueue.current);
      dispatcher.post(updateRunnable);
    }
  }

  @Override
  public final synchronized void start() {
    painter.setRenderType(layerType);
    tileProvider.reset();
    running = true;
    CameraView camera = (CameraView) view.camera;
    if (camera != null) {
      // Outside render debug, start works on a snapshot of the camera rather than the live view
      // camera.
      if (!RenderDebug.isEnabled()) {
        camera = camera.snapshot();
      }
      if (tileQueue.update(camera)) {
        tileProvider.update(camera, tileQueue);
      }
      painter.update(camera, tileQueue.current);
    }
    dispatcher.post(updateRunnable);
    dispatcher.requestRender();
  }

  public final synchronized void markDirty() {
    painter.markDirty();
    dispatcher.requestRender();
  }

  /**
   * Sets the painter's forceUpdate flag, then updates and commits the painter with the current
   * camera and reposts the refresh; that refresh returns at once if stop has run.
   */
  public final synchronized void forceRefresh() {
    CameraView camera = Checks.check((CameraView) view.camera);
    if (camera != null) {
      painter.forceUpdate = true;
      painter.update(camera, tileQueue.current);
      painter.commit();
      dispatcher.post(updateRunnable);
      dispatcher.requestRender();
    }
  }

  /**
   * Clearing running makes the next posted refreshTiles return without reposting, which ends the
   * loop.
   */
  @Override
  public final synchronized void stop() {
    painter.stop();
    running = false;
  }

  @Override
  public final void detach() {
    stop();
  }

  @Override
  public final void requestRender() {
    dispatcher.requestRender();
  }
}
