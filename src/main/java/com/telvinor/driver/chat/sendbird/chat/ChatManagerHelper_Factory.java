/*
 * Builds ChatManagerHelper objects from three providers: an Android Context, the SendBird helper
 * utilities and the access-token use case. create wraps the providers, and get resolves each one
 * and passes the values to newInstance. newInstance calls the constructor directly, so it can also
 * be used without any providers.
 */
package com.telvinor.driver.chat.sendbird.chat;

import android.content.Context;

import dagger.internal.Factory;

import com.telvinor.driver.chat.sendbird.SendBirdManagerHelperUtils;
import com.telvinor.driver.chat.sendbird.usecase.SendbirdAccessTokenUseCase;

import javax.inject.Provider;

public final class ChatManagerHelper_Factory implements Factory<ChatManagerHelper> {
  /**
   * Providers are stored unresolved, so no dependency is fetched until get runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<SendBirdManagerHelperUtils> sendBirdManagerHelperUtilsProvider;

  private final Provider<SendbirdAccessTokenUseCase> sendbirdAccessTokenUseCaseProvider;

  public ChatManagerHelper_Factory(Provider<Context> contextProvider,
      Provider<SendBirdManagerHelperUtils> sendBirdManagerHelperUtilsProvider,
      Provider<SendbirdAccessTokenUseCase> sendbirdAccessTokenUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.sendBirdManagerHelperUtilsProvider = sendBirdManagerHelperUtilsProvider;
    this.sendbirdAccessTokenUseCaseProvider = sendbirdAccessTokenUseCaseProvider;
  }

  @Override
  public ChatManagerHelper get() {
    // Every call resolves all three providers again and keeps nothing, so whether two helpers
    // share dependencies depends on how those providers are scoped.
    return newInstance(contextProvider.get(), sendBirdManagerHelperUtilsProvider.get(), sendbirdAccessTokenUseCaseProvider.get());
  }

  public static ChatManagerHelper_Factory create(Provider<Context> contextProvider,
      Provider<SendBirdManagerHelperUtils> sendBirdManagerHelperUtilsProvider,
      Provider<SendbirdAccessTokenUseCase> sendbirdAccessTokenUseCaseProvider) {
    return new ChatManagerHelper_Factory(contextProvider, sendBirdManagerHelperUtilsProvider, sendbirdAccessTokenUseCaseProvider);
  }

  public static ChatManagerHelper newInstance(Context context,
      SendBirdManagerHelperUtils sendBirdManagerHelperUtils,
      SendbirdAccessTokenUseCase sendbirdAccessTokenUseCase) {
    return new ChatManagerHelper(context, sendBirdManagerHelperUtils, sendbirdAccessTokenUseCase);
  }
}
