package com.telvinor.driver.shiftplanning.view;

/**
 * Injects the dependencies of {@link VacationsActivity}. Call {@link
 * VacationsActivity_GeneratedInjector#injectVacationsActivity} to trigger field injection.
 */
public interface VacationsActivity_GeneratedInjector {
  /**
   * Hilt_VacationsActivity.inject casts generatedComponent() to this type, so the component must
   * implement it.
   */
  void injectVacationsActivity(VacationsActivity vacationsActivity);
}
