/*
 * Builds AgeVerificationRepository objects from an AgeVerificationDataStore: get() pulls a store
 * from the held provider and passes it to newInstance(), which calls the repository constructor.
 */
package com.telvinor.driver.joblist.ageverification;

import dagger.internal.Factory;

public final class AgeVerificationRepository_Factory implements Factory<AgeVerificationRepository> {
  private final javax.inject.Provider<AgeVerificationDataStore> ageVerificationDataStoreProvider;

  public AgeVerificationRepository_Factory(
      javax.inject.Provider<AgeVerificationDataStore> ageVerificationDataStoreProvider) {
    this.ageVerificationDataStoreProvider = ageVerificationDataStoreProvider;
  }

  @Override
  public AgeVerificationRepository get() {
    // The provider is asked again on every get(), so whether repositories share one store depends
    // on how that provider is scoped.
    return newInstance(ageVerificationDataStoreProvider.get());
  }

  public static AgeVerificationRepository_Factory create(
      javax.inject.Provider<AgeVerificationDataStore> ageVerificationDataStoreProvider) {
    return new AgeVerificationRepository_Factory(ageVerificationDataStoreProvider);
  }

  public static AgeVerificationRepository newInstance(
      AgeVerificationDataStore ageVerificationDataStore) {
    return new AgeVerificationRepository(ageVerificationDataStore);
  }
}
