/*
 * Builds LiveSupportFeatureInjector objects from a provider of
 * SendbirdLiveSupportFeatureDependencies. get() resolves the dependencies and forwards them to
 * newInstance, which calls the constructor. create() and the public constructor produce equal
 * factories, and neither resolves anything up front.
 */
package com.telvinor.driver.chat.sendbird.di.component;

import dagger.internal.Factory;

import com.telvinor.driver.chat.sendbird.di.SendbirdLiveSupportFeatureDependencies;

import javax.inject.Provider;

public final class LiveSupportFeatureInjector_Factory implements Factory<LiveSupportFeatureInjector> {
  private final Provider<SendbirdLiveSupportFeatureDependencies> sendbirdDependenciesProvider;

  public LiveSupportFeatureInjector_Factory(
      Provider<SendbirdLiveSupportFeatureDependencies> sendbirdDependenciesProvider) {
    this.sendbirdDependenciesProvider = sendbirdDependenciesProvider;
  }

  @Override
  public LiveSupportFeatureInjector get() {
    // The dependencies provider is read at call time, not when the factory is built. If that
    // provider is scoped, each injector receives the same dependencies object.
    return newInstance(sendbirdDependenciesProvider.get());
  }

  public static LiveSupportFeatureInjector_Factory create(
      Provider<SendbirdLiveSupportFeatureDependencies> sendbirdDependenciesProvider) {
    return new LiveSupportFeatureInjector_Factory(sendbirdDependenciesProvider);
  }

  public static LiveSupportFeatureInjector newInstance(
      SendbirdLiveSupportFeatureDependencies sendbirdDependencies) {
    return new LiveSupportFeatureInjector(sendbirdDependencies);
  }
}
