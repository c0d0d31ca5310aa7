package com.telvinor.driver.job_list.util;

import android.content.Context;

import bu.e_2;

import rv.a_2;

/**
 * Supplies CallUtilManager with whatever Context the provider yields. This factory adds no scoping
 * of its own.
 */
public final class CallUtilManager_Factory implements e_2<CallUtilManager> {
  private final a_2<Context> contextProvider;

  public CallUtilManager_Factory(a_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static CallUtilManager_Factory create(a_2<Context> contextProvider) {
    return new CallUtilManager_Factory(contextProvider);
  }

  public static CallUtilManager newInstance(Context context) {
    return new CallUtilManager(context);
  }

  @Override
  public CallUtilManager get() {
    // A new manager is created on every get().
    return newInstance(contextProvider.get());
  }
}
