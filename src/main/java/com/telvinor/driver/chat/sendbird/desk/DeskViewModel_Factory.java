/*
 * Creates DeskViewModel objects from a DeskManagerFacade, a BaseMessageToConversationMapper and an
 * UnreadMessagesNotifier. create stores the providers, get resolves them on each call, and
 * newInstance runs the constructor with the values in that order.
 */
package com.telvinor.driver.chat.sendbird.desk;

import dagger.internal.Factory;

import com.telvinor.driver.chat.sendbird.desk.history.BaseMessageToConversationMapper;
import com.telvinor.driver.chat.sendbird.notifier.UnreadMessagesNotifier;

import javax.inject.Provider;

public final class DeskViewModel_Factory implements Factory<DeskViewModel> {
  /**
   * Typed as DeskManagerFacade rather than DeskManager, so the view model gets whatever the graph
   * binds to that type.
   */
  private final Provider<DeskManagerFacade> deskManagerProvider;

  private final Provider<BaseMessageToConversationMapper> messageMapperProvider;

  /**
   * ChatViewModel_Factory takes the same notifier type, so both view models share one notifier
   * only if its provider returns a single instance.
   */
  private final Provider<UnreadMessagesNotifier> unreadMessagesNotifierProvider;

  public DeskViewModel_Factory(Provider<DeskManagerFacade> deskManagerProvider,
      Provider<BaseMessageToConversationMapper> messageMapperProvider,
      Provider<UnreadMessagesNotifier> unreadMessagesNotifierProvider) {
    this.deskManagerProvider = deskManagerProvider;
    this.messageMapperProvider = messageMapperProvider;
    this.unreadMessagesNotifierProvider = unreadMessagesNotifierProvider;
  }

  @Override
  public DeskViewModel get() {
    // Returns a new DeskViewModel on every call.
    return newInstance(deskManagerProvider.get(), messageMapperProvider.get(), unreadMessagesNotifierProvider.get());
  }

  public static DeskViewModel_Factory create(Provider<DeskManagerFacade> deskManagerProvider,
      Provider<BaseMessageToConversationMapper> messageMapperProvider,
      Provider<UnreadMessagesNotifier> unreadMessagesNotifierProvider) {
    return new DeskViewModel_Factory(deskManagerProvider, messageMapperProvider, unreadMessagesNotifierProvider);
  }

  public static DeskViewModel newInstance(DeskManagerFacade deskManager,
      BaseMessageToConversationMapper messageMapper,
      UnreadMessagesNotifier unreadMessagesNotifier) {
    return new DeskViewModel(deskManager, messageMapper, unreadMessagesNotifier);
  }
}
