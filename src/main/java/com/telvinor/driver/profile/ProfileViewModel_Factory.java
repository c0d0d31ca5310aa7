/*
 * Creates a ProfileViewModel from a single ProfileViewModelArgs that bundles the view model's
 * collaborators; get() resolves an args object from its provider on every call and passes it to
 * the constructor through newInstance.
 */
package com.telvinor.driver.profile;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<ProfileViewModelArgs> profileViewModelArgsProvider;

  public ProfileViewModel_Factory(Provider<ProfileViewModelArgs> profileViewModelArgsProvider) {
    this.profileViewModelArgsProvider = profileViewModelArgsProvider;
  }

  public static ProfileViewModel_Factory create(
      Provider<ProfileViewModelArgs> profileViewModelArgsProvider) {
    return new ProfileViewModel_Factory(profileViewModelArgsProvider);
  }

  public static ProfileViewModel newInstance(ProfileViewModelArgs profileViewModelArgs) {
    return new ProfileViewModel(profileViewModelArgs);
  }

  @Override
  public ProfileViewModel get() {
    return newInstance(profileViewModelArgsProvider.get());
  }
}
