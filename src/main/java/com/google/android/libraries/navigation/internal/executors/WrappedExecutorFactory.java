/*
 * Supplies the wrapped executor on demand. Each a() call reads the plain executor with a(), passes
 * the wrappedExecutor handle through c_2.a, and hands both to ExecutorModule.wrapExecutor,
 * returning its choice after g_2.b. Which input ends up in the result depends on static
 * ExecutorWrappers flags read inside wrapExecutor.
 */
package com.google.android.libraries.navigation.internal.executors;

import java.util.concurrent.Executor;

public final class WrappedExecutorFactory implements com.google.android.libraries.navigation.internal.ahg.f_2 {

  /**
   * Read on every provide call, even when wrapExecutor then ignores it.
   */
  private final com.google.android.libraries.navigation.internal.aic.a_2<Executor> executor;

  /**
   * Passed on only after c_2.a, and used by wrapExecutor as the monitored executor.
   */
  private final com.google.android.libraries.navigation.internal.aic.a_2<Executor> wrappedExecutor;

  private WrappedExecutorFactory(com.google.android.libraries.navigation.internal.aic.a_2<Executor> executor,
      com.google.android.libraries.navigation.internal.aic.a_2<Executor> wrappedExecutor) {

    this.executor = executor;
    this.wrappedExecutor = wrappedExecutor;
  }

  public static WrappedExecutorFactory create(com.google.android.libraries.navigation.internal.aic.a_2<Executor> executor,
      com.google.android.libraries.navigation.internal.aic.a_2<Executor> wrappedExecutor) {

    return new WrappedExecutorFactory(executor, wrappedExecutor);
  }

  private Executor provide() {
    return provideWrappedExecutor(executor.a(),
        com.google.android.libraries.navigation.internal.ahg.c_2.a(wrappedExecutor));
  }

  private static Executor provideWrappedExecutor(
      Executor unwrappedExecutor,
      com.google.android.libraries.navigation.internal.ahd.a_2<Executor> monitoredExecutor) {
    return com.google.android.libraries.navigation.internal.ahg.g_2.b(
        ExecutorModule.wrapExecutor(unwrappedExecutor, monitoredExecutor));
  }

  @Override
  public final Object a() {
    return provide();
  }
}
