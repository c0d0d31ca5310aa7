/*
 * Lets the activity component inject fields into a PhonePermissionActivity.
 */
package com.telvinor.driver.permission;

public interface PhonePermissionActivity_GeneratedInjector {
  void injectPhonePermissionActivity(PhonePermissionActivity phonePermissionActivity);
}
