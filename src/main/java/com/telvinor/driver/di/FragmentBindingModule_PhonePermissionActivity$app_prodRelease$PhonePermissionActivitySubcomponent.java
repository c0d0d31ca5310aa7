package com.telvinor.driver.di;

import com.telvinor.driver.permission.PhonePermissionActivity;

/**
 * Factory uses the same PhonePermissionActivity type argument; change both together.
 */
public interface FragmentBindingModule_PhonePermissionActivity$app_prodRelease$PhonePermissionActivitySubcomponent
    extends au.b_2<PhonePermissionActivity> {

  interface Factory extends au.b_2.a_2<PhonePermissionActivity> {}
}
