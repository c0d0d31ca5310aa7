package com.telvinor.driver.chat.sendbird.desk;

import bu.e_2;

import com.telvinor.driver.chat.sendbird.SendBirdChannelHandler;
import com.telvinor.driver.chat.sendbird.usecase.SendbirdAccessTokenUseCase;
import com.telvinor.driver.commons.CoroutineContextProvider;

import rv.a_2;

/**
 * Builds DeskManager from four sources. The DeskManagerHelper source is held rather than a helper,
 * so it is read only when get() runs.
 */
public final class DeskManager_Factory implements e_2<DeskManager> {
  private final a_2<DeskManagerHelper> deskManagerHelperProvider;

  private final a_2<SendBirdChannelHandler> sendBirdChannelHandlerProvider;

  private final a_2<SendbirdAccessTokenUseCase> sendbirdAccessTokenUseCaseProvider;

  private final a_2<CoroutineContextProvider> coroutineContextProvider;

  public DeskManager_Factory(a_2<DeskManagerHelper> deskManagerHelperProvider,
      a_2<SendBirdChannelHandler> sendBirdChannelHandlerProvider,
      a_2<SendbirdAccessTokenUseCase> sendbirdAccessTokenUseCaseProvider,
      a_2<CoroutineContextProvider> coroutineContextProvider) {
    this.deskManagerHelperProvider = deskManagerHelperProvider;
    this.sendBirdChannelHandlerProvider = sendBirdChannelHandlerProvider;
    this.sendbirdAccessTokenUseCaseProvider = sendbirdAccessTokenUseCaseProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  /**
   * Each call reads all four sources left to right and returns a new DeskManager. No instance is
   * kept.
   */
  @Override
  public DeskManager get() {
    return newInstance(deskManagerHelperProvider.get(), sendBirdChannelHandlerProvider.get(), sendbirdAccessTokenUseCaseProvider.get(), coroutineContextProvider.get());
  }

  public static DeskManager_Factory create(a_2<DeskManagerHelper> deskManagerHelperProvider,
      a_2<SendBirdChannelHandler> sendBirdChannelHandlerProvider,
      a_2<SendbirdAccessTokenUseCase> sendbirdAccessTokenUseCaseProvider,
      a_2<CoroutineContextProvider> coroutineContextProvider) {
    return new DeskManager_Factory(deskManagerHelperProvider, sendBirdChannelHandlerProvider, sendbirdAccessTokenUseCaseProvider, coroutineContextProvider);
  }

  /**
   * Takes four ready dependencies in DeskManager constructor order. A reorder there must be
   * matched here.
   */
  public static DeskManager newInstance(DeskManagerHelper deskManagerHelper,
      SendBirdChannelHandler sendBirdChannelHandler,
      SendbirdAccessTokenUseCase sendbirdAccessTokenUseCase,
      CoroutineContextProvider coroutineContextProvider) {
    return new DeskManager(deskManagerHelper, sendBirdChannelHandler, sendbirdAccessTokenUseCase, coroutineContextProvider);
  }
}
