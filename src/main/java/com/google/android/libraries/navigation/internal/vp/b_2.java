/*
 * Builds a_2 instances from nine providers, one for each constructor argument. The static a(...)
 * is the only way to obtain a b_2 because the constructor is private, and it stores the providers
 * without calling them. Each call to a() asks every provider for a value and passes the nine
 * values to a new a_2, in the order a_2's constructor expects. Nothing is cached here, so the
 * providers are read again on each call.
 */
package com.google.android.libraries.navigation.internal.vp;

import com.google.android.libraries.navigation.internal.ahg.f_2;
import com.google.android.libraries.navigation.internal.do_.l_2;
import com.google.android.libraries.navigation.internal.transit.session.r_2;
import com.google.android.libraries.navigation.internal.ky.g_2;

public final class b_2 implements f_2 {
  /**
   * Each provider field is read only in provideInstance, never at construction, and matches one
   * a_2 constructor parameter by position.
   */
  private final com.google.android.libraries.navigation.internal.aic.a_2<com.google.android.libraries.navigation.internal.qn.b_2> clockProvider;
  private final com.google.android.libraries.navigation.internal.aic.a_2<com.google.android.libraries.navigation.internal.nn.d_2> clearcutProvider;
  private final com.google.android.libraries.navigation.internal.aic.a_2<com.google.android.libraries.navigation.internal.ck.a_2> sessionTrackerProvider;
  private final com.google.android.libraries.navigation.internal.aic.a_2<com.google.android.libraries.navigation.internal.nw.b_2> eventLoggerProvider;
  private final com.google.android.libraries.navigation.internal.aic.a_2<g_2> rpcClientProvider;
  private final com.google.android.libraries.navigation.internal.aic.a_2<com.google.android.libraries.navigation.internal.ld.d_2> settingsProvider;
  private final com.google.android.libraries.navigation.internal.aic.a_2<l_2> requestFactoryProvider;
  private final com.google.android.libraries.navigation.internal.aic.a_2<com.google.android.libraries.navigation.internal.dm.a_2> senderProvider;
  private final com.google.android.libraries.navigation.internal.aic.a_2<r_2> featureFlagsProvider;

  /**
   * Reachable only through the static a(...); stores each provider as given, with no null checks.
   */
  private b_2(
      com.google.android.libraries.navigation.internal.aic.a_2<com.google.android.libraries.navigation.internal.qn.b_2> clockProvider,
      com.google.android.libraries.navigation.internal.aic.a_2<com.google.android.libraries.navigation.internal.nn.d_2> clearcutProvider,
      com.google.android.libraries.navigation.internal.aic.a_2<com.google.android.libraries.navigation.internal.ck.a_2> sessionTrackerProvider,
      com.google.android.libraries.navigation.internal.aic.a_2<com.google.android.libraries.navigation.internal.nw.b_2> eventLoggerProvider,
      com.google.android.libraries.navigation.internal.aic.a_2<g_2> rpcClientProvider,
      com.google.android.libraries.navigation.internal.aic.a_2<com.google.android.libraries.navigation.internal.ld.d_2> settingsProvider,
      com.google.android.libraries.navigation.internal.aic.a_2<l_2> requestFactoryProvider,
      com.google.android.libraries.navigation.internal.aic.a_2<com.google.android.libraries.navigation.internal.dm.a_2> senderProvider,
      com.google.android.libraries.navigation.internal.aic.a_2<r_2> featureFlagsProvider) {
    this.clockProvider = clockProvider;
    this.clearcutProvider = clearcutProvider;
    this.sessionTrackerProvider = sessionTrackerProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.rpcClientProvider = rpcClientProvider;
    this.settingsProvider = settingsProvider;
    this.requestFactoryProvider = requestFactoryProvider;
    this.senderProvider = senderProvider;
    this.featureFlagsProvider = featureFlagsProvider;
  }

  /**
   * Passes its arguments straight through in a_2's parameter order: time source, clearcut
   * controller, session tracker, event logger, RPC client, settings, request factory, sender,
   * feature flags.
   */
  private static a_2 newInstance(
      com.google.android.libraries.navigation.internal.qn.b_2 clock,
      com.google.android.libraries.navigation.internal.nn.d_2 clearcutController,
      com.google.android.libraries.navigation.internal.ck.a_2 sessionTracker,
      com.google.android.libraries.navigation.internal.nw.b_2 eventLogger,
      g_2 rpcClient,
      com.google.android.libraries.navigation.internal.ld.d_2 settings,
      l_2 requestFactory,
      com.google.android.libraries.navigation.internal.dm.a_2 sender,
      r_2 featureFlags) {
    return new a_2(
        clock,
        clearcutController,
        sessionTracker,
        eventLogger,
        rpcClient,
        settings,
        requestFactory,
        sender,
        featureFlags);
  }

  /**
   * Calls each provider's a() once, in field order, so every new instance costs nine provider
   * reads; the values go to newInstance in that same order.
   */
  private final a_2 provideInstance() {
    return newInstance(
        clockProvider.a(),
        clearcutProvider.a(),
        sessionTrackerProvider.a(),
        eventLoggerProvider.a(),
        rpcClientProvider.a(),
        settingsProvider.a(),
        requestFactoryProvider.a(),
        senderProvider.a(),
        featureFlagsProvider.a());
  }

  /**
   * Entry point that wraps the nine providers; its argument order matches both the constructor and
   * newInstance.
   */
  public static b_2 a(
      com.google.android.libraries.navigation.internal.aic.a_2<com.google.android.libraries.navigation.internal.qn.b_2> clockProvider,
      com.google.android.libraries.navigation.internal.aic.a_2<com.google.android.libraries.navigation.internal.nn.d_2> clearcutProvider,
      com.google.android.libraries.navigation.internal.aic.a_2<com.google.android.libraries.navigation.internal.ck.a_2> sessionTrackerProvider,
      com.google.android.libraries.navigation.internal.aic.a_2<com.google.android.libraries.navigation.internal.nw.b_2> eventLoggerProvider,
      com.google.android.libraries.navigation.internal.aic.a_2<g_2> rpcClientProvider,
      com.google.android.libraries.navigation.internal.aic.a_2<com.google.android.libraries.navigation.internal.ld.d_2> settingsProvider,
      com.google.android.libraries.navigation.internal.aic.a_2<l_2> requestFactoryProvider,
      com.google.android.libraries.navigation.internal.aic.a_2<com.google.android.libraries.navigation.internal.dm.a_2> senderProvider,
      com.google.android.libraries.navigation.internal.aic.a_2<r_2> featureFlagsProvider) {
    return new b_2(
        clockProvider,
        clearcutProvider,
        sessionTrackerProvider,
        eventLoggerProvider,
        rpcClientProvider,
        settingsProvider,
        requestFactoryProvider,
        senderProvider,
        featureFlagsProvider);
  }

  /**
   * Returns Object, as f_2 declares, so callers get a new a_2 on each call and must cast it.
   */
  @Override
  public final Object a() {
    return provideInstance();
  }
}
