/*
 * Turns navigation state changes into map route display, camera and traffic updates. The host
 * calls onFragmentStateChanged with each new and previous NavigationState. It compares the two on
 * many aspects, and when any differ while the delegate is attached, requestRoute builds
 * RouteOptions and commitRouteRequest hands them to the StateUpdater. The traffic setting is saved
 * when a search starts and written back when the search ends, when the state goes inactive
 * mid-search, or on destroy. currentState is shared with ShowModeSupplier and TripOrderSupplier,
 * which read it on every get(). The event handlers turn map selections, touches, zoom, camera idle
 * and location focus into event bus posts or StateUpdater calls.
 */
package com.google.android.libraries.navigation.internal.mapcontrol;

import com.google.android.libraries.navigation.internal.actions.ActionFactory;
import com.google.android.libraries.navigation.internal.base.ObjectEquality;
import com.google.android.libraries.navigation.internal.base.Supplier;
import com.google.android.libraries.navigation.internal.camera2.CameraController;
import com.google.android.libraries.navigation.internal.cameraevents.CameraIdleEvent;
import com.google.android.libraries.navigation.internal.cameraevents.ContentEvent;
import com.google.android.libraries.navigation.internal.collect.ImmutableList;
import com.google.android.libraries.navigation.internal.metrics.Counters;
import com.google.android.libraries.navigation.internal.display.ShowMode;
import com.google.android.libraries.navigation.internal.display.TripOrder;
import com.google.android.libraries.navigation.internal.eventbus.EventBus;
import com.google.android.libraries.navigation.internal.experiments.ExperimentFlags;
import com.google.android.libraries.navigation.internal.features.FeatureType;
import com.google.android.libraries.navigation.internal.flags.FeatureFlags;
import com.google.android.libraries.navigation.internal.gestures.GestureEndedEvent;
import com.google.android.libraries.navigation.internal.inject.SessionProvider;
import com.google.android.libraries.navigation.internal.labels.LabelRenderer;
import com.google.android.libraries.navigation.internal.legs.LegProto;
import com.google.android.libraries.navigation.internal.logging.Logger;
import com.google.android.libraries.navigation.internal.mapevents.LocationFocusEvent;
import com.google.android.libraries.navigation.internal.mapevents.StateEvent;
import com.google.android.libraries.navigation.internal.mapevents.TouchSource;
import com.google.android.libraries.navigation.internal.mapevents.TouchUpEvent;
import com.google.android.libraries.navigation.internal.gq.LifecycleListener;
import com.google.android.libraries.navigation.internal.gq.MapContext;
import com.google.android.libraries.navigation.internal.mapselection.DirectionsSelection;
import com.google.android.libraries.navigation.internal.mapselection.FeatureRoute;
import com.google.android.libraries.navigation.internal.mapselection.MapSelection;
import com.google.android.libraries.navigation.internal.navevents.DirectionsEvent;
import com.google.android.libraries.navigation.internal.navevents.EventFactory;
import com.google.android.libraries.navigation.internal.navevents.SelectionEvent;
import com.google.android.libraries.navigation.internal.navevents.StartEvent;
import com.google.android.libraries.navigation.internal.navevents.StepEvent;
import com.google.android.libraries.navigation.internal.navmode.NavMode;
import com.google.android.libraries.navigation.internal.navstate.NavigationState;
import com.google.android.libraries.navigation.internal.notifications.Notifier;
import com.google.android.libraries.navigation.internal.places.PlaceSummary;
import com.google.android.libraries.navigation.internal.preferences.Preferences;
import com.google.android.libraries.navigation.internal.progress.ProgressSource;
import com.google.android.libraries.navigation.internal.routedefaults.RouteDefaults;
import com.google.android.libraries.navigation.internal.routeevents.LegSelectedEvent;
import com.google.android.libraries.navigation.internal.routeloading.RouteListener;
import com.google.android.libraries.navigation.internal.routeloading.RouteLoader;
import com.google.android.libraries.navigation.internal.labeling.RouteMeta;
import com.google.android.libraries.navigation.internal.routeoptions.RouteOptions;
import com.google.android.libraries.navigation.internal.routes.LegSet;
import com.google.android.libraries.navigation.internal.routes.RoutePath;
import com.google.android.libraries.navigation.internal.routes.RouteStepInfo;
import com.google.android.libraries.navigation.internal.routing.RouteRequest2;
import com.google.android.libraries.navigation.internal.routing.RouteSession;
import com.google.android.libraries.navigation.internal.search.SearchResult;
import com.google.android.libraries.navigation.internal.search.SearchState;
import com.google.android.libraries.navigation.internal.session.RouteController;
import com.google.android.libraries.navigation.internal.settings.NavSettingsProto;
import com.google.android.libraries.navigation.internal.settings.TripOptionsProto;
import com.google.android.libraries.navigation.internal.stateupdate.StateUpdater;
import com.google.android.libraries.navigation.internal.styles.PathStyle;
import com.google.android.libraries.navigation.internal.ln.ThreadGate;
import com.google.android.libraries.navigation.internal.touch.TouchPhase;
import com.google.android.libraries.navigation.internal.tracing.TraceScope;
import com.google.android.libraries.navigation.internal.tracing.Tracer;
import com.google.android.libraries.navigation.internal.traffic.TrafficManager;
import com.google.android.libraries.navigation.internal.traffic.TrafficType;
import com.google.android.libraries.navigation.internal.travel.TravelMode;
import com.google.android.libraries.navigation.internal.ids.VisualElementIds2;
import com.google.android.libraries.navigation.internal.zoom.ZoomController;

