package com.telvinor.driver.joblist;

import bu.e_2;

import com.telvinor.driver.commons.config.optimitely.OptimizelyToggleService;

import rv.a_2;

/**
 * Builds JobDetailsViewModel from a JobClient and the Optimizely toggle service.
 */
public final class JobDetailsViewModel_Factory implements e_2<JobDetailsViewModel> {
  private final a_2<JobClient> jobClientProvider;

  private final a_2<OptimizelyToggleService> optimizelyToggleServiceProvider;

  public JobDetailsViewModel_Factory(a_2<JobClient> jobClientProvider,
      a_2<OptimizelyToggleService> optimizelyToggleServiceProvider) {
    this.jobClientProvider = jobClientProvider;
    this.optimizelyToggleServiceProvider = optimizelyToggleServiceProvider;
  }

  public static JobDetailsViewModel_Factory create(a_2<JobClient> jobClientProvider,
      a_2<OptimizelyToggleService> optimizelyToggleServiceProvider) {
    return new JobDetailsViewModel_Factory(jobClientProvider, optimizelyToggleServiceProvider);
  }

  public static JobDetailsViewModel newInstance(JobClient jobClient,
      OptimizelyToggleService optimizelyToggleService) {
    return new JobDetailsViewModel(jobClient, optimizelyToggleService);
  }

  @Override
  public JobDetailsViewModel get() {
    // Both dependencies are resolved when the view model is built. Each view model may get its own
    // JobClient unless the provider reuses one.
    return newInstance(jobClientProvider.get(), optimizelyToggleServiceProvider.get());
  }
}
