/*
 * Declares the member injector for AddOrDeleteAvailabilityDialogFragment, plus a nested factory
 * whose create method takes a dialog fragment instance and returns that injector.
 */
package com.telvinor.driver.shiftplanning.v2.di;

import dagger.android.AndroidInjector;

import com.telvinor.driver.shiftplanning.v2.view.AddOrDeleteAvailabilityDialogFragment;

public interface ShiftPlanningModule_ContributesAddOrDeleteAvailabilityDialogFragment$AddOrDeleteAvailabilityDialogFragmentSubcomponent extends AndroidInjector<AddOrDeleteAvailabilityDialogFragment> {

    public interface Factory extends AndroidInjector.Factory<AddOrDeleteAvailabilityDialogFragment> {
    }
}
