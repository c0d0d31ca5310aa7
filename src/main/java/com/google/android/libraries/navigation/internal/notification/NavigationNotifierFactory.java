/*
 * Builds NavigationNotifier objects from twelve DependencyProviders kept by the factory. create is
 * the only entry point because the constructor is private. Each get call, required by
 * NotifierProvider, runs buildNotifier, which resolves the providers on the spot and hands the
 * values to newNotifier. A new NavigationNotifier is constructed on every get call, so its
 * presenter and alertPending state belong to that instance alone.
 */
package com.google.android.libraries.navigation.internal.notification;

import android.app.Service;
import android.content.Intent;

import com.google.android.libraries.navigation.internal.events.EventListener;
import com.google.android.libraries.navigation.internal.events.EventSink;
import com.google.android.libraries.navigation.internal.factory.NotifierProvider;
import com.google.android.libraries.navigation.internal.factory.ProviderHelper;
import com.google.android.libraries.navigation.internal.header.HeaderSource;
import com.google.android.libraries.navigation.internal.inject.SessionProvider;
import com.google.android.libraries.navigation.internal.nav.NavigationSession;
import com.google.android.libraries.navigation.internal.provider.DependencyProvider;
import com.google.android.libraries.navigation.internal.routeinfo.RouteInfoSource;
import com.google.android.libraries.navigation.internal.session.SessionHandle;
import com.google.android.libraries.navigation.internal.state.StateSource;
import com.google.android.libraries.navigation.internal.status.StatusSource;
import com.google.android.libraries.navigation.internal.tracking.ProgressTracker;

/** A factory class for creating {@link NavigationNotifier} instances. */
public final class NavigationNotifierFactory implements NotifierProvider {

  private final DependencyProvider<NavigationSession> routeProvider;
  private final DependencyProvider<Intent> intentProvider;
  /**
   * Supplies the RouteInfoSource that the notifier uses for route status content.
   */
  private final DependencyProvider<RouteInfoSource> tripProvider;
  /**
   * Supplies the StatusSource that the notifier reads for navigation status content.
   */
  private final DependencyProvider<StatusSource> locationProvider;
  private final DependencyProvider<ProgressTracker> progressProvider;
  private final DependencyProvider<SessionHandle> sessionProvider;
  private final DependencyProvider<NotificationChannelInfo> sharedStateProvider;
  private final DependencyProvider<Service> serviceProvider;
  /**
   * Supplies the HeaderSource passed to every presenter.
   */
  private final DependencyProvider<HeaderSource> settingsProvider;
  private final DependencyProvider<StateSource> stateProvider;
  /**
   * Despite its name, this provider supplies the EventListener, which becomes the notifier's
   * listener argument.
   */
  private final DependencyProvider<EventListener> eventSinkProvider;
  /**
   * Supplies the EventSink, which becomes the notifier's eventSink argument.
   */
  private final DependencyProvider<EventSink> listenerProvider;

  /**
   * Stores the providers without resolving any of them, so no dependency is fetched until get.
   */
  private NavigationNotifierFactory(
      DependencyProvider<NavigationSession> routeProvider,
      DependencyProvider<Intent> intentProvider,
      DependencyProvider<RouteInfoSource> tripProvider,
      DependencyProvider<StatusSource> locationProvider,
      DependencyProvider<ProgressTracker> progressProvider,
      DependencyProvider<SessionHandle> sessionProvider,
      DependencyProvider<NotificationChannelInfo> sharedStateProvider,
      DependencyProvider<Service> serviceProvider,
      DependencyProvider<HeaderSource> settingsProvider,
      DependencyProvider<StateSource> stateProvider,
      DependencyProvider<EventListener> eventSinkProvider,
      DependencyProvider<EventSink> listenerProvider) {
    this.routeProvider = routeProvider;
    this.intentProvider = intentProvider;
    this.tripProvider = tripProvider;
    this.locationProvider = locationProvider;
    this.progressProvider = progressProvider;
    this.sessionProvider = sessionProvider;
    this.sharedStateProvider = sharedStateProvider;
    this.serviceProvider = serviceProvider;
    this.settingsProvider = settingsProvider;
    this.stateProvider = stateProvider;
    this.eventSinkProvider = eventSinkProvider;
    this.listenerProvider = listenerProvider;
  }

  /**
   * Takes already resolved values in NavigationNotifier's constructor order; eventSource becomes
   * the listener and eventSink the sink.
   */
  private static NavigationNotifier newNotifier(
      SessionProvider<NavigationSession> routeProvider,
      Intent intent,
      RouteInfoSource routeInfoSource,
      StatusSource statusSource,
      ProgressTracker progressTracker,
      SessionHandle sessionHandle,
      NotificationChannelInfo sharedState,
      Service service,
      HeaderSource settings,
      StateSource stateSource,
      EventListener eventSource,
      EventSink eventSink) {
    return new NavigationNotifier(
        routeProvider,
        intent,
        routeInfoSource,
        statusSource,
        progressTracker,
        sessionHandle,
        sharedState,
        service,
        settings,
        stateSource,
        eventSource,
        eventSink);
  }

  /**
   * Every provider except routeProvider is resolved with get here. routeProvider is passed through
   * ProviderHelper.wrap to give the SessionProvider type the notifier needs, and
   * RichNotificationContent calls get on that SessionProvider each time it reads session info.
   */
  private NavigationNotifier buildNotifier() {
    return newNotifier(
        ProviderHelper.wrap(routeProvider),
        intentProvider.get(),
        tripProvider.get(),
        locationProvider.get(),
        progressProvider.get(),
        sessionProvider.get(),
        sharedStateProvider.get(),
        serviceProvider.get(),
        settingsProvider.get(),
        stateProvider.get(),
        eventSinkProvider.get(),
        listenerProvider.get());
  }

  /** Returns a NavigationNotifierFactory from the given dependency providers. */
  public static NavigationNotifierFactory create(
      DependencyProvider<NavigationSession> routeProvider,
      DependencyProvider<Intent> intentProvider,
      DependencyProvider<RouteInfoSource> tripProvider,
      DependencyProvider<StatusSource> locationProvider,
      DependencyProvider<ProgressTracker> progressProvider,
      DependencyProvider<SessionHandle> sessionProvider,
      DependencyProvider<NotificationChannelInfo> sharedStateProvider,
      DependencyProvider<Service> serviceProvider,
      DependencyProvider<HeaderSource> settingsProvider,
      DependencyProvider<StateSource> stateProvider,
      DependencyProvider<EventListener> eventSinkProvider,
      DependencyProvider<EventSink> listenerProvider) {
    // No provider is checked here; a null one other than routeProvider fails only when
    // buildNotifier later calls get on it.
    return new NavigationNotifierFactory(
        routeProvider,
        intentProvider,
        tripProvider,
        locationProvider,
        progressProvider,
        sessionProvider,
        sharedStateProvider,
        serviceProvider,
        settingsProvider,
        stateProvider,
        eventSinkProvider,
        listenerProvider);
  }

  /**
   * The declared type is Object to match NotifierProvider, but the value is always a newly built
   * NavigationNotifier.
   */
  @Override
  public final Object get() {
    return buildNotifier();
  }
}
