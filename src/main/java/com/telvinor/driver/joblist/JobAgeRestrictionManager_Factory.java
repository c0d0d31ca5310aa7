/*
 * Supplies JobAgeRestrictionManager to Dagger from a PreferencesManager and a JobStatusRepository.
 * If jobStatusRepositoryProvider is a JobStatusRepository_Factory, each get() here also builds a
 * new repository, which in turn fetches a JobClient, a GeoClient and a NavigationTestClient.
 */
package com.telvinor.driver.joblist;

import dagger.internal.Factory;

import com.telvinor.driver.commons.persistence.PreferencesManager;

import javax.inject.Provider;

public final class JobAgeRestrictionManager_Factory implements Factory<JobAgeRestrictionManager> {
  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<JobStatusRepository> jobStatusRepositoryProvider;

  public JobAgeRestrictionManager_Factory(Provider<PreferencesManager> preferencesManagerProvider,
      Provider<JobStatusRepository> jobStatusRepositoryProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.jobStatusRepositoryProvider = jobStatusRepositoryProvider;
  }

  public static JobAgeRestrictionManager_Factory create(
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<JobStatusRepository> jobStatusRepositoryProvider) {
    return new JobAgeRestrictionManager_Factory(preferencesManagerProvider, jobStatusRepositoryProvider);
  }

  public static JobAgeRestrictionManager newInstance(PreferencesManager preferencesManager,
      JobStatusRepository jobStatusRepository) {
    return new JobAgeRestrictionManager(preferencesManager, jobStatusRepository);
  }

  @Override
  public JobAgeRestrictionManager get() {
    // Preferences are fetched before the repository, and both are read again on every call.
    return newInstance(preferencesManagerProvider.get(), jobStatusRepositoryProvider.get());
  }
}
