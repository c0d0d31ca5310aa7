/*
 * Declares an injector subcomponent for ProfileEditEmailFragment, with a nested Factory that
 * creates one per fragment instance.
 */
package com.telvinor.driver.di;

import com.telvinor.driver.profile.ProfileEditEmailFragment;
import dagger.android.AndroidInjector;

public interface FragmentBindingModule_ProfileEditEmailFragment$ProfileEditEmailFragmentSubcomponent
    extends AndroidInjector<ProfileEditEmailFragment> {

  interface Factory extends AndroidInjector.Factory<ProfileEditEmailFragment> {}
}
