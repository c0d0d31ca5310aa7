package com.telvinor.driver.chat.sendbird.uikit;

import com.telvinor.driver.commons.Config;

import gl.a_2;

/**
 * These static setters write straight into ConversationFragment fields, and any value passed, null
 * included, is stored as given.
 */
public final class ConversationFragment_MembersInjector {
  private a_2<Config> configProvider;

  private a_2<ConversationHeaderModule> conversationHeaderModuleProvider;

  private a_2<ConversationInputModule> conversationInputModuleProvider;

  private a_2<ConversationsAdapter> conversationsAdapterProvider;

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

  /**
   * Each setter touches only its own field, so the order of calls among them does not matter.
   */
  public static void injectConversationsAdapter(ConversationFragment instance,
      ConversationsAdapter conversationsAdapter) {
    instance.conversationsAdapter = conversationsAdapter;
  }
}
