/*
 * Supplies ApplicationLifecycleObserver instances for Dagger; one shared factory hands out a new
 * observer on every get().
 */
package com.telvinor.driver.util;

import dagger.internal.Factory;

public final class ApplicationLifecycleObserver_Factory implements Factory<ApplicationLifecycleObserver> {
  @Override
  public ApplicationLifecycleObserver get() {
    return newInstance();
  }

  public static ApplicationLifecycleObserver_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApplicationLifecycleObserver newInstance() {
    return new ApplicationLifecycleObserver();
  }

  /**
   * The holder class delays creating the shared factory until create() first touches it.
   */
  private static final class InstanceHolder {
    private static final ApplicationLifecycleObserver_Factory INSTANCE = new ApplicationLifecycleObserver_Factory();
  }
}
