/*
 * Builds an AnalyticsConsentInitializer for Dagger from providers of a Config and a
 * ScooberComponentFactory. create stores the providers. Each get resolves the Config first, then
 * the component factory, and passes both to newInstance, which calls the constructor, so every get
 * returns a new initializer.
 */
package com.telvinor.driver.initializers;

import dagger.internal.Factory;

import com.telvinor.driver.commons.Config;
import com.telvinor.driver.di.ScooberComponentFactory;

import javax.inject.Provider;

public final class AnalyticsConsentInitializer_Factory implements Factory<AnalyticsConsentInitializer> {
  private final Provider<Config> remoteConfigProvider;

  private final Provider<ScooberComponentFactory> componentFactoryProvider;

  public AnalyticsConsentInitializer_Factory(Provider<Config> remoteConfigProvider,
      Provider<ScooberComponentFactory> componentFactoryProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.componentFactoryProvider = componentFactoryProvider;
  }

  @Override
  public AnalyticsConsentInitializer get() {
    // Both providers are resolved here, at get time, not when the factory is created, so nothing
    // is looked up until an initializer is requested.
    return newInstance(remoteConfigProvider.get(), componentFactoryProvider.get());
  }

  public static AnalyticsConsentInitializer_Factory create(
      Provider<Config> remoteConfigProvider,
      Provider<ScooberComponentFactory> componentFactoryProvider) {
    return new AnalyticsConsentInitializer_Factory(remoteConfigProvider, componentFactoryProvider);
  }

  public static AnalyticsConsentInitializer newInstance(Config remoteConfig,
      ScooberComponentFactory componentFactory) {
    return new AnalyticsConsentInitializer(remoteConfig, componentFactory);
  }
}
