package com.telvinor.driver.di;

import com.telvinor.driver.profile.ProfileEditPhoneFragment;

/**
 * Factory uses the same ProfileEditPhoneFragment type argument; change both together.
 */
public interface FragmentBindingModule_ProfileEditPhoneFragment$ProfileEditPhoneFragmentSubcomponent
    extends au.b_2<ProfileEditPhoneFragment> {

  interface Factory extends au.b_2.a_2<ProfileEditPhoneFragment> {}
}
