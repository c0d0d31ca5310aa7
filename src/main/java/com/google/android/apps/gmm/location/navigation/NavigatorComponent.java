/*
 * Holds seventeen providers and turns them into a Navigator on demand. The constructor rejects any
 * null provider up front. createNavigator then reads every provider once, adds the caller's
 * listener and options, and null-checks each value. It passes eighteen of these values to the
 * Navigator constructor in a fixed order. A null from the location provider still aborts the call,
 * even though that value never reaches the Navigator. The fields never change after construction.
 */
package com.google.android.apps.gmm.location.navigation;

import android.content.Context;
import android.os.Looper;

import com.google.android.libraries.navigation.internal.aap.ax;
import com.google.android.libraries.navigation.internal.abs.bd_2;
import com.google.android.libraries.navigation.internal.aic.Provider;
import com.google.android.libraries.navigation.internal.channels.Channel;
import com.google.android.libraries.navigation.internal.eventbus.EventBus;
import com.google.android.libraries.navigation.internal.executor.TaskExecutor;
import com.google.android.libraries.navigation.internal.listeners.NavigationListener;
import com.google.android.libraries.navigation.internal.map.MapController;
import com.google.android.libraries.navigation.internal.prefs.Preferences;
import com.google.android.libraries.navigation.internal.routing.RouteSource;
import com.google.android.libraries.navigation.internal.sensing.LocationSource;
import com.google.android.libraries.navigation.internal.sensing.SensorSource;
import com.google.android.libraries.navigation.internal.transit.session.SessionSupplier;
import com.google.android.libraries.navigation.internal.transit.session.TransitSession;
import com.google.android.libraries.navigation.internal.state.StateStore;
import com.google.android.libraries.navigation.internal.status.StatusReporter;
import com.google.android.libraries.navigation.internal.time.TimeSource;

/** Creates {@link Navigator} instances from the given providers and arguments. */
public final class NavigatorComponent {

  /**
   * Every provider field is final and is read only by createNavigator. The constructor never calls
   * get(), so no provider is asked for a value until a navigator is built.
   */
  private final
  Provider<Context>
   contextProvider;

  private final
  Provider<TransitSession>
   settingsProvider;

  private final
  Provider<SessionSupplier>
  trackerProvider;

  private final
   Provider<ax<Channel>>
  eventBusProvider;

  private final
   Provider<TaskExecutor>
  executorProvider;

  private final
   Provider<EventBus>
  dispatcherProvider;

  private final
   Provider<RouteSource>
  routeProvider;

  private final
   Provider<TimeSource>
  clockProvider;

  private final
   Provider<bd_2>
  timerProvider;

  private final
   Provider<Looper>
  looperProvider;

  private final
   Provider<Preferences>
  handlerProvider;

  private final
   Provider<MapController>
  mapProvider;

  private final
   Provider<SensorSource>
  sensorProvider;

  private final
   Provider<LocationSource>
  locationProvider;

  private final
   Provider<StatusReporter>
  statusProvider;

  private final
   Provider<NavigationListener>
  listenerProvider;

  private final
   Provider<StateStore>
  stateProvider;

