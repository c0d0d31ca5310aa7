package com.telvinor.driver.job_list.use_case;

import bu.e_2;

import com.telvinor.driver.commons.CoroutineContextProvider;
import com.telvinor.driver.remotedatasource.jwtmigration.migrationapi.JobListApiV2;

import rv.a_2;

/**
 * Builds MarkJobAsSeenUseCase against JobListApiV2, while the legacy variant uses JobListApi. Keep
 * each factory bound to its own API.
 */
public final class MarkJobAsSeenUseCase_Factory implements e_2<MarkJobAsSeenUseCase> {
  private final a_2<JobListApiV2> jobListApiProvider;

  private final a_2<CoroutineContextProvider> executionContextProvider;

  public MarkJobAsSeenUseCase_Factory(a_2<JobListApiV2> jobListApiProvider,
      a_2<CoroutineContextProvider> executionContextProvider) {
    this.jobListApiProvider = jobListApiProvider;
    this.executionContextProvider = executionContextProvider;
  }

  public static MarkJobAsSeenUseCase_Factory create(a_2<JobListApiV2> jobListApiProvider,
      a_2<CoroutineContextProvider> executionContextProvider) {
    return new MarkJobAsSeenUseCase_Factory(jobListApiProvider, executionContextProvider);
  }

  public static MarkJobAsSeenUseCase newInstance(JobListApiV2 jobListApi,
      CoroutineContextProvider executionContext) {
    return new MarkJobAsSeenUseCase(jobListApi, executionContext);
  }

  @Override
  public MarkJobAsSeenUseCase get() {
    // Each call queries both providers again, so any reuse of the API or the context comes from
    // the providers, not from this factory.
    return newInstance(jobListApiProvider.get(), executionContextProvider.get());
  }
}
