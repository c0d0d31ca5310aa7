/*
 * Declares the injector that fills an AddAvailabilityFragment's injected members. Its nested
 * Factory creates such an injector for a given fragment instance.
 */
package com.telvinor.driver.shiftplanning.di;

import dagger.android.AndroidInjector;

import com.telvinor.driver.shiftplanning.view.AddAvailabilityFragment;

public interface ActivityFragmentBindingModule_AddAvailabilityFragment$shiftplanning_prodRelease$AddAvailabilityFragmentSubcomponent
        extends AndroidInjector<AddAvailabilityFragment> {
    interface Factory extends AndroidInjector.Factory<AddAvailabilityFragment> {
    }
}
