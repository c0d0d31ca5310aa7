/*
 * Declares the member injector for AddOrDeleteAvailabilityActivity, plus a nested factory whose
 * create method takes an activity instance and returns that injector.
 */
package com.telvinor.driver.shiftplanning.v2.di;

import dagger.android.AndroidInjector;

import com.telvinor.driver.shiftplanning.v2.view.AddOrDeleteAvailabilityActivity;

public interface ShiftPlanningModule_ContributesAddOrDeleteAvailabilityActivity$AddOrDeleteAvailabilityActivitySubcomponent extends AndroidInjector<AddOrDeleteAvailabilityActivity> {

    public interface Factory extends AndroidInjector.Factory<AddOrDeleteAvailabilityActivity> {
    }
}
