/*
 * Creates LegacyMarkJobAsSeenUseCase for Dagger from the commons.api JobListApi and a
 * CoroutineContextProvider. It is wired like MarkJobAsSeenUseCase but uses that API instead of
 * JobListApiV2. JobSeenUseCaseWrapper_Factory wraps its provider of this type in DoubleCheck.lazy,
 * so that provider runs only when the Lazy is first read.
 */
package com.telvinor.driver.job_list.use_case.legacy;

import dagger.internal.Factory;

import com.telvinor.driver.commons.CoroutineContextProvider;
import com.telvinor.driver.commons.api.JobListApi;

import javax.inject.Provider;

public final class LegacyMarkJobAsSeenUseCase_Factory implements Factory<LegacyMarkJobAsSeenUseCase> {
  private final Provider<JobListApi> jobListApiProvider;

  private final Provider<CoroutineContextProvider> executionContextProvider;

  public LegacyMarkJobAsSeenUseCase_Factory(Provider<JobListApi> jobListApiProvider,
      Provider<CoroutineContextProvider> executionContextProvider) {
    this.jobListApiProvider = jobListApiProvider;
    this.executionContextProvider = executionContextProvider;
  }

  public static LegacyMarkJobAsSeenUseCase_Factory create(Provider<JobListApi> jobListApiProvider,
      Provider<CoroutineContextProvider> executionContextProvider) {
    return new LegacyMarkJobAsSeenUseCase_Factory(jobListApiProvider, executionContextProvider);
  }

  public static LegacyMarkJobAsSeenUseCase newInstance(JobListApi jobListApi,
      CoroutineContextProvider executionContext) {
    return new LegacyMarkJobAsSeenUseCase(jobListApi, executionContext);
  }

  @Override
  public LegacyMarkJobAsSeenUseCase get() {
    // Builds a new instance per call, and the API provider is invoked before the context provider.
    return newInstance(jobListApiProvider.get(), executionContextProvider.get());
  }
}
