/*
 * Supplies the location sensors Looper on demand. Each a() call reads the executor handle, passes
 * executorSource through c_2.a, and hands both to ExecutorModule.locationSensorsLooper, returning
 * the Looper after g_2.b. Which of the two inputs decides the Looper depends on the executor's
 * runtime type.
 */
package com.google.android.libraries.navigation.internal.executors;

import android.os.Looper;

import com.google.android.libraries.navigation.internal.threading.ExecutorRegistry;

import java.util.concurrent.Executor;

public final class LocationSensorsLooperFactory implements com.google.android.libraries.navigation.internal.ahg.f_2 {

  /**
   * Read with a() on every provide call; if it is a HandlerScheduler its looper is used and
   * executorSource plays no part.
   */
  private final com.google.android.libraries.navigation.internal.aic.a_2<Executor> executor;

  /**
   * Consulted only when the executor is not a HandlerScheduler, in which case its LOCATION_SENSORS
   * executor must be a LooperThread.
   */
  private final com.google.android.libraries.navigation.internal.aic.a_2<ExecutorRegistry> executorSource;

  private LocationSensorsLooperFactory(com.google.android.libraries.navigation.internal.aic.a_2<Executor> executor,
      com.google.android.libraries.navigation.internal.aic.a_2<ExecutorRegistry> executorSource) {

    this.executor = executor;
    this.executorSource = executorSource;
  }

  private Looper provide() {
    return provideLooper(executor.a(),
        com.google.android.libraries.navigation.internal.ahg.c_2.a(executorSource));
  }

  public static LocationSensorsLooperFactory create(com.google.android.libraries.navigation.internal.aic.a_2<Executor> executor,
      com.google.android.libraries.navigation.internal.aic.a_2<ExecutorRegistry> executorSource) {

    return new LocationSensorsLooperFactory(executor, executorSource);
  }

  private static Looper provideLooper(Executor locationSensorsExecutor,
      com.google.android.libraries.navigation.internal.ahd.a_2<ExecutorRegistry> sessionProvider) {
    return com.google.android.libraries.navigation.internal.ahg.g_2.b(
        ExecutorModule.locationSensorsLooper(locationSensorsExecutor, sessionProvider));
  }

  @Override
  public final Object a() {
    return provide();
  }
}
