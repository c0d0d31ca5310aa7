/*
 * Extends the base tile overlay so that it also follows which building and levels are in focus.
 * Focus changes arrive through onFocusChanged, which stores the tracker under lock and passes it
 * to the FocusedTileProvider that setTileProvider captured from the base class. collectTiles asks
 * that provider for extra focused tiles, lets the base class collect, and then marks each returned
 * line tile focused or not. While the overlay is attached, a feature filter registered with the
 * observers judges features by their focus levels. findTile falls back to the fetcher's cache,
 * which is rebuilt with default params and dropped after each applied update.
 */
package com.google.android.libraries.navigation.internal.ta;

import com.google.android.libraries.geo.mapcore.renderer.RenderItemHelper;
import com.google.android.libraries.navigation.internal.aap.FeatureFilter;
import com.google.android.libraries.navigation.internal.aat.Logger;
import com.google.android.libraries.navigation.internal.aek.FocusData;
import com.google.android.libraries.navigation.internal.aek.FocusEntry;
import com.google.android.libraries.navigation.internal.aeq.Feature;
import com.google.android.libraries.navigation.internal.aeq.FeatureSchema;
import com.google.android.libraries.navigation.internal.aes.TileConfig;
import com.google.android.libraries.navigation.internal.aga.ProtoExtensions;
import com.google.android.libraries.navigation.internal.ahd.SessionProvider;
import com.google.android.libraries.navigation.internal.lk.TraceScope;
import com.google.android.libraries.navigation.internal.lk.Tracer;
import com.google.android.libraries.navigation.internal.qn.TimeSource;
import com.google.android.libraries.navigation.internal.rm.Settings;
import com.google.android.libraries.navigation.internal.rq.ObserverRegistry;
import com.google.android.libraries.navigation.internal.rs.FeatureUtils;
import com.google.android.libraries.navigation.internal.rw.Session;
import com.google.android.libraries.navigation.internal.camera.CameraView;
import com.google.android.libraries.navigation.internal.tiles.TileProvider;
import com.google.android.libraries.navigation.internal.tiles.TileProviderFactory;
import com.google.android.libraries.navigation.internal.so.FocusListener;
import com.google.android.libraries.navigation.internal.so.FocusedBuildingTracker;
import com.google.android.libraries.navigation.internal.so.FocusedTileProvider;
import com.google.android.libraries.navigation.internal.sq.BuildingKey;
import com.google.android.libraries.navigation.internal.sq.FocusedBuilding;
import com.google.android.libraries.navigation.internal.td.TileCache;
import com.google.android.libraries.navigation.internal.td.TileStore;
import com.google.android.libraries.navigation.internal.te.TileFetcher;
import com.google.android.libraries.navigation.internal.linerender.LineTile;
import com.google.android.libraries.navigation.internal.th.TileItem;
import com.google.android.libraries.navigation.internal.th.TileResult;
import com.google.android.libraries.navigation.internal.labeling.LabelRequest;
import com.google.android.libraries.navigation.internal.labeling.Tile;
import com.google.android.libraries.navigation.internal.labeling.TileFactory;
import com.google.android.libraries.navigation.internal.labeling.TileSource;
import com.google.android.libraries.navigation.internal.hittest.TileUpdate;
import com.google.android.libraries.navigation.internal.tw.TileOptions;
import com.google.android.libraries.navigation.internal.uc.Scheduler;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

import geometry.GeometryParams;
import geometry.LevelId;
import maps.geometry.Point2;
import geometry.Viewport;

/**
 * Tile overlay for indoor maps that tracks the focused building.
 */
public class IndoorTileOverlay extends NotificationSpec implements FocusListener {
  /**
   * Registry that holds focusFilter between attach and detach.
   */
  private final ObserverRegistry observers;
  /**
   * Guards reads and writes of focusState, and the setFocus hand-off in onFocusChanged.
   */
  private final Object lock = new Object();
  /**
   * While this is null, updateFocus returns at once and the filter returns true for every
   * unskipped feature that carries focus data.
   */
  private FocusedBuildingTracker focusState;
  /**
   * Set only by setTileProvider; while it is null, focus changes are ignored and no focused tiles
   * are requested.
   */
  private FocusedTileProvider focusHelper;
  /**
   * Built lazily in findTile from the fetcher's cache and reset to null after each applied update,
   * so the next miss rebuilds it.
   */
  private volatile TileCache tileCache = null;
  /**
   * Parameters used to derive tileCache from the fetcher's cache.
   */
  private static final GeometryParams defaultParams = GeometryParams.defaults();

  // pendingTiles is used to spare some allocations.
  private final List<Tile> pendingTiles = new ArrayList<>();

