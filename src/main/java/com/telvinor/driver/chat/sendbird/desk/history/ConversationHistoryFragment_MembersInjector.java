/*
 * Writes the given ViewModelProvider.Factory straight into the fragment's viewModelFactory field.
 * Any value already there is replaced, so this must run before the fragment first uses that
 * factory.
 */
package com.telvinor.driver.chat.sendbird.desk.history;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

public final class ConversationHistoryFragment_MembersInjector {
  private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public static void injectViewModelFactory(ConversationHistoryFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
