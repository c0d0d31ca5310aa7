package com.telvinor.driver.joblist;

import bu.e_2;

import com.telvinor.driver.commons.api.DispatcherApi;
import com.telvinor.driver.commons.api.JobListApi;

import rv.a_2;

/**
 * Builds JobClient over both DispatcherApi and JobListApi. The JobStatusRepository and
 * JobDetailsViewModel factories consume this type.
 */
public final class JobClient_Factory implements e_2<JobClient> {
  private final a_2<DispatcherApi> dispatcherApiProvider;

  private final a_2<JobListApi> jobListApiProvider;

  public JobClient_Factory(a_2<DispatcherApi> dispatcherApiProvider,
      a_2<JobListApi> jobListApiProvider) {
    this.dispatcherApiProvider = dispatcherApiProvider;
    this.jobListApiProvider = jobListApiProvider;
  }

  public static JobClient_Factory create(a_2<DispatcherApi> dispatcherApiProvider,
      a_2<JobListApi> jobListApiProvider) {
    return new JobClient_Factory(dispatcherApiProvider, jobListApiProvider);
  }

  public static JobClient newInstance(DispatcherApi dispatcherApi, JobListApi jobListApi) {
    return new JobClient(dispatcherApi, jobListApi);
  }

  @Override
  public JobClient get() {
    // Nothing is cached here; every call yields a new client.
    return newInstance(dispatcherApiProvider.get(), jobListApiProvider.get());
  }
}
