/*
 * Creates a ProfileClient from a ProfileApi: get() asks the stored provider for an API on each
 * call and hands it to newInstance, which calls the constructor.
 */
package com.telvinor.driver.profile;

import com.telvinor.driver.commons.api.ProfileApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileClient_Factory implements Factory<ProfileClient> {
  private final Provider<ProfileApi> profileApiProvider;

  public ProfileClient_Factory(Provider<ProfileApi> profileApiProvider) {
    this.profileApiProvider = profileApiProvider;
  }

  public static ProfileClient_Factory create(Provider<ProfileApi> profileApiProvider) {
    return new ProfileClient_Factory(profileApiProvider);
  }

  public static ProfileClient newInstance(ProfileApi profileApi) {
    return new ProfileClient(profileApi);
  }

  @Override
  public ProfileClient get() {
    // Nothing is cached here, so each call builds a new ProfileClient.
    return newInstance(profileApiProvider.get());
  }
}
