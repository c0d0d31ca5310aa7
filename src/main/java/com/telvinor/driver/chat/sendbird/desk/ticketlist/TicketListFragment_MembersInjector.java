/*
 * Static setters write a Config and a ConversationFragmentFactory into a TicketListFragment's
 * fields. Each stores exactly the value given, null included, so calling one again replaces the
 * earlier value.
 */
package com.telvinor.driver.chat.sendbird.desk.ticketlist;

import com.telvinor.driver.chat.sendbird.uikit.ConversationFragmentFactory;
import com.telvinor.driver.commons.Config;

import javax.inject.Provider;

public final class TicketListFragment_MembersInjector {
  private Provider<Config> configProvider;

  private Provider<ConversationFragmentFactory> conversationFragmentFactoryProvider;

  public static void injectConfig(TicketListFragment instance, Config config) {
    instance.config = config;
  }

  public static void injectConversationFragmentFactory(TicketListFragment instance,
      ConversationFragmentFactory conversationFragmentFactory) {
    instance.conversationFragmentFactory = conversationFragmentFactory;
  }
}
