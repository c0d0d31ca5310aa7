package com.telvinor.driver.di;

import com.telvinor.driver.profile.ProfileFragment;

/**
 * Factory uses the same ProfileFragment type argument; change both together.
 */
public interface FragmentBindingModule_ProfileFragment$ProfileFragmentSubcomponent extends au.b_2<ProfileFragment> {

  interface Factory extends au.b_2.a_2<ProfileFragment> {}
}
