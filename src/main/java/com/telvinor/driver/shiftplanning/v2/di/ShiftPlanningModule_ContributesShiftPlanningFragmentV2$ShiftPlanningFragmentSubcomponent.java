/*
 * Declares the member injector for ShiftPlanningFragment, with a nested factory that takes a
 * fragment instance and returns its injector.
 */
package com.telvinor.driver.shiftplanning.v2.di;

import dagger.android.AndroidInjector;

import com.telvinor.driver.shiftplanning.v2.view.ShiftPlanningFragment;

public interface ShiftPlanningModule_ContributesShiftPlanningFragmentV2$ShiftPlanningFragmentSubcomponent extends AndroidInjector<ShiftPlanningFragment> {

    public interface Factory extends AndroidInjector.Factory<ShiftPlanningFragment> {
    }
}
