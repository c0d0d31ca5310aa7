package com.telvinor.driver.chat.sendbird.chat.imported;

import androidx.lifecycle.ViewModelProvider;

import rv.a_2;

public final class CustomChannelFragment_MembersInjector {
  private a_2<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Overwrites the fragment's field directly, without a null check, replacing any earlier value.
   */
  public static void injectViewModelFactory(CustomChannelFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
