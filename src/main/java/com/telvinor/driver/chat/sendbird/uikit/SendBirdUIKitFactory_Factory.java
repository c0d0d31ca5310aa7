/*
 * Builds SendBirdUIKitFactory objects from a ConversationsAdapter provider and a Config provider.
 * The constructor and create() only store the two providers. get() resolves both on each call and
 * passes them to newInstance, which calls the constructor in adapter-then-config order.
 */
package com.telvinor.driver.chat.sendbird.uikit;

import dagger.internal.Factory;

import com.telvinor.driver.commons.Config;

import javax.inject.Provider;

public final class SendBirdUIKitFactory_Factory implements Factory<SendBirdUIKitFactory> {
  private final Provider<ConversationsAdapter> conversationsAdapterProvider;

  private final Provider<Config> configProvider;

  public SendBirdUIKitFactory_Factory(Provider<ConversationsAdapter> conversationsAdapterProvider,
      Provider<Config> configProvider) {
    this.conversationsAdapterProvider = conversationsAdapterProvider;
    this.configProvider = configProvider;
  }

  @Override
  public SendBirdUIKitFactory get() {
    // When the adapter binding comes from ConversationsAdapter_Factory, each call here yields a
    // new adapter, so every SendBirdUIKitFactory gets its own adapter.
    return newInstance(conversationsAdapterProvider.get(), configProvider.get());
  }

  public static SendBirdUIKitFactory_Factory create(
      Provider<ConversationsAdapter> conversationsAdapterProvider,
      Provider<Config> configProvider) {
    return new SendBirdUIKitFactory_Factory(conversationsAdapterProvider, configProvider);
  }

  public static SendBirdUIKitFactory newInstance(ConversationsAdapter conversationsAdapter,
      Config config) {
    return new SendBirdUIKitFactory(conversationsAdapter, config);
  }
}
