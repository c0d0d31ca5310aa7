package com.telvinor.driver.chat.sendbird.chat;

import bu.e_2;

import com.telvinor.driver.chat.sendbird.SendBirdChannelHandler;
import com.telvinor.driver.commons.CoroutineContextProvider;

import rv.a_2;

/**
 * Builds ChatManager from three held sources, which the constructor stores as given without null
 * checks.
 */
public final class ChatManager_Factory implements e_2<ChatManager> {
  private final a_2<ChatManagerHelper> chatManagerHelperProvider;

  private final a_2<SendBirdChannelHandler> sendBirdChannelHandlerProvider;

  private final a_2<CoroutineContextProvider> coroutineContextProvider;

  public ChatManager_Factory(a_2<ChatManagerHelper> chatManagerHelperProvider,
      a_2<SendBirdChannelHandler> sendBirdChannelHandlerProvider,
      a_2<CoroutineContextProvider> coroutineContextProvider) {
    this.chatManagerHelperProvider = chatManagerHelperProvider;
    this.sendBirdChannelHandlerProvider = sendBirdChannelHandlerProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  /**
   * Each call makes a new ChatManager. Sources are read in the order the ChatManager constructor
   * expects them.
   */
  @Override
  public ChatManager get() {
    return newInstance(chatManagerHelperProvider.get(), sendBirdChannelHandlerProvider.get(), coroutineContextProvider.get());
  }

  public static ChatManager_Factory create(a_2<ChatManagerHelper> chatManagerHelperProvider,
      a_2<SendBirdChannelHandler> sendBirdChannelHandlerProvider,
      a_2<CoroutineContextProvider> coroutineContextProvider) {
    return new ChatManager_Factory(chatManagerHelperProvider, sendBirdChannelHandlerProvider, coroutineContextProvider);
  }

  /**
   * Takes ready dependencies directly. The argument order must stay in step with the ChatManager
   * constructor.
   */
  public static ChatManager newInstance(ChatManagerHelper chatManagerHelper,
      SendBirdChannelHandler sendBirdChannelHandler, CoroutineContextProvider coroutineContextProvider) {
    return new ChatManager(chatManagerHelper, sendBirdChannelHandler, coroutineContextProvider);
  }
}