import java.util.concurrent.Executor;

import maps.geometry.GeoPoint;
import maps.geometry.Point2;

/**
 * Map controller for navigation.
 */
public class NavigationMapController extends AbstractLifecycleFragment {

  private static final Logger logger =
      Logger.forName("com/google/android/libraries/navigation/internal/gr/i");

  private final EventBus eventBus;
  private final FeatureFlags featureFlags;
  private final Notifier notifier;
  private final LabelRenderer labelRenderer;
  private final Preferences preferences;
  private final CameraController cameraController;
  private final SessionProvider<TrafficManager> trafficManager;
  private final RouteLoader routeLoader;
  private final SessionProvider<StateUpdater> stateUpdater;
  private final boolean pendingRefresh;
  private final RouteController sessionHolder;
  private final SessionProvider<NavSettingsProto> navSettings;
  private final SessionProvider<ExperimentFlags> configStore;

  // Current state of navigation.
  public NavigationState currentState;

  // Style of the current route.
  private PathStyle lastStyle;

  /**
   * Computes from currentState on each get() instead of caching, so a read after a state change or
   * an override reflects it.
   */
  private final Supplier<ShowMode> showModeSupplier =
      new ShowModeSupplier(this);

  /**
   * Like the show mode supplier, it recomputes from currentState on every get().
   */
  private final Supplier<TripOrder> tripOrderSupplier =
      new TripOrderSupplier(this);

  /**
   * Field initializers run before the constructor body, so this is already non-null when it is
   * passed to the RouteLoader.
   */
  private final RouteListener stateListener =
      new RouteListenerImpl(this);

  /**
   * When non-null, resolveShowMode returns it ahead of every other rule; setShowMode(null)
   * restores the computed rules.
   */
  private ShowMode showModeOverride;
  /**
   * When non-null, resolveTripOrder returns it without looking at the route request.
   */
  private TripOrder tripOrderOverride;

  /**
   * Leg index within the current route.
   */
  private final int legIndex;

  /**
   * Current traffic setting before search inhibits it. When search ends, this will be restored.
   */
  private boolean trafficEnabled;

