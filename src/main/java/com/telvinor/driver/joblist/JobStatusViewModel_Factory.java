/*
 * Provides JobStatusViewModel for Dagger with a single dependency, a JobStatusRepository.
 */
package com.telvinor.driver.joblist;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JobStatusViewModel_Factory implements Factory<JobStatusViewModel> {
  private final Provider<JobStatusRepository> jobStatusRepositoryProvider;

  public JobStatusViewModel_Factory(Provider<JobStatusRepository> jobStatusRepositoryProvider) {
    this.jobStatusRepositoryProvider = jobStatusRepositoryProvider;
  }

  public static JobStatusViewModel_Factory create(Provider<JobStatusRepository> jobStatusRepositoryProvider) {
    return new JobStatusViewModel_Factory(jobStatusRepositoryProvider);
  }

  public static JobStatusViewModel newInstance(JobStatusRepository jobStatusRepository) {
    return new JobStatusViewModel(jobStatusRepository);
  }

  @Override
  public JobStatusViewModel get() {
    // Each call fetches a repository and wraps it in a new view model. Whether two view models
    // share a repository depends on what jobStatusRepositoryProvider returns.
    return newInstance(jobStatusRepositoryProvider.get());
  }
}
