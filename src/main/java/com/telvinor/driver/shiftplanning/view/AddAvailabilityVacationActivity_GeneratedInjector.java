package com.telvinor.driver.shiftplanning.view;

/**
 * Injects the dependencies of {@link AddAvailabilityVacationActivity}; listed as an entry point of the Hilt component.
 */
public interface AddAvailabilityVacationActivity_GeneratedInjector {
  void injectAddAvailabilityVacationActivity(AddAvailabilityVacationActivity addAvailabilityVacationActivity);
}