  /**
   * @param mapContext map context that we run inside.
   * @param touchSource Source for touch events.
   * @param eventBus Event bus for communication among subcomponents.
   * @param notifier visual action notifier.
   * @param componentManager Component lifecycle management.
   * @param cameraController Camera controls.
   * @param preferences implementation of preferences.
   * @param trafficManagerProvider traffic manager on the current session.
   * @param featureFlags Feature flags.
   * @param labelRenderer renders labels at route steps.
   * @param stateUpdater for submitting state updates.
   * @param navSettings nav settings supplier for current session.
   * @param configStore ConfigurationStore supplier for current session.
   * @param executor Executor for background route loading.
   */
  public NavigationMapController(
      MapContext mapContext,
      TouchSource touchSource,
      EventBus eventBus,
      Notifier notifier,
      LifecycleListener componentManager,
      CameraController cameraController,
      Preferences preferences,
      SessionProvider<TrafficManager> trafficManagerProvider,
      FeatureFlags featureFlags,
      LabelRenderer labelRenderer,
      SessionProvider<StateUpdater> stateUpdater,
      SessionProvider<NavSettingsProto> navSettings,
      SessionProvider<ExperimentFlags> configStore,
      Executor executor,
      int leg,
      boolean pendingRefresh) {

    super(mapContext, componentManager);

    this.eventBus = eventBus;
    this.notifier = notifier;

    this.preferences = preferences;
    this.cameraController = cameraController;
    this.trafficManager = trafficManagerProvider;

    this.routeLoader = new RouteLoader(mapContext, featureFlags, touchSource,
        executor, stateListener);
    this.stateUpdater = stateUpdater;
    this.featureFlags = featureFlags;
    this.labelRenderer = labelRenderer;
    this.pendingRefresh = false;
    this.sessionHolder = new RouteSessionHolder(navSettings);
    this.navSettings = navSettings;
    this.configStore = configStore;
    // Leg offset applied in requestRoute through offsetRoute; a value of 0 or below leaves each
    // request unshifted.
    this.legIndex = leg;
  }

  /**
   * Builds and commits a route request for the given navigation state.
   */
  private void requestRoute(NavigationState state) {
    // With no route request there is nothing to show, and the StateUpdater is left untouched.
    final RouteRequest2 request0 = state.routeRequest;
    if (request0 == null) {
      return;
    }
    // For example, with legIndex 2 the request becomes RouteRequest2.offset(request, 2); with 0
    // the original request is used.
    final RouteRequest2 request = offsetRoute(request0, legIndex);

    // With no current route, commitRouteRequest clears the StateUpdater and returns before the
    // null builder could be used.
    if (request.session.current() == null) {
      commitRouteRequest(request, null);
      return;
    }
    final RoutePath route = request.session.current().route;

    boolean navigable = canNavigate(state);
    LegSet legs = null;
    boolean preview = false;
    // These defaults serve the plain point-to-point case and are overridden below; the map is
    // framed on the bounds of routeToCenter.
    RoutePath routeToCenter = route;
    boolean autoStart = true;
    boolean alternate = false;
    RouteOptions.StartPolicy startPolicy = RouteOptions.StartPolicy.NONE;
    boolean searching = isSearching(state);
    final SearchResult search = state.search;

    // The cases are checked in this order: a search result, a current stop on a multi-stop route,
    // search mode without a result, and a plain route. A search result supplies its own legs,
    // preview flag, alternate flag, start policy and framing route.
    if (search != null) {
      legs = search.legSet();
      preview = search.isPreview();
      routeToCenter = legs.route();
      autoStart = true;

      alternate = search.isAlternate();
      startPolicy = search.startPolicy();

    } else if (state.hasStop) {
      // Navigating a multi-stop route to the current stop.
      final LegSet routeLegs = request.session.legs;
      final int stopIndex = state.stopIndex;
      // Only the leg set returned by subset for the current stop index is passed on, not the full
      // session legs.
      legs = routeLegs.subset(stopIndex);
      autoStart = true;
      // In this and the next two cases, a cached request gets StartPolicy NONE and a fresh one
      // gets FIRST_DESTINATION.
      startPolicy = request.cached
          ? RouteOptions.StartPolicy.NONE : RouteOptions.StartPolicy.FIRST_DESTINATION;
    } else if (searching) {
      legs = request.session.legs;
      // Search mode without a result shows the session legs but does not start them automatically.
      autoStart = false;
      startPolicy = request.cached
          ? RouteOptions.StartPolicy.NONE : RouteOptions.StartPolicy.FIRST_DESTINATION;
    } else {
      // Navigating a single point-to-point route.
      legs = request.session.legs;
      startPolicy = request.cached
          ? RouteOptions.StartPolicy.NONE : RouteOptions.StartPolicy.FIRST_DESTINATION;
    }

    // Guidance is set only when the state is active, not detached, and the camera is not
    // overridden. Navigable is false when walking with the walk map hidden. Both suppliers are
    // passed in, not their current values.
    RouteOptions.Builder individualRequestBuilder = RouteOptions.builder()
        .setAlternate(alternate)
        .setLegSet(legs)
        .setDefaults(RouteDefaults.DEFAULT)
        .setPreview(preview)
        .setNavigable(navigable)
        .setAutoStart(autoStart)
        .setBounds(routeToCenter.bounds())
        .setStartPolicy(startPolicy)
        .setLive(true)
        .setStep(state.step)
        .setShowAlternates(true)
        .setLocationBased(state.isLive())
        .setShowModeSupplier(showModeSupplier)
        .setTripOrderSupplier(tripOrderSupplier)
        .setTripRef(state.tripRef)
        .setGuidance(isTrafficAllowed(state))
        .setMapEnabled(false);
    // Walking routes are built with transit switched off.
    if (state.travelMode() == TravelMode.WALK) {
      individualRequestBuilder.setTransit(false);
    }
    commitRouteRequest(request, individualRequestBuilder);
  }

