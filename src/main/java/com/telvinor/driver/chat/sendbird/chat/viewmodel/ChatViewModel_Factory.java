/*
 * Creates ChatViewModel objects from a ChatManagerFacade, an UnreadMessagesNotifier and a
 * CoroutineContextProvider. create stores the three providers, and get resolves them on each call
 * and passes the values to newInstance, which invokes the constructor.
 */
package com.telvinor.driver.chat.sendbird.chat.viewmodel;

import dagger.internal.Factory;

import com.telvinor.driver.chat.sendbird.chat.ChatManagerFacade;
import com.telvinor.driver.chat.sendbird.notifier.UnreadMessagesNotifier;
import com.telvinor.driver.commons.CoroutineContextProvider;

import javax.inject.Provider;

public final class ChatViewModel_Factory implements Factory<ChatViewModel> {
  /**
   * Typed as ChatManagerFacade, not ChatManager, so the view model receives whatever the graph
   * binds to that type.
   */
  private final Provider<ChatManagerFacade> chatManagerProvider;

  private final Provider<UnreadMessagesNotifier> unreadMessagesNotifierProvider;

  private final Provider<CoroutineContextProvider> coroutineContextProvider;

  public ChatViewModel_Factory(Provider<ChatManagerFacade> chatManagerProvider,
      Provider<UnreadMessagesNotifier> unreadMessagesNotifierProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider) {
    this.chatManagerProvider = chatManagerProvider;
    this.unreadMessagesNotifierProvider = unreadMessagesNotifierProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public ChatViewModel get() {
    // A fresh ChatViewModel is returned on every call, and this factory keeps no reference to it.
    return newInstance(chatManagerProvider.get(), unreadMessagesNotifierProvider.get(), coroutineContextProvider.get());
  }

  public static ChatViewModel_Factory create(Provider<ChatManagerFacade> chatManagerProvider,
      Provider<UnreadMessagesNotifier> unreadMessagesNotifierProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider) {
    return new ChatViewModel_Factory(chatManagerProvider, unreadMessagesNotifierProvider, coroutineContextProvider);
  }

  /**
   * The parameter is named chatManager but typed ChatManagerFacade; it is passed unchanged as the
   * first constructor argument.
   */
  public static ChatViewModel newInstance(ChatManagerFacade chatManager,
      UnreadMessagesNotifier unreadMessagesNotifier,
      CoroutineContextProvider coroutineContextProvider) {
    return new ChatViewModel(chatManager, unreadMessagesNotifier, coroutineContextProvider);
  }
}
