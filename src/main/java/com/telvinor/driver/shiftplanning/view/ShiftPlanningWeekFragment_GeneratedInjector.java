package com.telvinor.driver.shiftplanning.view;

/**
 * Injects the dependencies of {@link ShiftPlanningWeekFragment}. Call {@link
 * ShiftPlanningWeekFragment_GeneratedInjector#injectShiftPlanningWeekFragment} to trigger field injection.
 */
public interface ShiftPlanningWeekFragment_GeneratedInjector {
  void injectShiftPlanningWeekFragment(ShiftPlanningWeekFragment shiftPlanningWeekFragment);
}
