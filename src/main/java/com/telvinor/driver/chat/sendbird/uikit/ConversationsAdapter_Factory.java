/*
 * Supplies ConversationsAdapter objects, which need no dependencies. Each get() call constructs a
 * new adapter.
 */
package com.telvinor.driver.chat.sendbird.uikit;

import dagger.internal.Factory;

public final class ConversationsAdapter_Factory implements Factory<ConversationsAdapter> {
  @Override
  public ConversationsAdapter get() {
    return newInstance();
  }

  public static ConversationsAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConversationsAdapter newInstance() {
    return new ConversationsAdapter();
  }

  /**
   * JVM class initialisation creates INSTANCE on the first create() call, after which create()
   * always returns this one factory.
   */
  private static final class InstanceHolder {
    private static final ConversationsAdapter_Factory INSTANCE = new ConversationsAdapter_Factory();
  }
}
