/*
 * Builds MarkJobAsSeenUseCase objects for Dagger from a JobListApiV2 and a
 * CoroutineContextProvider. The constructor or create stores the two providers. Every get() pulls
 * one value from each and hands them to newInstance, which calls the use case constructor.
 */
package com.telvinor.driver.job_list.use_case;

import dagger.internal.Factory;

import com.telvinor.driver.commons.CoroutineContextProvider;
import com.telvinor.driver.remotedatasource.jwtmigration.migrationapi.JobListApiV2;

import javax.inject.Provider;

public final class MarkJobAsSeenUseCase_Factory implements Factory<MarkJobAsSeenUseCase> {
  private final Provider<JobListApiV2> jobListApiProvider;

  private final Provider<CoroutineContextProvider> executionContextProvider;

  public MarkJobAsSeenUseCase_Factory(Provider<JobListApiV2> jobListApiProvider,
      Provider<CoroutineContextProvider> executionContextProvider) {
    this.jobListApiProvider = jobListApiProvider;
    this.executionContextProvider = executionContextProvider;
  }

  public static MarkJobAsSeenUseCase_Factory create(Provider<JobListApiV2> jobListApiProvider,
      Provider<CoroutineContextProvider> executionContextProvider) {
    return new MarkJobAsSeenUseCase_Factory(jobListApiProvider, executionContextProvider);
  }

  public static MarkJobAsSeenUseCase newInstance(JobListApiV2 jobListApi,
      CoroutineContextProvider executionContext) {
    return new MarkJobAsSeenUseCase(jobListApi, executionContext);
  }

  @Override
  public MarkJobAsSeenUseCase get() {
    // Each call makes a new use case. jobListApiProvider is read before executionContextProvider
    // because Java evaluates arguments left to right.
    return newInstance(jobListApiProvider.get(), executionContextProvider.get());
  }
}
