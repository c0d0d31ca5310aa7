package com.telvinor.driver.chat.sendbird.chat;

import android.content.Context;

import bu.e_2;

import com.telvinor.driver.chat.sendbird.SendBirdManagerHelperUtils;
import com.telvinor.driver.chat.sendbird.usecase.SendbirdAccessTokenUseCase;

import rv.a_2;

/**
 * Builds ChatManagerHelper from three held sources. The constructor stores them without null
 * checks, so a missing one fails only when get() runs.
 */
public final class ChatManagerHelper_Factory implements e_2<ChatManagerHelper> {
  private final a_2<Context> contextProvider;

  private final a_2<SendBirdManagerHelperUtils> sendBirdManagerHelperUtilsProvider;

  private final a_2<SendbirdAccessTokenUseCase> sendbirdAccessTokenUseCaseProvider;

  public ChatManagerHelper_Factory(a_2<Context> contextProvider,
      a_2<SendBirdManagerHelperUtils> sendBirdManagerHelperUtilsProvider,
      a_2<SendbirdAccessTokenUseCase> sendbirdAccessTokenUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.sendBirdManagerHelperUtilsProvider = sendBirdManagerHelperUtilsProvider;
    this.sendbirdAccessTokenUseCaseProvider = sendbirdAccessTokenUseCaseProvider;
  }

  /**
   * Every call constructs a fresh ChatManagerHelper. The sources are read left to right, in
   * constructor parameter order.
   */
  @Override
  public ChatManagerHelper get() {
    return newInstance(contextProvider.get(), sendBirdManagerHelperUtilsProvider.get(), sendbirdAccessTokenUseCaseProvider.get());
  }

  public static ChatManagerHelper_Factory create(a_2<Context> contextProvider,
      a_2<SendBirdManagerHelperUtils> sendBirdManagerHelperUtilsProvider,
      a_2<SendbirdAccessTokenUseCase> sendbirdAccessTokenUseCaseProvider) {
    return new ChatManagerHelper_Factory(contextProvider, sendBirdManagerHelperUtilsProvider, sendbirdAccessTokenUseCaseProvider);
  }

  /**
   * Lets callers that already hold the three dependencies skip the sources.
   */
  public static ChatManagerHelper newInstance(Context context,
      SendBirdManagerHelperUtils sendBirdManagerHelperUtils,
      SendbirdAccessTokenUseCase sendbirdAccessTokenUseCase) {
    return new ChatManagerHelper(context, sendBirdManagerHelperUtils, sendbirdAccessTokenUseCase);
  }
}
