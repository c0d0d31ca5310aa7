package com.telvinor.driver.joblist;

import bu.e_2;

import com.telvinor.driver.location.geofences.GeoClient;
import com.telvinor.driver.navigation.NavigationTestClient;

import rv.a_2;

/**
 * Builds JobStatusRepository from JobClient, GeoClient and NavigationTestClient. The field
 * geofenceClientProvider holds the GeoClient.
 */
public final class JobStatusRepository_Factory implements e_2<JobStatusRepository> {
  private final a_2<JobClient> jobClientProvider;

  private final a_2<GeoClient> geofenceClientProvider;

  private final a_2<NavigationTestClient> navigationTestClientProvider;

  public JobStatusRepository_Factory(a_2<JobClient> jobClientProvider,
      a_2<GeoClient> geofenceClientProvider,
      a_2<NavigationTestClient> navigationTestClientProvider) {
    this.jobClientProvider = jobClientProvider;
    this.geofenceClientProvider = geofenceClientProvider;
    this.navigationTestClientProvider = navigationTestClientProvider;
  }

  public static JobStatusRepository_Factory create(a_2<JobClient> jobClientProvider,
      a_2<GeoClient> geofenceClientProvider,
      a_2<NavigationTestClient> navigationTestClientProvider) {
    return new JobStatusRepository_Factory(jobClientProvider, geofenceClientProvider, navigationTestClientProvider);
  }

  public static JobStatusRepository newInstance(JobClient jobClient, GeoClient geofenceClient,
      NavigationTestClient navigationTestClient) {
    return new JobStatusRepository(jobClient, geofenceClient, navigationTestClient);
  }

  @Override
  public JobStatusRepository get() {
    // All three providers are read per call, so each get() yields a new repository unless callers
    // hold on to one.
    return newInstance(jobClientProvider.get(), geofenceClientProvider.get(), navigationTestClientProvider.get());
  }
}
