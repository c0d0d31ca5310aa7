/*
 * Declares an injector subcomponent for ProfileEditPhoneFragment, with a nested Factory that
 * creates one per fragment instance.
 */
package com.telvinor.driver.di;

import com.telvinor.driver.profile.ProfileEditPhoneFragment;
import dagger.android.AndroidInjector;

public interface FragmentBindingModule_ProfileEditPhoneFragment$ProfileEditPhoneFragmentSubcomponent
    extends AndroidInjector<ProfileEditPhoneFragment> {

  interface Factory extends AndroidInjector.Factory<ProfileEditPhoneFragment> {}
}
