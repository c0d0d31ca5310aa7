/*
 * Makes JobStatusRepository for Dagger from a JobClient, a GeoClient and a NavigationTestClient.
 * The providers are stored at construction and read only inside get(), once each per call, before
 * newInstance runs the repository constructor. JobAgeRestrictionManager_Factory and
 * JobStatusViewModel_Factory both take a Provider of JobStatusRepository, so a get() on either may
 * trigger a get() here.
 */
package com.telvinor.driver.joblist;

import dagger.internal.Factory;

import com.telvinor.driver.location.geofences.GeoClient;
import com.telvinor.driver.navigation.NavigationTestClient;

import javax.inject.Provider;

public final class JobStatusRepository_Factory implements Factory<JobStatusRepository> {
  private final Provider<JobClient> jobClientProvider;

  private final Provider<GeoClient> geofenceClientProvider;

  private final Provider<NavigationTestClient> navigationTestClientProvider;

  public JobStatusRepository_Factory(Provider<JobClient> jobClientProvider,
      Provider<GeoClient> geofenceClientProvider,
      Provider<NavigationTestClient> navigationTestClientProvider) {
    this.jobClientProvider = jobClientProvider;
    this.geofenceClientProvider = geofenceClientProvider;
    this.navigationTestClientProvider = navigationTestClientProvider;
  }

  public static JobStatusRepository_Factory create(Provider<JobClient> jobClientProvider,
      Provider<GeoClient> geofenceClientProvider,
      Provider<NavigationTestClient> navigationTestClientProvider) {
    return new JobStatusRepository_Factory(jobClientProvider, geofenceClientProvider, navigationTestClientProvider);
  }

  public static JobStatusRepository newInstance(JobClient jobClient, GeoClient geofenceClient,
      NavigationTestClient navigationTestClient) {
    return new JobStatusRepository(jobClient, geofenceClient, navigationTestClient);
  }

  @Override
  public JobStatusRepository get() {
    // JobClient is fetched first, then GeoClient, then NavigationTestClient. An exception from any
    // of them stops the rest, and no repository is returned.
    return newInstance(jobClientProvider.get(), geofenceClientProvider.get(), navigationTestClientProvider.get());
  }
}
