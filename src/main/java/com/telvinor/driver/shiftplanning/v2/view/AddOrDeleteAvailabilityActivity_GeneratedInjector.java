/*
 * Hilt_AddOrDeleteAvailabilityActivity casts its component to this to inject the activity.
 */
package com.telvinor.driver.shiftplanning.v2.view;

public interface AddOrDeleteAvailabilityActivity_GeneratedInjector {
  void injectAddOrDeleteAvailabilityActivity(AddOrDeleteAvailabilityActivity addorDeleteAvailabilityActivity);
}
