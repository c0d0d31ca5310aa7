/*
 * Supplies LogOutEventSupplier, which needs no dependencies: create hands out one shared factory
 * from a lazily loaded holder, and each get returns a new supplier from newInstance.
 */
package com.telvinor.driver.commons.suppliers;

import dagger.internal.Factory;

public final class LogOutEventSupplier_Factory implements Factory<LogOutEventSupplier> {
  @Override
  public LogOutEventSupplier get() {
    return newInstance();
  }

  public static LogOutEventSupplier_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LogOutEventSupplier newInstance() {
    return new LogOutEventSupplier();
  }

  private static final class InstanceHolder {
    private static final LogOutEventSupplier_Factory INSTANCE = new LogOutEventSupplier_Factory();
  }
}