  private static final Logger logger = Logger.forPath("com/google/android/libraries/navigation/internal/ta/f");
  /**
   * Returns false for features without focus data, for features that FeatureUtils lets skip the
   * filter, and for features with any level entry in the current tracker; otherwise it returns
   * true. For example, a feature whose entries name levels A and B returns false once the tracker
   * contains B.
   */
  private final FeatureFilter<Feature> focusFilter =
      streetViewFeature -> {
        ProtoExtensions.Extension<Feature, FocusData> focusExtension = FeatureSchema.FOCUS;
        ProtoExtensions.Extension hasExtension = ProtoExtensions.resolve(focusExtension);
        streetViewFeature.verifyExtension(hasExtension);
        // Features without focus data are not filtered.
        if (!streetViewFeature.extensions.has(hasExtension.descriptor)) {
          return false;
        }
        if (FeatureUtils.skipsFocusFilter(streetViewFeature)) {
          return false;
        }
        ProtoExtensions.Extension getExtension = ProtoExtensions.resolve(focusExtension);
        streetViewFeature.verifyExtension(getExtension);
        Object value = streetViewFeature.extensions.get(getExtension.descriptor);
        // An absent value falls back to the extension's default instead of being converted.
        FocusData focusData =
            (FocusData) (value == null ? getExtension.defaultValue : getExtension.convert(value));
        for (FocusEntry levelEntry : focusData.entries) {
          // A null level never matches, so that entry cannot make the filter return false.
          LevelId level = LevelId.fromValue(levelEntry.levelValue);
          FocusedBuildingTracker focusedBuildingTracker;
          // The tracker is re-read under lock for each entry, so a focus change during the loop is
          // seen by the later entries.
          synchronized (lock) {
            focusedBuildingTracker = focusState;
          }
          if (focusedBuildingTracker != null
              && level != null
              && focusedBuildingTracker.containsLevel(level)) {
            return false;
          }
        }
        return true;
      };

  /**
   * Wraps the given provider factory, so every provider the base class creates is a
   * FocusedTileProvider; the cast in setTileProvider depends on this.
   */
  IndoorTileOverlay(
      final RenderItemHelper view,
      final CameraView getCamera,
      final GeometryParams geometryParams,
      final TileFactory tileFactory,
      final TileOptions tileOptions,
      final TileFetcher fetcher,
      final ActionAlignment alignmentProvider,
      final TileStore tileStore,
      final TimeSource time,
      final ScheduledExecutorService es,
      final Scheduler scheduler,
      final TileProviderFactory tileProviderFactory,
      TileSource tileSource,
      int minZoom,
      int maxZoom,
      final ObserverRegistry observers,
      final Settings settings,
      final Viewport animatedViewport,
      final boolean tilesLoadingEnabled,
      SessionProvider<Session> sessionProvider) {
    super(
        view,
        getCamera,
        geometryParams,
        tileFactory,
        tileOptions,
        fetcher,
        alignmentProvider,
        tileStore,
        time,
        es,
        scheduler,
        new FocusedTileProviderFactory(tileProviderFactory, tileSource),
        null,
        null,
        null,
        minZoom,
        true,
        maxZoom,
        maxZoom,
        false,
        true,
        null,
        settings,
        animatedViewport,
        tilesLoadingEnabled,
        sessionProvider);
    this.observers = observers;
  }

  /**
   * Forwards the base class's active tile set to the focused provider; it is ignored before a
   * provider is set.
   */
  @Override
  protected final void onActiveTilesChanged(Set<Tile> activeTiles) {
    if (focusHelper == null) {
      return;
    }
    focusHelper.setActiveTiles(activeTiles);
  }

  /**
   * The update reaches the base class and resets tileCache only when shouldApplyUpdate accepts it,
   * so a rejected update keeps the cached data.
   */
  @Override
  public final void applyUpdate(TileUpdate tileUpdate, boolean clearNeeded, LabelRequest labelRequest) {
    if (shouldApplyUpdate(tileUpdate, clearNeeded, labelRequest)) {
      super.applyUpdate(tileUpdate, clearNeeded, labelRequest);
      // Drop the cached tile data.
      tileCache = null;
    }
  }

  /**
   * The cast relies on the provider coming from FocusedTileProviderFactory; the field is set
   * before the base call.
   */
  @Override
  protected final void setTileProvider(TileProvider tileProvider2) {
    focusHelper = (FocusedTileProvider) tileProvider2;
    super.setTileProvider(tileProvider2);
  }

  /**
   * A focus change that arrives before a provider exists is dropped. Otherwise the tracker is
   * stored and pushed to the provider together under lock, and the view is invalidated so it
   * redraws.
   */
  @Override
  public final void onFocusChanged(FocusedBuildingTracker focusedBuildingTracker) {
    if (focusHelper == null) {
      return;
    }
    synchronized (lock) {
      this.focusState = focusedBuildingTracker;
      this.focusHelper.setFocus(focusedBuildingTracker);
    }
    // Invalidate the view.
    view.invalidate();
  }

