package com.telvinor.driver.di;

import com.telvinor.driver.navigation.NavigationFragment;

/**
 * Factory uses the same NavigationFragment type argument; change both together.
 */
public interface FragmentBindingModule_NavigationFragment$app_prodRelease$NavigationFragmentSubcomponent
    extends au.b_2<NavigationFragment> {

  interface Factory extends au.b_2.a_2<NavigationFragment> {}
}
