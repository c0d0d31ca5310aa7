/*
 * Supplies the executor for the BACKGROUND_THREADPOOL thread type when a() is called. The two
 * handles given to create are kept as they are; provide passes executorSource through c_2.a, takes
 * the clock from config.a(), calls ExecutorModule.backgroundThreadpool and returns its result
 * after g_2.b. Because provide runs on each a() call, config.a() is read every time rather than
 * once at construction.
 */
package com.google.android.libraries.navigation.internal.executors;

import com.google.android.libraries.navigation.internal.abs.bd_2;
import com.google.android.libraries.navigation.internal.threading.ExecutorRegistry;
import com.google.android.libraries.navigation.internal.time.TimeSource;

public final class BackgroundExecutorFactory implements com.google.android.libraries.navigation.internal.ahg.f_2 {

  /**
   * Handed on only after c_2.a, so ExecutorModule receives the session provider and not this
   * handle itself.
   */
  private final com.google.android.libraries.navigation.internal.aic.a_2<ExecutorRegistry> executorSource;

    /**
     * config is the TimeSource handle; with the constructor private, instances come only from
     * create.
     */
    private final com.google.android.libraries.navigation.internal.aic.a_2<TimeSource> config;private BackgroundExecutorFactory(com.google.android.libraries.navigation.internal.aic.a_2<ExecutorRegistry> executorSource,
                                     com.google.android.libraries.navigation.internal.aic.a_2<
                                             TimeSource> config) {

    this.executorSource = executorSource;
    this.config = config;
  }

  public static BackgroundExecutorFactory create(
          com.google.android.libraries.navigation.internal.aic.a_2<ExecutorRegistry> executorSource,
          com.google.android.libraries.navigation.internal.aic.a_2<
                  TimeSource> config) {

    return new BackgroundExecutorFactory(executorSource, config);
  }

  private bd_2 provide() {
    return provideBackgroundThreadpool(
        com.google.android.libraries.navigation.internal.ahg.c_2.a(executorSource), config.a());
  }

  private static bd_2 provideBackgroundThreadpool(
          com.google.android.libraries.navigation.internal.ahd.a_2<ExecutorRegistry> sessionProvider,
          TimeSource clock) {
    return com.google.android.libraries.navigation.internal.ahg.g_2.b(
        ExecutorModule.backgroundThreadpool(sessionProvider, clock));
  }

  @Override
  public final Object a() {
    return provide();
  }
}
