/*
 * Supplies LocaleUtilImpl, which takes no dependencies: create returns a single shared factory
 * held in a lazily loaded nested class, while each get builds a new instance.
 */
package com.telvinor.driver.commons.util;

import dagger.internal.Factory;

public final class LocaleUtilImpl_Factory implements Factory<LocaleUtilImpl> {
  @Override
  public LocaleUtilImpl get() {
    return newInstance();
  }

  public static LocaleUtilImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocaleUtilImpl newInstance() {
    return new LocaleUtilImpl();
  }

  private static final class InstanceHolder {
    private static final LocaleUtilImpl_Factory INSTANCE = new LocaleUtilImpl_Factory();
  }
}
