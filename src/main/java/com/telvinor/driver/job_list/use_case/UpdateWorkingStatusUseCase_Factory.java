package com.telvinor.driver.job_list.use_case;

import bu.e_2;

import com.telvinor.driver.commons.CoroutineContextProvider;
import com.telvinor.driver.commons.api.JobListApi;

import rv.a_2;

/**
 * Builds UpdateWorkingStatusUseCase over JobListApi and a coroutine context provider.
 */
public final class UpdateWorkingStatusUseCase_Factory implements e_2<UpdateWorkingStatusUseCase> {
  private final a_2<JobListApi> jobListApiProvider;

  private final a_2<CoroutineContextProvider> coroutineContextProvider;

  public UpdateWorkingStatusUseCase_Factory(a_2<JobListApi> jobListApiProvider,
      a_2<CoroutineContextProvider> coroutineContextProvider) {
    this.jobListApiProvider = jobListApiProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  public static UpdateWorkingStatusUseCase_Factory create(a_2<JobListApi> jobListApiProvider,
      a_2<CoroutineContextProvider> coroutineContextProvider) {
    return new UpdateWorkingStatusUseCase_Factory(jobListApiProvider, coroutineContextProvider);
  }

  public static UpdateWorkingStatusUseCase newInstance(JobListApi jobListApi,
      CoroutineContextProvider coroutineContext) {
    return new UpdateWorkingStatusUseCase(jobListApi, coroutineContext);
  }

  @Override
  public UpdateWorkingStatusUseCase get() {
    // Both providers are read on every get(), in argument order. Nothing is cached here, so each
    // call returns a new use case.
    return newInstance(jobListApiProvider.get(), coroutineContextProvider.get());
  }
}
