/*
 * Supplies AgeVerificationViewModelDelegate objects, each constructed around an
 * AgeVerificationRepository taken from the provider given to create() or the constructor.
 */
package com.telvinor.driver.joblist.ageverification;

import dagger.internal.Factory;

public final class AgeVerificationViewModelDelegate_Factory implements Factory<AgeVerificationViewModelDelegate> {
  private final javax.inject.Provider<AgeVerificationRepository> ageVerificationRepositoryProvider;

  public AgeVerificationViewModelDelegate_Factory(
      javax.inject.Provider<AgeVerificationRepository> ageVerificationRepositoryProvider) {
    this.ageVerificationRepositoryProvider = ageVerificationRepositoryProvider;
  }

  @Override
  public AgeVerificationViewModelDelegate get() {
    // The repository is resolved here rather than when the factory is built, because the
    // constructor only stores the provider; nothing is fetched until a delegate is requested.
    return newInstance(ageVerificationRepositoryProvider.get());
  }

  public static AgeVerificationViewModelDelegate_Factory create(
      javax.inject.Provider<AgeVerificationRepository> ageVerificationRepositoryProvider) {
    return new AgeVerificationViewModelDelegate_Factory(ageVerificationRepositoryProvider);
  }

  /**
   * Direct construction path for a repository already in hand; no provider is consulted.
   */
  public static AgeVerificationViewModelDelegate newInstance(
      AgeVerificationRepository ageVerificationRepository) {
    return new AgeVerificationViewModelDelegate(ageVerificationRepository);
  }
}
