/*
 * Sets the LocationProvider on a LocationActivity.LocationServiceConnection by writing its field
 * directly, so that field must be visible from this package.
 */
package com.telvinor.driver.location;

public final class LocationActivity_LocationServiceConnection_MembersInjector {
  private javax.inject.Provider<LocationProvider> locationProvider;

  public static void injectLocationProvider(LocationActivity.LocationServiceConnection instance,
      LocationProvider locationProvider) {
    instance.locationProvider = locationProvider;
  }
}
