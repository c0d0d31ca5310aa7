/*
 * Gives Dagger JobClient objects built from a DispatcherApi and a JobListApi. The constructor or
 * create stores the two providers, and get() reads each one once per call, then calls the
 * JobClient constructor through newInstance. JobStatusRepository_Factory and
 * JobDetailsViewModel_Factory both take a Provider of JobClient, so this factory can supply
 * either.
 */
package com.telvinor.driver.joblist;

import dagger.internal.Factory;

import com.telvinor.driver.commons.api.DispatcherApi;
import com.telvinor.driver.commons.api.JobListApi;

import javax.inject.Provider;

public final class JobClient_Factory implements Factory<JobClient> {
  private final Provider<DispatcherApi> dispatcherApiProvider;

  private final Provider<JobListApi> jobListApiProvider;

  public JobClient_Factory(Provider<DispatcherApi> dispatcherApiProvider,
      Provider<JobListApi> jobListApiProvider) {
    this.dispatcherApiProvider = dispatcherApiProvider;
    this.jobListApiProvider = jobListApiProvider;
  }

  public static JobClient_Factory create(Provider<DispatcherApi> dispatcherApiProvider,
      Provider<JobListApi> jobListApiProvider) {
    return new JobClient_Factory(dispatcherApiProvider, jobListApiProvider);
  }

  public static JobClient newInstance(DispatcherApi dispatcherApi, JobListApi jobListApi) {
    return new JobClient(dispatcherApi, jobListApi);
  }

  @Override
  public JobClient get() {
    // The dispatcher API is obtained first, then the job list API.
    return newInstance(dispatcherApiProvider.get(), jobListApiProvider.get());
  }
}
