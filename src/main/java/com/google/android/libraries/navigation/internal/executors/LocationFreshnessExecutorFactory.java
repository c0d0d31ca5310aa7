/*
 * Supplies the executor for the LOCATION_FRESHNESS_WAITING_THREADPOOL thread type on demand.
 * create stores two handles; each a() call runs provide, which passes executorSource through
 * c_2.a, reads the clock from config.a() and calls
 * ExecutorModule.locationFreshnessWaitingThreadpool, returning the result after g_2.b. The result
 * is a plain Executor, since ExecutorModule applies no bg_2.a for this gate.
 */
package com.google.android.libraries.navigation.internal.executors;

import com.google.android.libraries.navigation.internal.threading.ExecutorRegistry;
import com.google.android.libraries.navigation.internal.time.TimeSource;

import java.util.concurrent.Executor;

public final class LocationFreshnessExecutorFactory implements com.google.android.libraries.navigation.internal.ahg.f_2 {

  /**
   * Passed on only after c_2.a, as the session provider ExecutorModule expects.
   */
  private final com.google.android.libraries.navigation.internal.aic.a_2<ExecutorRegistry> executorSource;

  /**
   * Read with config.a() on every provide call to get the clock.
   */
  private final com.google.android.libraries.navigation.internal.aic.a_2<TimeSource> config;

  /**
   * Private, so create is the only way to build an instance.
   */
  private LocationFreshnessExecutorFactory(com.google.android.libraries.navigation.internal.aic.a_2<ExecutorRegistry> executorSource,
      com.google.android.libraries.navigation.internal.aic.a_2<
              TimeSource> config) {

    this.executorSource = executorSource;
    this.config = config;
  }

  public static LocationFreshnessExecutorFactory create(
          com.google.android.libraries.navigation.internal.aic.a_2<ExecutorRegistry> executorSource,
          com.google.android.libraries.navigation.internal.aic.a_2<
                  TimeSource> config) {

    return new LocationFreshnessExecutorFactory(executorSource, config);
  }

  private Executor provide() {
    return provideLocationFreshnessWaiting(
        com.google.android.libraries.navigation.internal.ahg.c_2.a(executorSource), config.a());
  }

  @Override
  public final Object a() {
    return provide();
  }

  private static Executor provideLocationFreshnessWaiting(
      com.google.android.libraries.navigation.internal.ahd.a_2<ExecutorRegistry> sessionProvider,
      TimeSource clock) {
    return com.google.android.libraries.navigation.internal.ahg.g_2.b(
        ExecutorModule.locationFreshnessWaitingThreadpool(sessionProvider, clock));
  }
}
