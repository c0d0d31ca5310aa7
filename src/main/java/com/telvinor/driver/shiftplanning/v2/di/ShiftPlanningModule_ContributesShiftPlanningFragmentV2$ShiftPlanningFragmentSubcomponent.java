package com.telvinor.driver.shiftplanning.v2.di;

import au.b_2;

import com.telvinor.driver.shiftplanning.v2.view.ShiftPlanningFragment;

/**
 * Bound to ShiftPlanningFragment. The nested Factory must use the same type argument.
 */
public interface ShiftPlanningModule_ContributesShiftPlanningFragmentV2$ShiftPlanningFragmentSubcomponent extends b_2<ShiftPlanningFragment> {

    public interface Factory extends b_2.a_2<ShiftPlanningFragment> {
    }
}
