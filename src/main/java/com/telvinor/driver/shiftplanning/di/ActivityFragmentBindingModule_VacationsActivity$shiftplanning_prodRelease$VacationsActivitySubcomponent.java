/*
 * Declares the injector for VacationsActivity, with a nested Factory that builds one for each
 * activity instance needing injection.
 */
package com.telvinor.driver.shiftplanning.di;

import dagger.android.AndroidInjector;

import com.telvinor.driver.shiftplanning.view.VacationsActivity;

public interface ActivityFragmentBindingModule_VacationsActivity$shiftplanning_prodRelease$VacationsActivitySubcomponent
        extends AndroidInjector<VacationsActivity> {
    interface Factory extends AndroidInjector.Factory<VacationsActivity> {
    }
}