  private static boolean isSearching(NavigationState newState) {
    return newState.searchMode != SearchState.Mode.NO_SEARCH;
  }

  /**
   * Defaults the current show mode based on the search state.
   */
  protected final ShowMode resolveShowMode(NavigationState newState) {
    // Precedence: override, then search mode (nothing shown), then walking with hideWalkMap
    // (nothing shown), then lite mode or not navigating (everything), else alternates only. For
    // example, active driving navigation with no override, no search and lite mode off yields
    // SHOW_ALTERNATES_ONLY.
    if (showModeOverride != null) {
      return showModeOverride;
    } else if (isSearching(newState)) {
      return ShowMode.SHOW_NONE;
    } else if (newState.travelMode() == TravelMode.WALK && navSettings.get().hideWalkMap) {
      return ShowMode.SHOW_NONE;
    } else if (featureFlags.liteMode.isEnabled() || !newState.navMode.mode.isNavigating()) {
      return ShowMode.SHOW_ALL;
    } else {
      return ShowMode.SHOW_ALTERNATES_ONLY;
    }
  }

  /**
   * The override wins; otherwise the trip order number on the first session leg is mapped with
   * fromNumber. An unknown number falls back to DEFAULT_TRIP_ORDER, and only DISTANCE_TRIP_ORDER
   * gives DISTANCE. Every other case, including a missing request, gives TIME.
   */
  protected final TripOrder resolveTripOrder(NavigationState newState) {
    if (tripOrderOverride != null) {
      return tripOrderOverride;
    } else {
      final RouteRequest2 request = newState.routeRequest;
      if (request != null) {
        TripOptionsProto.TripOrderSetting.Type firstRouteTripOrder =
            TripOptionsProto.TripOrderSetting.Type.fromNumber(
                request.session.legs.get(0).options.tripOrder);
        if (firstRouteTripOrder == null) {
          firstRouteTripOrder = TripOptionsProto.TripOrderSetting.Type.DEFAULT_TRIP_ORDER;
        }
        if (firstRouteTripOrder == TripOptionsProto.TripOrderSetting.Type.DISTANCE_TRIP_ORDER) {
          return TripOrder.DISTANCE;
        }
      }
      return TripOrder.TIME;
    }
  }

