/*
 * Supplies UpdateWorkingStatusUseCase instances to Dagger by pairing the JobListApi from
 * commons.api with a CoroutineContextProvider.
 */
package com.telvinor.driver.job_list.use_case;

import dagger.internal.Factory;

import com.telvinor.driver.commons.CoroutineContextProvider;
import com.telvinor.driver.commons.api.JobListApi;

import javax.inject.Provider;

public final class UpdateWorkingStatusUseCase_Factory implements Factory<UpdateWorkingStatusUseCase> {
  private final Provider<JobListApi> jobListApiProvider;

  private final Provider<CoroutineContextProvider> coroutineContextProvider;

  public UpdateWorkingStatusUseCase_Factory(Provider<JobListApi> jobListApiProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider) {
    this.jobListApiProvider = jobListApiProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  public static UpdateWorkingStatusUseCase_Factory create(Provider<JobListApi> jobListApiProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider) {
    return new UpdateWorkingStatusUseCase_Factory(jobListApiProvider, coroutineContextProvider);
  }

  /**
   * newInstance skips the providers entirely, so a caller such as a test can hand in its own
   * JobListApi and context.
   */
  public static UpdateWorkingStatusUseCase newInstance(JobListApi jobListApi,
      CoroutineContextProvider coroutineContext) {
    return new UpdateWorkingStatusUseCase(jobListApi, coroutineContext);
  }

  @Override
  public UpdateWorkingStatusUseCase get() {
    // Each call runs both providers' get() and builds a new use case, so whether instances share
    // an API object or context is decided by those providers.
    return newInstance(jobListApiProvider.get(), coroutineContextProvider.get());
  }
}
