/*
 * Declares two injection entry points, one for LocationActivity's service connection and one for
 * LocationTrackingService, plus a builder that takes a LocationModule.
 */
package com.telvinor.driver.location;

public interface LocationComponent {
  void inject(LocationActivity.LocationServiceConnection locationServiceConnection);

  void inject(LocationTrackingService locationTrackingService);

  interface Builder {
    LocationComponent build();

    Builder locationModule(LocationModule locationModule);
  }
}
