/*
 * Declares the injector for ProfileFragment, and its nested Factory creates one for a given
 * fragment instance.
 */
package com.telvinor.driver.di;

import com.telvinor.driver.profile.ProfileFragment;
import dagger.android.AndroidInjector;

public interface FragmentBindingModule_ProfileFragment$ProfileFragmentSubcomponent extends AndroidInjector<ProfileFragment> {

  interface Factory extends AndroidInjector.Factory<ProfileFragment> {}
}
