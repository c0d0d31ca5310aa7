/*
 * Creates ReferAFriendUseCase instances from a MigrationApi and a CoroutineContextProvider. Both
 * providers are stored at construction and queried on every get(), and their results go through
 * newInstance to the use case constructor. ReferAFriendViewModel_Factory takes a provider of this
 * use case, so the referral view model depends on what this factory builds.
 */
package com.telvinor.driver.profile.referafriend;

import com.telvinor.driver.commons.CoroutineContextProvider;
import com.telvinor.driver.remotedatasource.jwtmigration.migrationapi.MigrationApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReferAFriendUseCase_Factory implements Factory<ReferAFriendUseCase> {
  private final Provider<MigrationApi> migrationApiProvider;

  private final Provider<CoroutineContextProvider> executionContextProvider;

  public ReferAFriendUseCase_Factory(Provider<MigrationApi> migrationApiProvider,
      Provider<CoroutineContextProvider> executionContextProvider) {
    this.migrationApiProvider = migrationApiProvider;
    this.executionContextProvider = executionContextProvider;
  }

  public static ReferAFriendUseCase_Factory create(Provider<MigrationApi> migrationApiProvider,
      Provider<CoroutineContextProvider> executionContextProvider) {
    return new ReferAFriendUseCase_Factory(migrationApiProvider, executionContextProvider);
  }

  public static ReferAFriendUseCase newInstance(MigrationApi migrationApi,
      CoroutineContextProvider executionContext) {
    return new ReferAFriendUseCase(migrationApi, executionContext);
  }

  @Override
  public ReferAFriendUseCase get() {
    // The two arguments have distinct types, so their order against newInstance is checked by the
    // compiler.
    return newInstance(migrationApiProvider.get(), executionContextProvider.get());
  }
}
