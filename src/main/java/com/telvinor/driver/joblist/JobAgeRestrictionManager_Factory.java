package com.telvinor.driver.joblist;

import bu.e_2;

import com.telvinor.driver.commons.persistence.PreferencesManager;

import rv.a_2;

/**
 * Builds JobAgeRestrictionManager from the preferences manager and the job status repository.
 */
public final class JobAgeRestrictionManager_Factory implements e_2<JobAgeRestrictionManager> {
  private final a_2<PreferencesManager> preferencesManagerProvider;

  private final a_2<JobStatusRepository> jobStatusRepositoryProvider;

  public JobAgeRestrictionManager_Factory(a_2<PreferencesManager> preferencesManagerProvider,
      a_2<JobStatusRepository> jobStatusRepositoryProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.jobStatusRepositoryProvider = jobStatusRepositoryProvider;
  }

  public static JobAgeRestrictionManager_Factory create(
      a_2<PreferencesManager> preferencesManagerProvider,
      a_2<JobStatusRepository> jobStatusRepositoryProvider) {
    return new JobAgeRestrictionManager_Factory(preferencesManagerProvider, jobStatusRepositoryProvider);
  }

  public static JobAgeRestrictionManager newInstance(PreferencesManager preferencesManager,
      JobStatusRepository jobStatusRepository) {
    return new JobAgeRestrictionManager(preferencesManager, jobStatusRepository);
  }

  @Override
  public JobAgeRestrictionManager get() {
    // Each get() fetches from both providers. Whether the repository is shared with
    // JobStatusViewModel depends on the provider, not on this factory.
    return newInstance(preferencesManagerProvider.get(), jobStatusRepositoryProvider.get());
  }
}
