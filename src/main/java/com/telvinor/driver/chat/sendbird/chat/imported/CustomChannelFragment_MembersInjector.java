/*
 * Sets the view model factory on a CustomChannelFragment by assigning its field directly.
 */
package com.telvinor.driver.chat.sendbird.chat.imported;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

public final class CustomChannelFragment_MembersInjector {
  private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * The field must be package-visible for this to compile.
   */
  public static void injectViewModelFactory(CustomChannelFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
