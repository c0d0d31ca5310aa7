package com.telvinor.driver.job_list.use_case.legacy;

import bu.e_2;

import com.telvinor.driver.commons.CoroutineContextProvider;
import com.telvinor.driver.commons.api.JobListApi;

import rv.a_2;

/**
 * Same shape as MarkJobAsSeenUseCase_Factory but bound to JobListApi, not JobListApiV2.
 * JobSeenUseCaseWrapper receives both kinds.
 */
public final class LegacyMarkJobAsSeenUseCase_Factory implements e_2<LegacyMarkJobAsSeenUseCase> {
  private final a_2<JobListApi> jobListApiProvider;

  private final a_2<CoroutineContextProvider> executionContextProvider;

  public LegacyMarkJobAsSeenUseCase_Factory(a_2<JobListApi> jobListApiProvider,
      a_2<CoroutineContextProvider> executionContextProvider) {
    this.jobListApiProvider = jobListApiProvider;
    this.executionContextProvider = executionContextProvider;
  }

  public static LegacyMarkJobAsSeenUseCase_Factory create(a_2<JobListApi> jobListApiProvider,
      a_2<CoroutineContextProvider> executionContextProvider) {
    return new LegacyMarkJobAsSeenUseCase_Factory(jobListApiProvider, executionContextProvider);
  }

  public static LegacyMarkJobAsSeenUseCase newInstance(JobListApi jobListApi,
      CoroutineContextProvider executionContext) {
    return new LegacyMarkJobAsSeenUseCase(jobListApi, executionContext);
  }

  @Override
  public LegacyMarkJobAsSeenUseCase get() {
    // Builds a new legacy use case on every call; no instance is kept between calls.
    return newInstance(jobListApiProvider.get(), executionContextProvider.get());
  }
}
