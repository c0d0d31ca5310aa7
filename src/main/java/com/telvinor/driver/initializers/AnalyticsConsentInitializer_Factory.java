package com.telvinor.driver.initializers;

import bu.e_2;

import com.telvinor.driver.commons.Config;
import com.telvinor.driver.di.ScooberComponentFactory;

import rv.a_2;

public final class AnalyticsConsentInitializer_Factory implements e_2<AnalyticsConsentInitializer> {
  private final a_2<Config> remoteConfigProvider;

  private final a_2<ScooberComponentFactory> componentFactoryProvider;

  public AnalyticsConsentInitializer_Factory(a_2<Config> remoteConfigProvider,
      a_2<ScooberComponentFactory> componentFactoryProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.componentFactoryProvider = componentFactoryProvider;
  }

  @Override
  public AnalyticsConsentInitializer get() {
    return newInstance(remoteConfigProvider.get(), componentFactoryProvider.get());
  }

  public static AnalyticsConsentInitializer_Factory create(
      a_2<Config> remoteConfigProvider,
      a_2<ScooberComponentFactory> componentFactoryProvider) {
    return new AnalyticsConsentInitializer_Factory(remoteConfigProvider, componentFactoryProvider);
  }

  /**
   * Static path taking ready instances; no provider is read.
   */
  public static AnalyticsConsentInitializer newInstance(Config remoteConfig,
      ScooberComponentFactory componentFactory) {
    return new AnalyticsConsentInitializer(remoteConfig, componentFactory);
  }
}
