/*
 * Declares the injector type for ShiftPlanningStatisticsFragment. Its nested Factory takes the
 * fragment instance and returns an injector that fills that fragment's injected fields.
 */
package com.telvinor.driver.shiftplanning.di;

import dagger.android.AndroidInjector;

import com.telvinor.driver.shiftplanning.view.ShiftPlanningStatisticsFragment;

public interface ActivityFragmentBindingModule_ShiftPlanningStatisticsFragment$shiftplanning_prodRelease$ShiftPlanningStatisticsFragmentSubcomponent
        extends AndroidInjector<ShiftPlanningStatisticsFragment> {
    interface Factory extends AndroidInjector.Factory<ShiftPlanningStatisticsFragment> {
    }
}
