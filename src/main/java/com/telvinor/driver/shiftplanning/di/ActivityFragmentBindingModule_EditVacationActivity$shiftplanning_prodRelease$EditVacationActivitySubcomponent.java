/*
 * Declares an injector for EditVacationActivity, with a nested Factory that creates one for a
 * given activity so its members can be injected.
 */
package com.telvinor.driver.shiftplanning.di;

import dagger.android.AndroidInjector;

import com.telvinor.driver.shiftplanning.view.EditVacationActivity;

public interface ActivityFragmentBindingModule_EditVacationActivity$shiftplanning_prodRelease$EditVacationActivitySubcomponent
        extends AndroidInjector<EditVacationActivity> {
    interface Factory extends AndroidInjector.Factory<EditVacationActivity> {
    }
}
