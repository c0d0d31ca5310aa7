package com.telvinor.driver.di;

import com.telvinor.driver.profile.ProfileEditEmailFragment;

/**
 * Factory uses the same ProfileEditEmailFragment type argument; change both together.
 */
public interface FragmentBindingModule_ProfileEditEmailFragment$ProfileEditEmailFragmentSubcomponent
    extends au.b_2<ProfileEditEmailFragment> {

  interface Factory extends au.b_2.a_2<ProfileEditEmailFragment> {}
}
