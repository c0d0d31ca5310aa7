/*
 * Builds a HistoryListProvider, which needs no dependencies.
 */
package com.telvinor.driver.history;

import dagger.internal.Factory;

public final class HistoryListProvider_Factory implements Factory<HistoryListProvider> {
  @Override
  public HistoryListProvider get() {
    return newInstance();
  }

  public static HistoryListProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HistoryListProvider newInstance() {
    return new HistoryListProvider();
  }

  /**
   * The JVM creates INSTANCE only when create() first touches this holder class, so every create()
   * call returns the same factory.
   */
  private static final class InstanceHolder {
    private static final HistoryListProvider_Factory INSTANCE = new HistoryListProvider_Factory();
  }
}
