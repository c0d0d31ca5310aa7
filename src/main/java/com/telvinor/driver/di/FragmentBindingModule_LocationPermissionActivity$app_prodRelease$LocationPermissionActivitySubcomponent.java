/*
 * Declares an injector subcomponent for LocationPermissionActivity, with a nested Factory that
 * creates one for each activity instance passed in.
 */
package com.telvinor.driver.di;

import com.telvinor.driver.permission.LocationPermissionActivity;
import dagger.android.AndroidInjector;

public interface FragmentBindingModule_LocationPermissionActivity$app_prodRelease$LocationPermissionActivitySubcomponent
    extends AndroidInjector<LocationPermissionActivity> {

  interface Factory extends AndroidInjector.Factory<LocationPermissionActivity> {}
}
