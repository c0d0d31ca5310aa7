package com.telvinor.driver.shiftplanning.v2.di;

import au.b_2;

import com.telvinor.driver.shiftplanning.v2.view.AddOrDeleteAvailabilityDialogFragment;

/**
 * Bound to AddOrDeleteAvailabilityDialogFragment. The nested Factory must use the same type
 * argument.
 */
public interface ShiftPlanningModule_ContributesAddOrDeleteAvailabilityDialogFragment$AddOrDeleteAvailabilityDialogFragmentSubcomponent extends b_2<AddOrDeleteAvailabilityDialogFragment> {

    public interface Factory extends b_2.a_2<AddOrDeleteAvailabilityDialogFragment> {
    }
}
