package com.telvinor.driver.shiftplanning.v2.di;

import au.b_2;

import com.telvinor.driver.shiftplanning.v2.view.DeleteAvailabilityConfirmationFragment;

/**
 * Bound to DeleteAvailabilityConfirmationFragment. The nested Factory must use the same type
 * argument.
 */
public interface ShiftPlanningModule_ContributesDeleteAvailabilityConfirmationFragment$DeleteAvailabilityConfirmationFragmentSubcomponent extends b_2<DeleteAvailabilityConfirmationFragment> {

    public interface Factory extends b_2.a_2<DeleteAvailabilityConfirmationFragment> {
    }
}
