/*
 * Builds a FlowConnectivityManager from an Android Context obtained through a provider. create
 * stores the provider, and get() resolves the Context and passes it to newInstance, producing a
 * new manager on each call.
 */
package com.telvinor.driver.commons.connectivity;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlowConnectivityManager_Factory implements Factory<FlowConnectivityManager> {
  private final Provider<Context> contextProvider;

  public FlowConnectivityManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FlowConnectivityManager get() {
    // No manager is cached here.
    return newInstance(contextProvider.get());
  }

  public static FlowConnectivityManager_Factory create(Provider<Context> contextProvider) {
    return new FlowConnectivityManager_Factory(contextProvider);
  }

  public static FlowConnectivityManager newInstance(Context context) {
    return new FlowConnectivityManager(context);
  }
}
