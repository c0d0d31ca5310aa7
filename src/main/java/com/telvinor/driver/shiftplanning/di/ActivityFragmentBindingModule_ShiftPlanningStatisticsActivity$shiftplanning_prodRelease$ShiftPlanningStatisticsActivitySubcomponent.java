/*
 * Declares the injector type for ShiftPlanningStatisticsActivity. Its nested Factory receives the
 * activity instance and returns an injector that fills that activity's injected fields.
 */
package com.telvinor.driver.shiftplanning.di;

import dagger.android.AndroidInjector;

import com.telvinor.driver.shiftplanning.view.ShiftPlanningStatisticsActivity;

public interface ActivityFragmentBindingModule_ShiftPlanningStatisticsActivity$shiftplanning_prodRelease$ShiftPlanningStatisticsActivitySubcomponent
        extends AndroidInjector<ShiftPlanningStatisticsActivity> {
    interface Factory extends AndroidInjector.Factory<ShiftPlanningStatisticsActivity> {
    }
}
