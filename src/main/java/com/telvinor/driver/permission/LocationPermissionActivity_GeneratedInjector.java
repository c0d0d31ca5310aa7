/*
 * Lets the activity component inject fields into a LocationPermissionActivity.
 */
package com.telvinor.driver.permission;

public interface LocationPermissionActivity_GeneratedInjector {
  void injectLocationPermissionActivity(LocationPermissionActivity locationPermissionActivity);
}
