package com.telvinor.driver.shiftplanning.view;

/**
 * Injects the dependencies of {@link AddAvailabilityFragment}; listed as an entry point of the Hilt component.
 */
public interface AddAvailabilityFragment_GeneratedInjector {
  void injectAddAvailabilityFragment(AddAvailabilityFragment addAvailabilityFragment);
}
