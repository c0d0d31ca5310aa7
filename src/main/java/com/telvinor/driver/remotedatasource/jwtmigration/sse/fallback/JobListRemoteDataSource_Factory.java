/*
 * Builds JobListRemoteDataSource objects for Dagger from three dependencies: the JobListApiV2
 * client, the EventIdLocalStorageManager from the sse package, and the PreferencesManager. Each
 * get() resolves all three providers and passes them in constructor order through newInstance().
 * Callers that already hold the instances can use newInstance() directly.
 */
package com.telvinor.driver.remotedatasource.jwtmigration.sse.fallback;

import dagger.internal.Factory;

import com.telvinor.driver.commons.persistence.PreferencesManager;
import com.telvinor.driver.remotedatasource.jwtmigration.migrationapi.JobListApiV2;
import com.telvinor.driver.remotedatasource.jwtmigration.sse.EventIdLocalStorageManager;

import javax.inject.Provider;

public final class JobListRemoteDataSource_Factory implements Factory<JobListRemoteDataSource> {
  private final Provider<JobListApiV2> jobListApiProvider;

  /**
   * This is the same storage type that FlowEventSourceListener_Factory hands to listeners. Whether
   * the data source and the listeners reach one shared instance depends on how this provider is
   * bound.
   */
  private final Provider<EventIdLocalStorageManager> eventIdLocalStorageManagerProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  public JobListRemoteDataSource_Factory(Provider<JobListApiV2> jobListApiProvider,
      Provider<EventIdLocalStorageManager> eventIdLocalStorageManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.jobListApiProvider = jobListApiProvider;
    this.eventIdLocalStorageManagerProvider = eventIdLocalStorageManagerProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public JobListRemoteDataSource get() {
    // A new data source is built on every call, and the three providers are read in field order.
    return newInstance(jobListApiProvider.get(), eventIdLocalStorageManagerProvider.get(), preferencesManagerProvider.get());
  }

  public static JobListRemoteDataSource_Factory create(Provider<JobListApiV2> jobListApiProvider,
      Provider<EventIdLocalStorageManager> eventIdLocalStorageManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new JobListRemoteDataSource_Factory(jobListApiProvider, eventIdLocalStorageManagerProvider, preferencesManagerProvider);
  }

  public static JobListRemoteDataSource newInstance(JobListApiV2 jobListApi,
      EventIdLocalStorageManager eventIdLocalStorageManager, PreferencesManager preferencesManager) {
    return new JobListRemoteDataSource(jobListApi, eventIdLocalStorageManager, preferencesManager);
  }
}
