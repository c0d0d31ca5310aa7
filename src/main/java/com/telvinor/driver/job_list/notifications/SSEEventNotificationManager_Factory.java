/*
 * Builds SSEEventNotificationManager objects for Dagger's Factory interface from a Context and an
 * SSEEventStreamNotifier, each taken from a stored provider. create() wraps the given providers in
 * a new factory. get() resolves both and hands them to newInstance(), which calls the constructor
 * directly.
 */
package com.telvinor.driver.job_list.notifications;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SSEEventNotificationManager_Factory implements Factory<SSEEventNotificationManager> {
  private final Provider<Context> contextProvider;

  private final Provider<SSEEventStreamNotifier> sseEventStreamNotifierProvider;

  public SSEEventNotificationManager_Factory(Provider<Context> contextProvider,
      Provider<SSEEventStreamNotifier> sseEventStreamNotifierProvider) {
    this.contextProvider = contextProvider;
    this.sseEventStreamNotifierProvider = sseEventStreamNotifierProvider;
  }

  public static SSEEventNotificationManager_Factory create(Provider<Context> contextProvider,
      Provider<SSEEventStreamNotifier> sseEventStreamNotifierProvider) {
    return new SSEEventNotificationManager_Factory(contextProvider, sseEventStreamNotifierProvider);
  }

  public static SSEEventNotificationManager newInstance(Context context,
      SSEEventStreamNotifier sseEventStreamNotifier) {
    return new SSEEventNotificationManager(context, sseEventStreamNotifier);
  }

  @Override
  public SSEEventNotificationManager get() {
    // Each call fetches fresh values from both providers and builds a new manager. Nothing is
    // cached here, so whether callers share one manager depends only on what the providers return.
    return newInstance(contextProvider.get(), sseEventStreamNotifierProvider.get());
  }
}
