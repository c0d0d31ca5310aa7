/*
 * Builds ExternalNavigationOpener for Dagger. The constructor or create keeps two providers, and
 * get() reads both on every call and forwards the values through newInstance to the opener's
 * constructor.
 */
package com.telvinor.driver.job_list.util;

import android.content.Context;

import com.telvinor.driver.commons.Config;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Gives ExternalNavigationOpener the provider's Context and Config. Which Context that is depends on
 * whoever supplies contextProvider.
 */
public final class ExternalNavigationOpener_Factory implements Factory<ExternalNavigationOpener> {
  /**
   * This is read again on each get(), so the Context passed is whatever the provider returns at
   * that moment.
   */
  private final Provider<Context> contextProvider;

  private final Provider<Config> remoteConfigProvider;

  public ExternalNavigationOpener_Factory(Provider<Context> contextProvider,
      Provider<Config> remoteConfigProvider) {
    this.contextProvider = contextProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  public static ExternalNavigationOpener_Factory create(Provider<Context> contextProvider,
      Provider<Config> remoteConfigProvider) {
    return new ExternalNavigationOpener_Factory(contextProvider, remoteConfigProvider);
  }

  /**
   * Builds the opener straight from values without touching either provider.
   */
  public static ExternalNavigationOpener newInstance(Context context, Config remoteConfig) {
    return new ExternalNavigationOpener(context, remoteConfig);
  }

  @Override
  public ExternalNavigationOpener get() {
    // The context provider runs first, then the config provider, following Java's left-to-right
    // argument order.
    return newInstance(contextProvider.get(), remoteConfigProvider.get());
  }
}
