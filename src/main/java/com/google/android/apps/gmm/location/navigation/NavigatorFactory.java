/*
 * Stores seventeen providers and builds a new NavigatorComponent from them each time get() is
 * called. create is the public entry point and forwards its arguments to the private constructor.
 * get goes through provideComponent and the static newNavigatorComponent, which pass the same
 * seventeen providers along in the same order. No provider is called in this class; their values
 * are read only later, when the returned component's createNavigator runs. Because get() is typed
 * as Object, callers must cast the result to NavigatorComponent.
 */
package com.google.android.apps.gmm.location.navigation;

import android.content.Context;
import android.os.Looper;

import com.google.android.libraries.navigation.internal.aap.ax;
import com.google.android.libraries.navigation.internal.abs.bd_2;
import com.google.android.libraries.navigation.internal.ahg.f_2;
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

/** Creates {@link NavigatorComponent} instances from the given providers. */
public final class NavigatorFactory implements f_2 {

  /** Dependency provider wrapper for {@code Context} */
  private final
  Provider<Context>
   contextProvider;

  /** Dependency provider wrapper for {@code TransitSession} */
  private final
  Provider<TransitSession>
   settingsProvider;

  /** Dependency provider wrapper for {@code SessionSupplier} */
  private final
  Provider<SessionSupplier>
   trackerProvider;

  /** Dependency provider wrapper for {@code ax<Channel>} */
  private final
  Provider<ax<Channel>>
  eventBusProvider;

  /** Dependency provider wrapper for {@code TaskExecutor} */
  private final
  Provider<TaskExecutor>
   executorProvider;

  /** Dependency provider wrapper for {@code EventBus} */
  private final
  Provider<EventBus>
   dispatcherProvider;

  /** Dependency provider wrapper for {@code RouteSource} */
  private final
  Provider<RouteSource>
   routeProvider;

  /** Dependency provider wrapper for {@code TimeSource} */
  private final
   Provider<TimeSource>
   clockProvider;

  /** Dependency provider wrapper for {@code bd_2} */
  private final
  Provider<bd_2>
   timerProvider;

  /** Dependency provider wrapper for {@code Looper} */
  private final
   Provider<Looper>
   looperProvider;

  /** Dependency provider wrapper for {@code Preferences} */
  private final
   Provider<Preferences>
   handlerProvider;

  /** Dependency provider wrapper for {@code MapController} */
  private final
  Provider<MapController>
   mapProvider;

  /** Dependency provider wrapper for {@code SensorSource} */
  private final
  Provider<SensorSource>
   sensorProvider;

  /** Dependency provider wrapper for {@code LocationSource} */
  private final
  Provider<LocationSource>
   locationProvider;

  /** Dependency provider wrapper for {@code StatusReporter} */
  private final
  Provider<StatusReporter>
   statusProvider;

  /** Dependency provider wrapper for {@code NavigationListener} */
  private final
   Provider<NavigationListener>
   listenerProvider;

  /** Dependency provider wrapper for {@code StateStore} */
  private final
   Provider<StateStore>
   stateProvider;

  /**
   * Performs no null checks: a null provider is accepted and stored. The error surfaces only as a
   * NullPointerException from the NavigatorComponent constructor once get() is called. For
   * example, create with a null looperProvider succeeds, but get() then fails and reports index
   * 10.
   */
  private NavigatorFactory(
       Provider<Context>  contextProvider,
       Provider<TransitSession>
       settingsProvider,
       Provider<SessionSupplier>
      trackerProvider,
       Provider<ax<Channel>>
      eventBusProvider,
       Provider<TaskExecutor>
       executorProvider,
       Provider<EventBus> dispatcherProvider,
       Provider<RouteSource>  routeProvider,
       Provider<TimeSource>  clockProvider,
      Provider<bd_2>  timerProvider,
      Provider<Looper>  looperProvider,
      Provider<Preferences>  handlerProvider,
       Provider<MapController>
      mapProvider,
       Provider<SensorSource>
       sensorProvider,
       Provider<LocationSource>
       locationProvider,
       Provider<StatusReporter> statusProvider,
      Provider<NavigationListener>
      listenerProvider,
       Provider<StateStore>
       stateProvider) {
    // These are plain field copies. The providers are shared rather than wrapped, so every
    // component from this factory reads from the same provider objects.
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
    this.trackerProvider = trackerProvider;
    this.eventBusProvider = eventBusProvider;
    this.executorProvider = executorProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.routeProvider = routeProvider;
    this.clockProvider = clockProvider;
    // The cast restates the declared type and changes nothing at runtime.
    this.timerProvider = (Provider<bd_2>) timerProvider;
    this.looperProvider = looperProvider;
    this.handlerProvider = handlerProvider;
    this.mapProvider = mapProvider;
    this.sensorProvider = sensorProvider;
    this.locationProvider = locationProvider;
    this.statusProvider = statusProvider;
    this.listenerProvider = listenerProvider;
    this.stateProvider = stateProvider;
  }

