package com.telvinor.driver.shiftplanning.v2.di;

import au.b_2;

import com.telvinor.driver.shiftplanning.v2.view.AddOrDeleteAvailabilityActivity;

/**
 * Bound to AddOrDeleteAvailabilityActivity. The nested Factory must use the same type argument.
 */
public interface ShiftPlanningModule_ContributesAddOrDeleteAvailabilityActivity$AddOrDeleteAvailabilityActivitySubcomponent extends b_2<AddOrDeleteAvailabilityActivity> {

    public interface Factory extends b_2.a_2<AddOrDeleteAvailabilityActivity> {
    }
}