  /**
   * Marks each result tile that has a building key as focused exactly when its building id equals
   * that of the tracker's active level for the focused building. Tiles without a key keep their
   * previous flag, and each keyed result is cast to LineTile.
   */
  private void updateFocus(Set<TileResult> result) {
    try (TraceScope scope = Tracer.beginSection("IndoorTileOverlay.updateFocusForGLTiles")) {
      FocusedBuilding focusedBuilding;
      FocusedBuildingTracker currentFocusState;
      synchronized (lock) {
        currentFocusState = focusState;
        if (currentFocusState == null) {
          // Nothing is focused.
          return;
        }
      }
      synchronized (lock) {
        // If getActiveLevel returns null, every keyed tile is marked unfocused.
        focusedBuilding = currentFocusState.getActiveLevel(currentFocusState.focusedBuilding);
      }
      for (TileItem item : result) {
        // Tiles without a building key are skipped.
        BuildingKey key = item.info().buildingKey;
        if (key != null) {
          // Mark the tile focused if it belongs to the focused building.
          boolean focused =
              focusedBuilding == null ? false : focusedBuilding.buildingId().equals(key.buildingId);
          LineTile labelTile = (LineTile) item;
          labelTile.setFocused(focused);
        }
      }
    }
  }

  /**
   * Registers the focus filter after the base attach; detach removes it after the base detach.
   */
  @Override
  public final void attach() {
    super.attach();
    observers.add(focusFilter);
  }

  @Override
  public final void detach() {
    super.detach();
    observers.remove(focusFilter);
  }

  /**
   * When the base lookup misses, the fetcher is queried with tileCache, which is built from
   * fetcher.cache() on first need. If the fetcher has no cache, tileCache stays null and that null
   * is passed to the lookup.
   */
  @Override
  protected final TileResult findTile(
      Tile tile, long lastVisitedTime) {
    TileResult tileResult = super.findTile(tile, lastVisitedTime);
    if (tileResult == null) {
      if (tileCache == null) {
        TileCache inactive = fetcher.cache();
        if (inactive != null) {
          tileCache = inactive.withParams(defaultParams);
        }
      }
      tileResult = fetcher.lookup(tile, lastVisitedTime, tileCache);
    }
    return tileResult;
  }

  /**
   * Builds a sibling overlay with the new factory and options and a fetcher derived from this one.
   * It reuses the unwrapped delegate factory and tile source, so the constructor wraps them once
   * instead of nesting wrappers.
   */
  @Override
  public final NotificationSpec withTileFactory(
      TileFactory tileFactory, TileOptions newOptions) {
    FocusedTileProviderFactory providerFactory = (FocusedTileProviderFactory) this.providerFactory;
    TileFetcher fetcher = this.fetcher.derive(tileFactory, newOptions);
    IndoorTileOverlay newInstance =
        new IndoorTileOverlay(
            view,
            camera,
            geometryParams,
            tileFactory,
            newOptions,
            fetcher,
            alignment,
            tileStore,
            timeSource,
            executor,
            scheduler,
            providerFactory.delegate,
            providerFactory.config,
            minZoom,
            maxZoom,
            observers,
            settings,
            viewport,
            tilesLoadingEnabled,
            sessionProvider);

    FocusedBuildingTracker currentFocusState;
    synchronized (lock) {
      currentFocusState = focusState;
    }
    // prepare is called before onFocusChanged, which ignores the focus while the copy's
    // focusHelper is still null.
    if (currentFocusState != null) {
      newInstance.prepare();
      // Transmit the focus state information to the new object.
      newInstance.onFocusChanged(currentFocusState);
    }
    return newInstance;
  }

  /**
   * The return value is the base class's; focus flags are refreshed on everything the base placed
   * in outResults.
   */
  @Override
  protected boolean collectTiles(
      List<Tile> toFetch,
      int displacement,
      Point2 viewportCenter,
      long currentTimeMs,
      Set<TileResult> outResults) {
    // Request focused tiles in addition to the normal tiles.
    pendingTiles.clear();
    if (focusHelper != null) {
      focusHelper.addFocusedTiles(pendingTiles);
    }
    // pendingTiles is reused between calls and is cleared first, so only this call's focused tiles
    // are appended.
    toFetch.addAll(pendingTiles);
    boolean overlayUpdated =
        super.collectTiles(toFetch, displacement, viewportCenter, currentTimeMs, outResults);
    updateFocus(outResults);

    return overlayUpdated;
  }

  /** A factory that creates a focused tile provider. */
  private static final class FocusedTileProviderFactory implements TileProviderFactory {
    /**
     * Kept unwrapped so that withTileFactory can rebuild an overlay from the same inputs.
     */
    public final TileProviderFactory delegate;
    /**
     * Tile source given to every FocusedTileProvider this factory creates.
     */
    public final TileSource config;

    public FocusedTileProviderFactory(TileProviderFactory delegate, TileSource config) {
      this.delegate = delegate;
      this.config = config;
    }

    /**
     * Wraps each provider from the delegate in a FocusedTileProvider that uses the same config.
     */
    @Override
    public final TileProvider createProvider(
        TileConfig tileConfig, int baseTileZoom, boolean indoorEnabled) {
      TileProvider delegate = this.delegate.createProvider(tileConfig, baseTileZoom, indoorEnabled);
      return new FocusedTileProvider(delegate, config);
    }
  }
}