  /**
   * This is the only way to build a factory from outside, since the constructor is private. Its
   * arguments pass straight through in declaration order.
   */
  public static
   NavigatorFactory
       create(
       Provider<Context>  contextProvider,
       Provider<TransitSession>
        settingsProvider,
       Provider<SessionSupplier>
       trackerProvider,
       Provider<ax<Channel>>
       eventBusProvider,
      Provider<TaskExecutor>  executorProvider,
       Provider<EventBus> dispatcherProvider,
      Provider<RouteSource>  routeProvider,
       Provider<TimeSource>  clockProvider,
       Provider<bd_2>  timerProvider,
       Provider<Looper>  looperProvider,
       Provider<Preferences>  handlerProvider,
       Provider<MapController>
       mapProvider,
       Provider<SensorSource>
       sensorProvider,
       Provider<LocationSource>
      locationProvider,
       Provider<StatusReporter> statusProvider,
      Provider<NavigationListener>
      listenerProvider,
       Provider<StateStore>
       stateProvider) {
    // Each parameter has a distinct Provider type, so passing them in the wrong order would fail
    // to compile rather than silently mix dependencies.
    return new NavigatorFactory(contextProvider,
      settingsProvider, trackerProvider, eventBusProvider, executorProvider,
      dispatcherProvider, routeProvider, clockProvider, timerProvider,
      looperProvider, handlerProvider, mapProvider, sensorProvider,
      locationProvider, statusProvider, listenerProvider, stateProvider);
  }

  /**
   * Reads the stored providers and hands them on. Nothing is memoized, so every call yields a
   * distinct component.
   */
  private NavigatorComponent provideComponent() {
    // The order here mirrors the parameter list of newNavigatorComponent, which in turn mirrors
    // the NavigatorComponent constructor.
    return newNavigatorComponent(
        this.contextProvider,
        this.settingsProvider,
        this.trackerProvider,
        this.eventBusProvider,
        this.executorProvider,
        this.dispatcherProvider,
        this.routeProvider,
        this.clockProvider,
        this.timerProvider,
        this.looperProvider,
        this.handlerProvider,
        this.mapProvider,
        this.sensorProvider,
        this.locationProvider,
        this.statusProvider,
        this.listenerProvider,
        this.stateProvider);
  }

  /**
   * Being static, it reads only its arguments and no factory state. It just calls the
   * NavigatorComponent constructor, which is where every provider is null-checked.
   */
  private static
  NavigatorComponent
      newNavigatorComponent(
      Provider<Context> contextProvider,
       Provider<TransitSession>
      settingsProvider,
      Provider<SessionSupplier>
      trackerProvider,
      Provider<ax<Channel>>
      eventBusProvider,
      Provider<TaskExecutor>  executorProvider,
      Provider<EventBus> dispatcherProvider,
      Provider<RouteSource>  routeProvider,
      Provider<TimeSource>  clockProvider,
      Provider<bd_2>  timerProvider,
      Provider<Looper>  looperProvider,
      Provider<Preferences>  handlerProvider,
      Provider<MapController>
     mapProvider,
      Provider<SensorSource>
      sensorProvider,
      Provider<LocationSource>
      locationProvider,
      Provider<StatusReporter> statusProvider,
      Provider<NavigationListener>
     listenerProvider,
      Provider<StateStore>
     stateProvider) {
    // The NavigatorComponent constructor takes the same seventeen providers in this order and
    // throws at the first null it finds, reporting that provider's index.
    return new NavigatorComponent(contextProvider,
      settingsProvider, trackerProvider, eventBusProvider, executorProvider,
      dispatcherProvider, routeProvider, clockProvider, timerProvider,
      looperProvider, handlerProvider, mapProvider, sensorProvider,
      locationProvider, statusProvider, listenerProvider, stateProvider);
  }

  /** Returns a new {@link NavigatorComponent}. */
  @Override
  public final
  Object
  get()  {
    // Every call allocates a component and re-runs its seventeen null checks, while all components
    // share the same providers.
    return provideComponent();
  }
}
