/*
 * Supplies StrategyHandlingContext objects, which take no dependencies. One shared factory object
 * serves every caller, while get() still builds a new context on each call.
 */
package com.telvinor.driver.notification.notificationhandler;

import dagger.internal.Factory;

public final class StrategyHandlingContext_Factory implements Factory<StrategyHandlingContext> {
  @Override
  public StrategyHandlingContext get() {
    return newInstance();
  }

  public static StrategyHandlingContext_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StrategyHandlingContext newInstance() {
    return new StrategyHandlingContext();
  }

  /**
   * The JVM initializes this holder class once, when create() first touches it, so every create()
   * call returns the same factory.
   */
  private static final class InstanceHolder {
    static final StrategyHandlingContext_Factory INSTANCE = new StrategyHandlingContext_Factory();
  }
}
