package com.telvinor.driver.shiftplanning.view;

/**
 * Injects the dependencies of {@link ShiftPlanningStatisticsActivity}. Call {@link
 * ShiftPlanningStatisticsActivity_GeneratedInjector#injectShiftPlanningStatisticsActivity} to trigger field injection.
 */
public interface ShiftPlanningStatisticsActivity_GeneratedInjector {
  /**
   * The component that injects this activity must implement this interface.
   */
  void injectShiftPlanningStatisticsActivity(ShiftPlanningStatisticsActivity shiftPlanningStatisticsActivity);
}
