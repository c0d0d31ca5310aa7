/*
 * Declares the injector for NavigationFragment, with a nested Factory that builds one per fragment
 * instance.
 */
package com.telvinor.driver.di;

import com.telvinor.driver.navigation.NavigationFragment;
import dagger.android.AndroidInjector;

public interface FragmentBindingModule_NavigationFragment$app_prodRelease$NavigationFragmentSubcomponent
    extends AndroidInjector<NavigationFragment> {

  interface Factory extends AndroidInjector.Factory<NavigationFragment> {}
}
