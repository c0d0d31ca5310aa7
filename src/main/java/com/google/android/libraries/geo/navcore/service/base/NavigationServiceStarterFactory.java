/*
 * Builds NavigationServiceStarter objects for a dependency-injection graph. It holds one provider
 * per constructor argument of the starter. Each call to a() fetches a value from all six providers
 * and passes them to a new starter, so no starter is cached here.
 */
package com.google.android.libraries.geo.navcore.service.base;

import android.app.Application;

import com.google.android.libraries.navigation.internal.ahg.f_2;
import com.google.android.libraries.navigation.internal.aic.a_2;
import com.google.android.libraries.navigation.internal.by.o_2;
import com.google.android.libraries.navigation.internal.jk.c_2;
import com.google.android.libraries.navigation.internal.ln.bb_2;
import com.google.android.libraries.navigation.internal.lz.b_2;

/**
 * Provides {@link NavigationServiceStarter} instances built from the injected dependencies.
 */
public final class NavigationServiceStarterFactory implements
    f_2 {

  /**
   * Providers are stored unresolved and only read in provideStarter. A dependency is therefore
   * fetched each time a starter is built, not when the factory is created.
   */
  private final a_2<Application> applicationProvider;
  private final a_2<b_2> dispatcherProvider;
  private final a_2<c_2>
      listenerRegistryProvider;
  private final a_2<bb_2> threadingHelperProvider;
  private final a_2<com.google.android.libraries.navigation.internal.jy.h_2>
      navigationSettingsProvider;
  private final a_2<o_2> navigationEventsProvider;

  private NavigationServiceStarterFactory(
      a_2<Application> applicationProvider,
      a_2<b_2> dispatcherProvider,
      a_2<c_2>
          listenerRegistryProvider,
      a_2<bb_2>
          threadingHelperProvider,
      a_2<com.google.android.libraries.navigation.internal.jy.h_2>
          navigationSettingsProvider,
      a_2<o_2>
          navigationEventsProvider) {
    this.applicationProvider = applicationProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.listenerRegistryProvider = listenerRegistryProvider;
    this.threadingHelperProvider = threadingHelperProvider;
    this.navigationSettingsProvider = navigationSettingsProvider;
    this.navigationEventsProvider = navigationEventsProvider;
  }

  /**
   * Needed because the NavigationServiceStarter constructor is package-private; this factory
   * shares its package.
   */
  private static NavigationServiceStarter newNavigationServiceStarter(
      Application application,
      b_2 dispatcher,
      c_2 listenerRegistry,
      bb_2 threadingHelper,
      com.google.android.libraries.navigation.internal.jy.h_2 navigationSettings,
      o_2 navigationEvents) {
    return new NavigationServiceStarter(
        application,
        dispatcher,
        listenerRegistry,
        threadingHelper,
        navigationSettings,
        navigationEvents);
  }

  /**
   * The static entry point for building the factory, since the constructor is private.
   */
  public static NavigationServiceStarterFactory create(
      a_2<Application> applicationProvider,
      a_2<b_2> dispatcherProvider,
      a_2<c_2>
          listenerRegistryProvider,
      a_2<bb_2>
          threadingHelperProvider,
      a_2<com.google.android.libraries.navigation.internal.jy.h_2>
          navigationSettingsProvider,
      a_2<o_2>
          navigationEventsProvider) {
    return new NavigationServiceStarterFactory(
        applicationProvider,
        dispatcherProvider,
        listenerRegistryProvider,
        threadingHelperProvider,
        navigationSettingsProvider,
        navigationEventsProvider);
  }

  /**
   * Reads the providers in the order of the constructor arguments, because each value must match
   * its parameter position.
   */
  private NavigationServiceStarter provideStarter() {
    return newNavigationServiceStarter(
        applicationProvider.a(),
        dispatcherProvider.a(),
        listenerRegistryProvider.a(),
        threadingHelperProvider.a(),
        navigationSettingsProvider.a(),
        navigationEventsProvider.a());
  }

  /**
   * Returns Object to satisfy the f_2 interface, but the result is always a fresh
   * NavigationServiceStarter.
   */
  @Override
  public Object a() {
    return provideStarter();
  }
}
