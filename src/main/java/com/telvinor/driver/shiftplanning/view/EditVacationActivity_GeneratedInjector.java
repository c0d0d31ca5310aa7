package com.telvinor.driver.shiftplanning.view;

/**
 * Injects the dependencies of {@link EditVacationActivity}; listed as an entry point of the Hilt component.
 */
public interface EditVacationActivity_GeneratedInjector {
  void injectEditVacationActivity(EditVacationActivity editVacationActivity);
}
