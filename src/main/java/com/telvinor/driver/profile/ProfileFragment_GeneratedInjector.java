/*
 * Lets the fragment component inject fields into a ProfileFragment.
 */
package com.telvinor.driver.profile;

public interface ProfileFragment_GeneratedInjector {
  void injectProfileFragment(ProfileFragment profileFragment);
}
