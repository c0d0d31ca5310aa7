/*
 * Creates ProfileRepository instances from a ProfileClient, a PreferencesManager and a
 * CoroutineContextProvider. The three providers are captured at construction, and get() resolves
 * each of them on every call before passing the results, in constructor order, to newInstance.
 * create is a static alias for the constructor, and newInstance lets a caller that already holds
 * the three dependencies skip the providers.
 */
package com.telvinor.driver.profile;

import com.telvinor.driver.commons.CoroutineContextProvider;
import com.telvinor.driver.commons.persistence.PreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileRepository_Factory implements Factory<ProfileRepository> {
  private final Provider<ProfileClient> profileClientProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<CoroutineContextProvider> coroutineContextProvider;

  public ProfileRepository_Factory(Provider<ProfileClient> profileClientProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider) {
    this.profileClientProvider = profileClientProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  public static ProfileRepository_Factory create(Provider<ProfileClient> profileClientProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider) {
    return new ProfileRepository_Factory(profileClientProvider, preferencesManagerProvider, coroutineContextProvider);
  }

  public static ProfileRepository newInstance(ProfileClient profileClient,
      PreferencesManager preferencesManager, CoroutineContextProvider coroutineContextProvider) {
    return new ProfileRepository(profileClient, preferencesManager, coroutineContextProvider);
  }

  @Override
  public ProfileRepository get() {
    // Arguments are evaluated left to right, so the client provider is asked first; if it throws,
    // the other two are never resolved.
    return newInstance(profileClientProvider.get(), preferencesManagerProvider.get(), coroutineContextProvider.get());
  }
}
