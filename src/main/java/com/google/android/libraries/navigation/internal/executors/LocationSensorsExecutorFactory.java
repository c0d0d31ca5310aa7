/*
 * Supplies the executor for the LOCATION_SENSORS thread type when a() is called. create keeps both
 * handles; provide passes executorSource through c_2.a, takes the clock from config.a(), calls
 * ExecutorModule.locationSensors and returns its result after g_2.b. The result is typed as a
 * plain Executor, and since provide runs on each a() call, the handles are read again each time.
 */
package com.google.android.libraries.navigation.internal.executors;

import com.google.android.libraries.navigation.internal.threading.ExecutorRegistry;
import com.google.android.libraries.navigation.internal.time.TimeSource;

import java.util.concurrent.Executor;

public final class LocationSensorsExecutorFactory implements com.google.android.libraries.navigation.internal.ahg.f_2 {

  /**
   * Only used through c_2.a, whose result becomes the session provider for ExecutorModule.
   */
  private final com.google.android.libraries.navigation.internal.aic.a_2<ExecutorRegistry> executorSource;

    /**
     * config yields the TimeSource clock; the private constructor leaves create as the only entry
     * point.
     */
    private final com.google.android.libraries.navigation.internal.aic.a_2<TimeSource> config;private LocationSensorsExecutorFactory(com.google.android.libraries.navigation.internal.aic.a_2<ExecutorRegistry> executorSource,
                                       com.google.android.libraries.navigation.internal.aic.a_2<
                                               TimeSource> config) {

    this.executorSource = executorSource;
    this.config = config;
  }

  public static LocationSensorsExecutorFactory create(
          com.google.android.libraries.navigation.internal.aic.a_2<ExecutorRegistry> executorSource,
          com.google.android.libraries.navigation.internal.aic.a_2<
                  TimeSource> config) {

    return new LocationSensorsExecutorFactory(executorSource, config);
  }

  private Executor provide() {
    return provideLocationSensorsExecutor(
        com.google.android.libraries.navigation.internal.ahg.c_2.a(executorSource), config.a());
  }

  @Override
  public final Object a() {
    return provide();
  }

  private static Executor provideLocationSensorsExecutor(
          com.google.android.libraries.navigation.internal.ahd.a_2<ExecutorRegistry> sessionProvider,
          TimeSource clock) {
    return com.google.android.libraries.navigation.internal.ahg.g_2.b(
        ExecutorModule.locationSensors(sessionProvider, clock));
  }
}
