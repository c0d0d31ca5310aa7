/*
 * Declares an injector subcomponent for PhonePermissionActivity, with a nested Factory that
 * creates one for each activity instance passed in.
 */
package com.telvinor.driver.di;

import com.telvinor.driver.permission.PhonePermissionActivity;
import dagger.android.AndroidInjector;

public interface FragmentBindingModule_PhonePermissionActivity$app_prodRelease$PhonePermissionActivitySubcomponent
    extends AndroidInjector<PhonePermissionActivity> {

  interface Factory extends AndroidInjector.Factory<PhonePermissionActivity> {}
}
