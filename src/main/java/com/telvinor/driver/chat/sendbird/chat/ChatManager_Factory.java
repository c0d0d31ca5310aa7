/*
 * Supplies ChatManager objects built from a ChatManagerHelper, a SendBirdChannelHandler and a
 * CoroutineContextProvider. get resolves the three providers in that order and forwards the values
 * to newInstance, the only place the constructor is called here. create is the static entry point
 * that wraps the providers.
 */
package com.telvinor.driver.chat.sendbird.chat;

import dagger.internal.Factory;

import com.telvinor.driver.chat.sendbird.SendBirdChannelHandler;
import com.telvinor.driver.commons.CoroutineContextProvider;

import javax.inject.Provider;

public final class ChatManager_Factory implements Factory<ChatManager> {
  /**
   * A ChatManagerHelper_Factory fits here, because Dagger's Factory is a Provider, so the helper
   * is built lazily when get runs.
   */
  private final Provider<ChatManagerHelper> chatManagerHelperProvider;

  private final Provider<SendBirdChannelHandler> sendBirdChannelHandlerProvider;

  private final Provider<CoroutineContextProvider> coroutineContextProvider;

  public ChatManager_Factory(Provider<ChatManagerHelper> chatManagerHelperProvider,
      Provider<SendBirdChannelHandler> sendBirdChannelHandlerProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider) {
    this.chatManagerHelperProvider = chatManagerHelperProvider;
    this.sendBirdChannelHandlerProvider = sendBirdChannelHandlerProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public ChatManager get() {
    // Nothing is cached, so two calls yield two ChatManager objects; they share the helper and
    // handler only if those providers return the same instance.
    return newInstance(chatManagerHelperProvider.get(), sendBirdChannelHandlerProvider.get(), coroutineContextProvider.get());
  }

  public static ChatManager_Factory create(Provider<ChatManagerHelper> chatManagerHelperProvider,
      Provider<SendBirdChannelHandler> sendBirdChannelHandlerProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider) {
    return new ChatManager_Factory(chatManagerHelperProvider, sendBirdChannelHandlerProvider, coroutineContextProvider);
  }

  public static ChatManager newInstance(ChatManagerHelper chatManagerHelper,
      SendBirdChannelHandler sendBirdChannelHandler, CoroutineContextProvider coroutineContextProvider) {
    return new ChatManager(chatManagerHelper, sendBirdChannelHandler, coroutineContextProvider);
  }
}
