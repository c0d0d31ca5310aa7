/*
 * Declares the injector for AddAvailabilityVacationActivity. The nested Factory builds one
 * injector per activity instance, and that injector then supplies the activity's injected members.
 */
package com.telvinor.driver.shiftplanning.di;

import dagger.android.AndroidInjector;

import com.telvinor.driver.shiftplanning.view.AddAvailabilityVacationActivity;

public interface ActivityFragmentBindingModule_AddAvailabilityVacationActivity$shiftplanning_prodRelease$AddAvailabilityVacationActivitySubcomponent
        extends AndroidInjector<AddAvailabilityVacationActivity> {
    interface Factory extends AndroidInjector.Factory<AddAvailabilityVacationActivity> {
    }
}