  @Override
  public void onDestroy() {
    routeLoader.view = null;

    // Restore traffic.
    final NavigationState state = currentState;
    // Without this, destroying the controller mid-search would lose the traffic setting saved when
    // the search began. Only a saved true value is written back, and only while traffic is off.
    if (state != null && isSearching(state) && trafficEnabled) {
      if (!trafficManager.get().isEnabled(TrafficType.TRAFFIC)) {
        trafficManager.get().set(TrafficType.TRAFFIC, trafficEnabled);
      }
    }
    super.onDestroy();
  }

  @Override
  public void onPause() {
    routeLoader.onPause(eventBus);
  }

  @Override
  public void onResume() {
    routeLoader.onResume(eventBus);
  }

  private boolean isTrafficAllowed(NavigationState newState) {
    return newState.isActive() && !newState.detached && !cameraController.isCameraOverridden();
  }

  /**
   * Walking with the walk map hidden is never navigable; otherwise only a detached state blocks
   * navigation.
   */
  private boolean canNavigate(NavigationState newState) {
    if (newState.travelMode() == TravelMode.WALK && navSettings.get().hideWalkMap) {
      return false;
    }
    return !newState.detached;
  }

  /**
   * The show mode is read through the supplier, so it depends on currentState already holding the
   * new state.
   */
  private void pushShowMode() {
    stateUpdater.get().update(
        showModeSupplier.get(), featureFlags.liteMode.isEnabled());
  }

  private static RouteRequest2 offsetRoute(RouteRequest2 request, int leg) {
    RouteRequest2 result = request;
    if (leg > 0) {
      result = RouteRequest2.offset(request, leg);
    }
    return result;
  }

  /**
   * Gets the feature type associated with the route.
   *
   * @return feature type or null if not available.
   */
  private static FeatureType.Kind findAreaType(final FeatureRoute routePath) {
    // A route without metadata yields null, which recordAreaType stores as -1.
    final RouteMeta routeMeta = routePath.routeMeta;
    if (routeMeta == null) {
      return null;
    }
    return routeMeta.featureType;
  }

  /**
   * Returns true when a search was in progress and has ended.
   */
  private static boolean isSearchEnding(final NavigationState newState,
                                        final NavigationState oldState) {
    // Both states must be present, so a null old state never counts as a search ending.
    return newState != null && !isSearching(newState)
        && oldState != null && isSearching(oldState);
  }

  /**
   * Returns the style of the current route of the request, or null if there is none.
   */
  private static PathStyle extractStyle(RouteRequest2 request) {
    if (request == null
        || request.session.current() == null || request.session.current().route == null) {
      return null;
    }
    return request.session.current().route.style;
  }

  /**
   * Does nothing before the first state. With restore true, a following mode moves the camera back
   * to follow. Otherwise a following mode, or any mode other than FREE_MOVEMENT, stops the running
   * camera animation. FREE_MOVEMENT is left alone.
   */
  final void updateCameraMode(boolean restore) {
    if (currentState == null) {
      return;
    }
    final NavMode mode = currentState.navMode.mode;

    if (mode.isFollowing()) {
      if (restore) {
        cameraController.moveToFollow();
      } else {
        camera.stopAnimation();
      }
    } else if (mode != NavMode.FREE_MOVEMENT) {
      camera.stopAnimation();
    }
  }

