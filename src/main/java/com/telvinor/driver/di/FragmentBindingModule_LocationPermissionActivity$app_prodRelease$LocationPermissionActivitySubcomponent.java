package com.telvinor.driver.di;

import com.telvinor.driver.permission.LocationPermissionActivity;

/**
 * Factory uses the same LocationPermissionActivity type argument; change both together.
 */
public interface FragmentBindingModule_LocationPermissionActivity$app_prodRelease$LocationPermissionActivitySubcomponent
    extends au.b_2<LocationPermissionActivity> {

  interface Factory extends au.b_2.a_2<LocationPermissionActivity> {}
}
