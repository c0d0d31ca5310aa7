/*
 * Declares the member injector for DeleteAvailabilityConfirmationFragment, plus a nested factory
 * whose create method takes a fragment instance and returns that injector.
 */
package com.telvinor.driver.shiftplanning.v2.di;

import dagger.android.AndroidInjector;

import com.telvinor.driver.shiftplanning.v2.view.DeleteAvailabilityConfirmationFragment;

public interface ShiftPlanningModule_ContributesDeleteAvailabilityConfirmationFragment$DeleteAvailabilityConfirmationFragmentSubcomponent extends AndroidInjector<DeleteAvailabilityConfirmationFragment> {

    public interface Factory extends AndroidInjector.Factory<DeleteAvailabilityConfirmationFragment> {
    }
}
