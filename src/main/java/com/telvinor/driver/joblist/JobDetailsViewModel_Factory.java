/*
 * Creates JobDetailsViewModel for Dagger from a JobClient and an OptimizelyToggleService. get()
 * asks each provider for a value on every call and passes both to newInstance, which runs the view
 * model constructor. No instance is kept here, so repeated get() calls return different view
 * models.
 */
package com.telvinor.driver.joblist;

import dagger.internal.Factory;

import com.telvinor.driver.commons.config.optimitely.OptimizelyToggleService;

import javax.inject.Provider;

public final class JobDetailsViewModel_Factory implements Factory<JobDetailsViewModel> {
  private final Provider<JobClient> jobClientProvider;

  private final Provider<OptimizelyToggleService> optimizelyToggleServiceProvider;

  public JobDetailsViewModel_Factory(Provider<JobClient> jobClientProvider,
      Provider<OptimizelyToggleService> optimizelyToggleServiceProvider) {
    this.jobClientProvider = jobClientProvider;
    this.optimizelyToggleServiceProvider = optimizelyToggleServiceProvider;
  }

  public static JobDetailsViewModel_Factory create(Provider<JobClient> jobClientProvider,
      Provider<OptimizelyToggleService> optimizelyToggleServiceProvider) {
    return new JobDetailsViewModel_Factory(jobClientProvider, optimizelyToggleServiceProvider);
  }

  public static JobDetailsViewModel newInstance(JobClient jobClient,
      OptimizelyToggleService optimizelyToggleService) {
    return new JobDetailsViewModel(jobClient, optimizelyToggleService);
  }

  @Override
  public JobDetailsViewModel get() {
    // If jobClientProvider is a JobClient_Factory, this call also builds a new JobClient, with its
    // own DispatcherApi and JobListApi lookups.
    return newInstance(jobClientProvider.get(), optimizelyToggleServiceProvider.get());
  }
}
