/*
 * Builds a LiveSupportFeatureInitializer for Dagger from providers of a Config and a
 * ScooberComponentFactory. The factory holds only the two providers. get resolves both, Config
 * first, and newInstance hands them to the constructor, so each get yields a new initializer.
 */
package com.telvinor.driver.initializers.chat;

import dagger.internal.Factory;

import com.telvinor.driver.commons.Config;
import com.telvinor.driver.di.ScooberComponentFactory;

import javax.inject.Provider;

public final class LiveSupportFeatureInitializer_Factory implements Factory<LiveSupportFeatureInitializer> {
  private final Provider<Config> remoteConfigProvider;

  private final Provider<ScooberComponentFactory> componentFactoryProvider;

  public LiveSupportFeatureInitializer_Factory(Provider<Config> remoteConfigProvider,
      Provider<ScooberComponentFactory> componentFactoryProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.componentFactoryProvider = componentFactoryProvider;
  }

  @Override
  public LiveSupportFeatureInitializer get() {
    return newInstance(remoteConfigProvider.get(), componentFactoryProvider.get());
  }

  public static LiveSupportFeatureInitializer_Factory create(
      Provider<Config> remoteConfigProvider,
      Provider<ScooberComponentFactory> componentFactoryProvider) {
    return new LiveSupportFeatureInitializer_Factory(remoteConfigProvider, componentFactoryProvider);
  }

  /**
   * Lets callers that already hold a Config and a ScooberComponentFactory build the initializer
   * without providers; argument order matches the constructor.
   */
  public static LiveSupportFeatureInitializer newInstance(Config remoteConfig,
      ScooberComponentFactory componentFactory) {
    return new LiveSupportFeatureInitializer(remoteConfig, componentFactory);
  }
}
