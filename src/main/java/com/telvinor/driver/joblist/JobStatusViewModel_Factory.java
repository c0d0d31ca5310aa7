package com.telvinor.driver.joblist;

import bu.e_2;

import rv.a_2;

/**
 * Builds JobStatusViewModel from a single JobStatusRepository provider.
 */
public final class JobStatusViewModel_Factory implements e_2<JobStatusViewModel> {
  private final a_2<JobStatusRepository> jobStatusRepositoryProvider;

  public JobStatusViewModel_Factory(a_2<JobStatusRepository> jobStatusRepositoryProvider) {
    this.jobStatusRepositoryProvider = jobStatusRepositoryProvider;
  }

  public static JobStatusViewModel_Factory create(a_2<JobStatusRepository> jobStatusRepositoryProvider) {
    return new JobStatusViewModel_Factory(jobStatusRepositoryProvider);
  }

  public static JobStatusViewModel newInstance(JobStatusRepository jobStatusRepository) {
    return new JobStatusViewModel(jobStatusRepository);
  }

  @Override
  public JobStatusViewModel get() {
    // The view model shares its repository with JobAgeRestrictionManager only if the provider
    // returns the same instance.
    return newInstance(jobStatusRepositoryProvider.get());
  }
}