  /**
   * Handles map selection events within the fragment.
   */
  final void onStateEvent(StateEvent event) {
    MapSelection selection = event.selection;
    // A directions selection is forwarded even in lite mode; every other selection is dropped in
    // lite mode.
    if (selection instanceof DirectionsSelection) {
      DirectionsSelection directionsSelection = (DirectionsSelection) selection;
      eventBus.post(new DirectionsEvent(directionsSelection.destination));
      return;
    }
    if (featureFlags.liteMode.isEnabled()) {
      return;
    }
    MapSelection currentSelection = event.selection;
    if (!(currentSelection instanceof FeatureRoute)) {
      return;
    }
    FeatureRoute featureRoute = (FeatureRoute) currentSelection;
    // Content is posted only for a feature route that has a place summary, is not of AREA kind,
    // and has no third flag bit set.
    PlaceSummary summary = PlaceSummary.from(featureRoute);
    if (summary == null) {
      return;
    }
    // A null kind passes the AREA check and is recorded as -1 below.
    FeatureType.Kind areaType = findAreaType(featureRoute);
    if (areaType == FeatureType.Kind.AREA) {
      return;
    }
    LegProto proto = featureRoute.proto();
    // Skip features whose proto has the third flag bit set.
    if (proto != null && (proto.bitField0 & 4) != 0) {
      return;
    }
    recordAreaType(areaType);
    eventBus.post(new ContentEvent(summary));
  }

  /**
   * Returns true when a search has just started.
   */
  private static boolean isNewlySearching(final NavigationState newState,
                                          final NavigationState oldState) {
    // A null old state does not count as a newly started search, so traffic is not suspended on
    // the very first state even if it is already searching.
    return isSearching(newState) && oldState != null && !isSearching(oldState);
  }

  /**
   * Handle route selection events within the fragment.
   * @param event a leg selection event.
   */
  protected final void onLegSelected(LegSelectedEvent event) {
    // Ignored when the delegate is detached, when there is no active state, or while a route
    // session exists but is not ready. When there is no request, the comparison is against null,
    // so the step event is posted.
    if (getDelegate().isAttached()) {
      NavigationState state = currentState;
      if (state != null && state.isActive()) {
        RouteSession routeSession = currentState.routeSession;
        if (routeSession != null && !routeSession.isReady()) {
          return;
        }
        RouteRequest2 routeRequest = currentState.routeRequest;
        RoutePath route = routeRequest == null ? null : routeRequest.session.current().route;
        if (!event.route.equals(route)) {
          eventBus.post(new StepEvent(event.route));
        }
      }
    }
  }

  final void onTouchUp(TouchUpEvent event) {
    // Only the last finger lifting ends a gesture; earlier finger-ups are ignored.
    if (event.phase.equals(TouchPhase.LAST_FINGER_UP)) {
      eventBus.post(new GestureEndedEvent());
    }
  }

  /**
   * Applies a zoom change to the camera.
   */
  final void onZoomChanged(float newZoom) {
    if (currentState == null) {
      return;
    }
    // The zoom goes to both the camera and the controller. The animation is then stopped unless
    // the mode is FOLLOWING, INSPECT_POINT_ON_ROUTE or FREE_MOVEMENT.
    camera.setZoom(newZoom);
    cameraController.setZoom(newZoom);
    NavMode mode = currentState.navMode.mode;
    if (!(mode == NavMode.FOLLOWING
        || mode == NavMode.INSPECT_POINT_ON_ROUTE
        || mode == NavMode.FREE_MOVEMENT)) {
      camera.stopAnimation();
    }
  }

  /**
   * Posts a camera idle event to the event bus when enabled.
   */
  final void onCameraIdle() {
    if (configStore.get().walkMapHidden) {
      eventBus.post(new CameraIdleEvent());
    }
  }

  /**
   * Selection changed event diverted into the public event bus.
   */
  protected final void onSelection(SelectionEvent event) {
    // Only StartEvent values are handled, and never in lite mode. The event is re-posted as built
    // by EventFactory, then the StateUpdater is finished.
    if (event.value instanceof StartEvent) {
      if (!featureFlags.liteMode.isEnabled()) {
        StartEvent startEvent = (StartEvent) event.value;
        eventBus.post(EventFactory.create(startEvent.value));

        stateUpdater.get().finish();
      }
    }
  }

