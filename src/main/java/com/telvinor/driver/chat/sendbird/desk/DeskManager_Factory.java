/*
 * Builds DeskManager objects from four dependencies: a DeskManagerHelper, a
 * SendBirdChannelHandler, the access-token use case and a CoroutineContextProvider. create wraps
 * the four providers, and get resolves them in that order and passes the values to newInstance,
 * the only place the DeskManager constructor is called here. newInstance also lets callers that
 * hold concrete dependencies build a DeskManager without providers.
 */
package com.telvinor.driver.chat.sendbird.desk;

import dagger.internal.Factory;

import com.telvinor.driver.chat.sendbird.SendBirdChannelHandler;
import com.telvinor.driver.chat.sendbird.usecase.SendbirdAccessTokenUseCase;
import com.telvinor.driver.commons.CoroutineContextProvider;

import javax.inject.Provider;

public final class DeskManager_Factory implements Factory<DeskManager> {
  /**
   * A DeskManagerHelper_Factory fits here, because Dagger's Factory is a Provider, so the helper's
   * own dependencies are resolved only when this get runs.
   */
  private final Provider<DeskManagerHelper> deskManagerHelperProvider;

  private final Provider<SendBirdChannelHandler> sendBirdChannelHandlerProvider;

  /**
   * On the desk side the token use case goes to the manager, whereas on the chat side it is passed
   * to ChatManagerHelper.
   */
  private final Provider<SendbirdAccessTokenUseCase> sendbirdAccessTokenUseCaseProvider;

  private final Provider<CoroutineContextProvider> coroutineContextProvider;

  public DeskManager_Factory(Provider<DeskManagerHelper> deskManagerHelperProvider,
      Provider<SendBirdChannelHandler> sendBirdChannelHandlerProvider,
      Provider<SendbirdAccessTokenUseCase> sendbirdAccessTokenUseCaseProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider) {
    this.deskManagerHelperProvider = deskManagerHelperProvider;
    this.sendBirdChannelHandlerProvider = sendBirdChannelHandlerProvider;
    this.sendbirdAccessTokenUseCaseProvider = sendbirdAccessTokenUseCaseProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public DeskManager get() {
    // No instance is cached, so each call returns a new DeskManager.
    return newInstance(deskManagerHelperProvider.get(), sendBirdChannelHandlerProvider.get(), sendbirdAccessTokenUseCaseProvider.get(), coroutineContextProvider.get());
  }

  public static DeskManager_Factory create(Provider<DeskManagerHelper> deskManagerHelperProvider,
      Provider<SendBirdChannelHandler> sendBirdChannelHandlerProvider,
      Provider<SendbirdAccessTokenUseCase> sendbirdAccessTokenUseCaseProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider) {
    return new DeskManager_Factory(deskManagerHelperProvider, sendBirdChannelHandlerProvider, sendbirdAccessTokenUseCaseProvider, coroutineContextProvider);
  }

  public static DeskManager newInstance(DeskManagerHelper deskManagerHelper,
      SendBirdChannelHandler sendBirdChannelHandler,
      SendbirdAccessTokenUseCase sendbirdAccessTokenUseCase,
      CoroutineContextProvider coroutineContextProvider) {
    return new DeskManager(deskManagerHelper, sendBirdChannelHandler, sendbirdAccessTokenUseCase, coroutineContextProvider);
  }
}
