package com.telvinor.driver.job_list.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Gives ExternalNavigationOpener the provider's Context. Which Context that is depends on whoever
 * supplies contextProvider.
 */
public final class ExternalNavigationOpener_Factory implements Factory<ExternalNavigationOpener> {
  private final Provider<Context> contextProvider;

  public ExternalNavigationOpener_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static ExternalNavigationOpener_Factory create(Provider<Context> contextProvider) {
    return new ExternalNavigationOpener_Factory(contextProvider);
  }

  public static ExternalNavigationOpener newInstance(Context context) {
    return new ExternalNavigationOpener(context);
  }

  @Override
  public ExternalNavigationOpener get() {
    // Each call constructs a fresh opener.
    return newInstance(contextProvider.get());
  }
}
