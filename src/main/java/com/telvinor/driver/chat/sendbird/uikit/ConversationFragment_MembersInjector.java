/*
 * Static setters write a Config, a header module, an input module and an adapter into a
 * ConversationFragment's fields, one field per method. Each stores the given value as is, null
 * included, with no checks, and a later call replaces an earlier one. The fields must be visible
 * from this package for these assignments to compile.
 */
package com.telvinor.driver.chat.sendbird.uikit;

import com.telvinor.driver.commons.Config;

import javax.inject.Provider;

public final class ConversationFragment_MembersInjector {
  private Provider<Config> configProvider;

  private Provider<ConversationHeaderModule> conversationHeaderModuleProvider;

  private Provider<ConversationInputModule> conversationInputModuleProvider;

  private Provider<ConversationsAdapter> conversationsAdapterProvider;

  public static void injectConfig(ConversationFragment instance, Config config) {
    instance.config = config;
  }

  public static void injectConversationHeaderModule(ConversationFragment instance,
      ConversationHeaderModule conversationHeaderModule) {
    instance.conversationHeaderModule = conversationHeaderModule;
  }

  public static void injectConversationInputModule(ConversationFragment instance,
      ConversationInputModule conversationInputModule) {
    instance.conversationInputModule = conversationInputModule;
  }

  public static void injectConversationsAdapter(ConversationFragment instance,
      ConversationsAdapter conversationsAdapter) {
    instance.conversationsAdapter = conversationsAdapter;
  }
}
