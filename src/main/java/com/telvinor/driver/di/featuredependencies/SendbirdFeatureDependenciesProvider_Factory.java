/*
 * Builds SendbirdFeatureDependenciesProvider objects for Dagger by pairing a
 * CommonFeatureDependenciesImpl with a SendbirdFeatureDependencies, the two types built by the
 * factories beside it in this package. get() resolves both providers and passes them to
 * newInstance. create() wraps the providers in a new factory.
 */
package com.telvinor.driver.di.featuredependencies;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendbirdFeatureDependenciesProvider_Factory implements Factory<SendbirdFeatureDependenciesProvider> {
  private final Provider<CommonFeatureDependenciesImpl> commonFeatureDependenciesProvider;

  private final Provider<SendbirdFeatureDependencies> sendbirdFeatureDependenciesProvider;

  public SendbirdFeatureDependenciesProvider_Factory(
      Provider<CommonFeatureDependenciesImpl> commonFeatureDependenciesProvider,
      Provider<SendbirdFeatureDependencies> sendbirdFeatureDependenciesProvider) {
    this.commonFeatureDependenciesProvider = commonFeatureDependenciesProvider;
    this.sendbirdFeatureDependenciesProvider = sendbirdFeatureDependenciesProvider;
  }

  @Override
  public SendbirdFeatureDependenciesProvider get() {
    // The common dependencies are resolved before the Sendbird ones, and every call builds a new
    // SendbirdFeatureDependenciesProvider.
    return newInstance(commonFeatureDependenciesProvider.get(), sendbirdFeatureDependenciesProvider.get());
  }

  public static SendbirdFeatureDependenciesProvider_Factory create(
      Provider<CommonFeatureDependenciesImpl> commonFeatureDependenciesProvider,
      Provider<SendbirdFeatureDependencies> sendbirdFeatureDependenciesProvider) {
    return new SendbirdFeatureDependenciesProvider_Factory(commonFeatureDependenciesProvider, sendbirdFeatureDependenciesProvider);
  }

  /**
   * Lets a caller that already holds both values build the object directly, skipping the
   * providers.
   */
  public static SendbirdFeatureDependenciesProvider newInstance(
      CommonFeatureDependenciesImpl commonFeatureDependenciesImpl,
      SendbirdFeatureDependencies sendbirdFeatureDependencies) {
    return new SendbirdFeatureDependenciesProvider(commonFeatureDependenciesImpl, sendbirdFeatureDependencies);
  }
}
