package com.telvinor.driver.chat.sendbird.desk;

import bu.e_2;

import com.telvinor.driver.chat.sendbird.desk.history.BaseMessageToConversationMapper;
import com.telvinor.driver.chat.sendbird.notifier.UnreadMessagesNotifier;

import rv.a_2;

/**
 * Produces DeskViewModel from a DeskManagerFacade, a message-to-conversation mapper and the
 * unread-message notifier, stored as given.
 */
public final class DeskViewModel_Factory implements e_2<DeskViewModel> {
  private final a_2<DeskManagerFacade> deskManagerProvider;

  private final a_2<BaseMessageToConversationMapper> messageMapperProvider;

  private final a_2<UnreadMessagesNotifier> unreadMessagesNotifierProvider;

  public DeskViewModel_Factory(a_2<DeskManagerFacade> deskManagerProvider,
      a_2<BaseMessageToConversationMapper> messageMapperProvider,
      a_2<UnreadMessagesNotifier> unreadMessagesNotifierProvider) {
    this.deskManagerProvider = deskManagerProvider;
    this.messageMapperProvider = messageMapperProvider;
    this.unreadMessagesNotifierProvider = unreadMessagesNotifierProvider;
  }

  /**
   * Builds a new DeskViewModel on every call. Sources are read in constructor order.
   */
  @Override
  public DeskViewModel get() {
    return newInstance(deskManagerProvider.get(), messageMapperProvider.get(), unreadMessagesNotifierProvider.get());
  }

  public static DeskViewModel_Factory create(a_2<DeskManagerFacade> deskManagerProvider,
      a_2<BaseMessageToConversationMapper> messageMapperProvider,
      a_2<UnreadMessagesNotifier> unreadMessagesNotifierProvider) {
    return new DeskViewModel_Factory(deskManagerProvider, messageMapperProvider, unreadMessagesNotifierProvider);
  }

  /**
   * Skips the sources for callers that already hold all three dependencies.
   */
  public static DeskViewModel newInstance(DeskManagerFacade deskManager,
      BaseMessageToConversationMapper messageMapper,
      UnreadMessagesNotifier unreadMessagesNotifier) {
    return new DeskViewModel(deskManager, messageMapper, unreadMessagesNotifier);
  }
}
