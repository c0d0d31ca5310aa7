package com.telvinor.driver.di;

import com.telvinor.driver.profile.ProfileEditNameFragment;

/**
 * Factory uses the same ProfileEditNameFragment type argument; change both together.
 */
public interface FragmentBindingModule_ProfileEditNameFragment$ProfileEditNameFragmentSubcomponent
    extends au.b_2<ProfileEditNameFragment> {

  interface Factory extends au.b_2.a_2<ProfileEditNameFragment> {}
}
