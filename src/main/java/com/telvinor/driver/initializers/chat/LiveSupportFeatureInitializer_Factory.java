package com.telvinor.driver.initializers.chat;

import bu.e_2;

import com.telvinor.driver.commons.Config;
import com.telvinor.driver.di.ScooberComponentFactory;

import rv.a_2;

public final class LiveSupportFeatureInitializer_Factory implements e_2<LiveSupportFeatureInitializer> {
  private final a_2<Config> remoteConfigProvider;

  private final a_2<ScooberComponentFactory> componentFactoryProvider;

  public LiveSupportFeatureInitializer_Factory(a_2<Config> remoteConfigProvider,
      a_2<ScooberComponentFactory> componentFactoryProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.componentFactoryProvider = componentFactoryProvider;
  }

  @Override
  public LiveSupportFeatureInitializer get() {
    return newInstance(remoteConfigProvider.get(), componentFactoryProvider.get());
  }

  public static LiveSupportFeatureInitializer_Factory create(
      a_2<Config> remoteConfigProvider,
      a_2<ScooberComponentFactory> componentFactoryProvider) {
    return new LiveSupportFeatureInitializer_Factory(remoteConfigProvider, componentFactoryProvider);
  }

  /**
   * Static path taking ready instances; no provider is read.
   */
  public static LiveSupportFeatureInitializer newInstance(Config remoteConfig,
      ScooberComponentFactory componentFactory) {
    return new LiveSupportFeatureInitializer(remoteConfig, componentFactory);
  }
}
