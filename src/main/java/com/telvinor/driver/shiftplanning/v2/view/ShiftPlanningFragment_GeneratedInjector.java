/*
 * Hilt_ShiftPlanningFragment casts its component to this to inject the fragment.
 */
package com.telvinor.driver.shiftplanning.v2.view;

public interface ShiftPlanningFragment_GeneratedInjector {
  void injectShiftPlanningFragment(ShiftPlanningFragment shiftPlanningFragment);
}