  /**
   * Fails fast: a null provider throws NullPointerException here, and the message names its
   * 1-based position among these seventeen parameters. For example, a null looperProvider reports
   * index 10.
   */
  public NavigatorComponent(
      Provider<Context>
       contextProvider,
      Provider<TransitSession>
     settingsProvider,
      Provider<SessionSupplier>
     trackerProvider,
      Provider<ax<Channel>>
      eventBusProvider,
      Provider<TaskExecutor>
      executorProvider,
      Provider<EventBus>
      dispatcherProvider,
      Provider<RouteSource>
      routeProvider,
      Provider<TimeSource>
      clockProvider,
      Provider<bd_2>
     timerProvider,
      Provider<Looper>
       looperProvider,
      Provider<Preferences>
       handlerProvider,
      Provider<MapController>
       mapProvider,
      Provider<SensorSource>
       sensorProvider,
      Provider<LocationSource>
      locationProvider,
      Provider<StatusReporter>
      statusProvider,
      Provider<NavigationListener>
      listenerProvider,
      Provider<StateStore>
      stateProvider) {
    // The casts only restate the declared types. The second argument to checkNotNull is just the
    // index reported in the error message.
    this.contextProvider = checkNotNull((Provider<Context>) contextProvider, 1);
    this.settingsProvider = checkNotNull((Provider<TransitSession>) settingsProvider, 2);
    this.trackerProvider = checkNotNull((Provider<SessionSupplier>) trackerProvider, 3);
    this.eventBusProvider =
        checkNotNull((Provider<ax<Channel>>) eventBusProvider, 4);
    this.executorProvider = checkNotNull((Provider<TaskExecutor>) executorProvider, 5);
    this.dispatcherProvider = checkNotNull((Provider<EventBus>) dispatcherProvider, 6);
    this.routeProvider = checkNotNull((Provider<RouteSource>) routeProvider, 7);
    this.clockProvider = checkNotNull((Provider<TimeSource>) clockProvider, 8);
    this.timerProvider =
        (Provider<bd_2>) checkNotNull((Provider<bd_2>) timerProvider, 9);
    this.looperProvider =
        (Provider<Looper>) checkNotNull((Provider<Looper>) looperProvider, 10);
    this.handlerProvider =
        (Provider<Preferences>)
            checkNotNull((Provider<Preferences>) handlerProvider, 11);
    this.mapProvider = checkNotNull((Provider<MapController>) mapProvider, 12);
    this.sensorProvider = checkNotNull((Provider<SensorSource>) sensorProvider, 13);
    this.locationProvider = checkNotNull((Provider<LocationSource>) locationProvider, 14);
    this.statusProvider =
        checkNotNull((Provider<StatusReporter>) statusProvider, 15);
    this.listenerProvider =
        (Provider<NavigationListener>) checkNotNull((Provider<NavigationListener>) listenerProvider, 16);
    this.stateProvider =
        (Provider<StateStore>) checkNotNull((Provider<StateStore>) stateProvider, 17);
  }

    /**
     * Each call fetches a value from every provider again, so this class caches nothing between
     * navigators. The error indices follow this method's own order: context is 1, the two caller
     * arguments are 2 and 3, and the remaining provider values run from 4 to 19. The same provider
     * can therefore report a different index here than in the constructor; for example,
     * statusProvider is 15 there and 17 here.
     */
    public final Navigator
      createNavigator(
         Navigator.Listener p1Provider,
         Navigator.Options p2Provider) {
    Context p0 = checkNotNull(contextProvider.get(), 1);
    // The listener and options come from the caller rather than from providers, and they are
    // checked between the context and settings values.
    Navigator.Listener p1 = checkNotNull(p1Provider, 2);
    Navigator.Options p2 = checkNotNull(p2Provider, 3);
    TransitSession p3 = checkNotNull(settingsProvider.get(), 4);
    SessionSupplier p4 = checkNotNull(trackerProvider.get(), 5);
    ax<Channel> p5 =
          checkNotNull(eventBusProvider.get(), 6);
    TaskExecutor p6 = checkNotNull(executorProvider.get(), 7);
    EventBus p7 = checkNotNull(dispatcherProvider.get(), 8);
    RouteSource p8 = checkNotNull(routeProvider.get(), 9);
    TimeSource p9 = checkNotNull(clockProvider.get(), 10);
    bd_2 p10 = checkNotNull(timerProvider.get(), 11);
    Looper p11 = checkNotNull(looperProvider.get(), 12);
    Preferences p12 = checkNotNull(handlerProvider.get(), 13);
    MapController p13 =
          checkNotNull(mapProvider.get(), 14);
    SensorSource p14 = checkNotNull(sensorProvider.get(), 15);
    // Checked but not passed on to the navigator.
    LocationSource p15 = checkNotNull(locationProvider.get(), 16);
    StatusReporter p16 = checkNotNull(statusProvider.get(), 17);
    NavigationListener p17 =
          checkNotNull(listenerProvider.get(), 18);
    StateStore p18 = checkNotNull(stateProvider.get(), 19);
    // p15 is left out, so every position after p14 shifts by one: the Navigator's sixteenth
    // argument is the StatusReporter p16.
    return new Navigator(
      p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p16, p17, p18);
  }

  /**
   * Returns its argument unchanged, which lets the check sit inline in an assignment. On null it
   * throws, and the message carries the caller-supplied index rather than a parameter name.
   */
  private static <T> T checkNotNull(T reference, int i) {
    if (reference == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + i);
    } else {
      return reference;
    }
  }
}
