/*
 * Declares an injector subcomponent for ProfileEditNameFragment, with a nested Factory that
 * creates one per fragment instance.
 */
package com.telvinor.driver.di;

import com.telvinor.driver.profile.ProfileEditNameFragment;
import dagger.android.AndroidInjector;

public interface FragmentBindingModule_ProfileEditNameFragment$ProfileEditNameFragmentSubcomponent
    extends AndroidInjector<ProfileEditNameFragment> {

  interface Factory extends AndroidInjector.Factory<ProfileEditNameFragment> {}
}
