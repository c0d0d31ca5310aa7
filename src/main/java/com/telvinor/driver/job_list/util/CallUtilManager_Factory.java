/*
 * Hands CallUtilManager a Context through Dagger. get() asks contextProvider for a Context on each
 * call and passes it to the constructor through newInstance, so every call yields a separate
 * manager.
 */
package com.telvinor.driver.job_list.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CallUtilManager_Factory implements Factory<CallUtilManager> {
  private final Provider<Context> contextProvider;

  public CallUtilManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static CallUtilManager_Factory create(Provider<Context> contextProvider) {
    return new CallUtilManager_Factory(contextProvider);
  }

  /**
   * Callers outside Dagger can use this to pass a Context directly.
   */
  public static CallUtilManager newInstance(Context context) {
    return new CallUtilManager(context);
  }

  @Override
  public CallUtilManager get() {
    return newInstance(contextProvider.get());
  }
}
