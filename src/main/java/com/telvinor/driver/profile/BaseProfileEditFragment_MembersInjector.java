/*
 * Sets the profileClient and viewModelFactory fields of a BaseProfileEditFragment from values
 * passed in; the two static setters are independent, so either can be called alone and in any
 * order.
 */
package com.telvinor.driver.profile;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

public final class BaseProfileEditFragment_MembersInjector {
  private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private Provider<ProfileClient> profileClientProvider;

  public static void injectProfileClient(BaseProfileEditFragment instance, ProfileClient profileClient) {
    instance.profileClient = profileClient;
  }

  public static void injectViewModelFactory(BaseProfileEditFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

}