  final void onLocationFocus(LocationFocusEvent event) {
    if (featureFlags.liteMode.isEnabled()) {
      return;
    }

    if (currentState == null) {
      return;
    }
    RouteRequest2 routeRequest = currentState.routeRequest;
    if (null == routeRequest) {
      return;
    }
    if (!routeRequest.session.hasLegs()) {
      return;
    }

    // Focus events without a ProgressSource are ignored.
    ProgressSource source = event.get(ProgressSource.class);
    if (source == null) {
      return;
    }
    // Linear scan of the current route's steps. The first step whose location lies within 1.0 of
    // the progress position is picked, so when steps overlap the earlier one wins. If no step
    // matches, nothing is updated or notified.
    ImmutableList<RouteStepInfo> steps = routeRequest.session.current().route.steps();
    RouteStepInfo step = null;
    for (RouteStepInfo currentStep : steps) {
      if (GeoPoint.isWithin(source.position(), currentStep.location, 1.0)) {
        step = currentStep;
        break;
      }
    }

    if (step != null) {
      stateUpdater.get().updateStep(step);
      notifier.get().update(ActionFactory.create(VisualElementIds2.elementIdUpperB));
    }
  }

  private void recordAreaType(FeatureType.Kind areaType) {
    // A null kind is stored as -1; any other kind is stored as its number.
    int area = (areaType == null) ? -1 : areaType.number;
    ((ZoomController) preferences.get(Counters.AREA_TYPE)).setAreaType(area);
  }

  private void commitRouteRequest(RouteRequest2 request, RouteOptions.Builder options) {
    // Must run on the UI thread; this is enforced before any StateUpdater access.
    ThreadGate.UI_THREAD.enforce(true);
    // No current route clears the displayed route; options may be null only on this path.
    if (request.session.current() == null) {
      stateUpdater.get().clear();
      org.joda.time.l_2.j();
      return;
    }

    // A request already in progress only gets its start label shown.
    if (request.inProgress) {
      // Shows the first step's label at its location; a step without a location shows nothing. The
      // options are not applied on this path.
      RouteStepInfo start = request.session.current().route.first();
      GeoPoint origin = start.location;
      if (origin != null) {
        labelRenderer.show(start.label, Point2.fromGeo(origin));
      }
      return;
    }
    // Reached only when a current route exists and the request is not in progress.
    stateUpdater.get().updateRoute(options.build());
    org.joda.time.l_2.j();
  }

