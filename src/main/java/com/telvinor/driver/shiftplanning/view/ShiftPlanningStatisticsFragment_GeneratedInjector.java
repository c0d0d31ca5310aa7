package com.telvinor.driver.shiftplanning.view;

/**
 * Injects the dependencies of {@link ShiftPlanningStatisticsFragment}. Call {@link
 * ShiftPlanningStatisticsFragment_GeneratedInjector#injectShiftPlanningStatisticsFragment} to trigger field injection.
 */
public interface ShiftPlanningStatisticsFragment_GeneratedInjector {
  /**
   * The component that injects this fragment must implement this interface.
   */
  void injectShiftPlanningStatisticsFragment(ShiftPlanningStatisticsFragment shiftPlanningStatisticsFragment);
}
