/*
 * Supplies BaseMessageToConversationMapper instances to Dagger. Each get() call reads a Context
 * from the held provider and builds a new mapper through newInstance. create() only wraps a
 * provider and does not build a mapper.
 */
package com.telvinor.driver.chat.sendbird.desk.history;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaseMessageToConversationMapper_Factory implements Factory<BaseMessageToConversationMapper> {
  private final Provider<Context> contextProvider;

  public BaseMessageToConversationMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BaseMessageToConversationMapper get() {
    return newInstance(contextProvider.get());
  }

  public static BaseMessageToConversationMapper_Factory create(Provider<Context> contextProvider) {
    return new BaseMessageToConversationMapper_Factory(contextProvider);
  }

  public static BaseMessageToConversationMapper newInstance(Context context) {
    return new BaseMessageToConversationMapper(context);
  }
}