  @Override
  public void onFragmentStateChanged(NavigationState newState, NavigationState oldState) {
    try (TraceScope unused = Tracer.start(
        "NavigationMapController.onFragmentStateChanged")) {
      // A transition from active to inactive finishes the StateUpdater.
      if (oldState != null && !newState.isActive() && oldState.isActive()) {
        stateUpdater.get().finish();
      }
      if (newState.isActive()) {
        if (isNewlySearching(newState, oldState)) {
          // Suspend traffic while searching.
          trafficEnabled = trafficManager.get().isEnabled(TrafficType.TRAFFIC);
          trafficManager.get().set(TrafficType.TRAFFIC, false);
        } else if (isSearchEnding(newState, oldState)) {
          // Restore traffic to the previous setting.
          if (trafficEnabled && !trafficManager.get().isEnabled(TrafficType.TRAFFIC)) {
            trafficManager.get().set(TrafficType.TRAFFIC, trafficEnabled);
          }
        }
        // When the old state is null or inactive, routeChanged and every diff flag except
        // contentDiff are true. So the first active state always requests a route if the delegate
        // is attached.
        final boolean oldStateActive = oldState != null && oldState.isActive();
        // A stop change is either side gaining or losing a stop, or both having stops with
        // different indices. For example, old stop 1 and new stop 2 gives true.
        final boolean stopIndexDiff =
            oldState == null || !oldStateActive
                || oldState.hasStop != newState.hasStop
                || (oldState.hasStop && newState.hasStop && oldState.stopIndex != newState.stopIndex);
        final boolean stepDiff =
            oldState == null || !oldStateActive || newState.step != oldState.step;

        final boolean contentDiff = newState.differsFrom(oldState);

        final boolean searchDiff =
            oldState == null || !oldStateActive || newState.search != oldState.search;

        final boolean searchModeDiff =
            oldState == null || !oldStateActive
                || !ObjectEquality.equal(newState.searchMode, oldState.searchMode);

        final boolean detachedDiff =
            oldState == null || !oldStateActive || newState.detached != oldState.detached;

        final boolean liveDiff =
            oldState == null || !oldStateActive || newState.isLive() != oldState.isLive();

        final boolean tripRefDiff =
            oldState == null || !oldStateActive || newState.tripRef != oldState.tripRef;

        final boolean navModeDiff =
            oldState == null || newState.navMode.mode != oldState.navMode.mode;

        // When both requests are present, hasRouteChanged decides. If either request is null while
        // the old state was active, the route counts as unchanged and other flags must trigger the
        // request.
        boolean routeChanged = !oldStateActive;
        final RouteRequest2 request0 = newState.routeRequest;
        if (oldStateActive && request0 != null && oldState.routeRequest != null) {
          routeChanged = hasRouteChanged(request0, oldState.routeRequest);
        }

        // Compared with the style recorded at the previous active state, so a style change alone
        // triggers a new request.
        PathStyle newStyle = extractStyle(request0);
        boolean styleDiff = !ObjectEquality.equal(newStyle, lastStyle);

        if ((routeChanged || stopIndexDiff || searchDiff || styleDiff || contentDiff || stepDiff
            || searchModeDiff || detachedDiff || liveDiff || navModeDiff || tripRefDiff)
            && getDelegate().isAttached()) {
          requestRoute(newState);
        }

        // On a change of navigating or navigation mode, push the show mode.
        final boolean wasNavigating = oldState == null
            || newState.navMode.mode.isNavigating()
            != oldState.navMode.mode.isNavigating();
        // Only active states are stored, so after an inactive state the suppliers still see the
        // last active one. This assignment must come before pushShowMode, because the supplier
        // reads currentState. On the first state, wasNavigating is true, so the show mode is also
        // pushed then.
        this.currentState = newState;
        // Recorded for the styleDiff check of the next call.
        lastStyle = extractStyle(request0);
        if (wasNavigating || navModeDiff) {
          pushShowMode();
        }
      } else if (isSearching(newState) && trafficEnabled) {
        // Restore traffic when the state goes inactive during a search.
        if (!trafficManager.get().isEnabled(TrafficType.TRAFFIC)) {
          trafficManager.get().set(TrafficType.TRAFFIC, trafficEnabled);
        }
      }
    }
  }

  public final void setShowMode(ShowMode showMode) {
    // Passing null removes the override. Before any state exists, the value is only stored and is
    // read the next time the show mode is computed.
    this.showModeOverride = showMode;
    if (this.currentState != null) {
      pushShowMode();
    }
  }

  public final void setTripOrder(TripOrder tripOrder) {
    // Pushed at once only when a state exists; otherwise it is read the next time the trip order
    // is computed.
    this.tripOrderOverride = tripOrder;
    if (this.currentState != null) {
      stateUpdater.get().updateTripOrder(tripOrderSupplier.get());
    }
  }

  private static boolean hasRouteChanged(RouteRequest2 newRequest, RouteRequest2 oldRequest) {
    final RoutePath newPath = newRequest.session.current().route;
    final LegSet newLegs = newRequest.session.legs;

    final RoutePath oldPath = oldRequest.session.current().route;
    final LegSet oldLegs = oldRequest.session.legs;

    // Paths are compared by identity, so an equal but rebuilt path counts as changed. Leg sets are
    // compared with matches.
    final boolean newPathDiff = newPath != oldPath;
    final boolean newLegsDiff = !newLegs.matches(oldLegs);
    return newPathDiff || newLegsDiff;

  }
}
