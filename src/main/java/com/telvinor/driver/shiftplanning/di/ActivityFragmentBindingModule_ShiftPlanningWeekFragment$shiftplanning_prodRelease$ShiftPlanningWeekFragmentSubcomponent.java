/*
 * Declares the injector for ShiftPlanningWeekFragment. The nested Factory creates one injector for
 * each fragment instance whose members must be injected.
 */
package com.telvinor.driver.shiftplanning.di;

import dagger.android.AndroidInjector;

import com.telvinor.driver.shiftplanning.view.ShiftPlanningWeekFragment;

public interface ActivityFragmentBindingModule_ShiftPlanningWeekFragment$shiftplanning_prodRelease$ShiftPlanningWeekFragmentSubcomponent
        extends AndroidInjector<ShiftPlanningWeekFragment> {
    interface Factory extends AndroidInjector.Factory<ShiftPlanningWeekFragment> {
    }
}
