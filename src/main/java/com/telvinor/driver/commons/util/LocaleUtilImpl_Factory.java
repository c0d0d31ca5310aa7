package com.telvinor.driver.commons.util;

import bu.e_2;

public final class LocaleUtilImpl_Factory implements e_2<LocaleUtilImpl> {
  @Override
  public LocaleUtilImpl get() {
    return newInstance();
  }

  /**
   * One shared factory for all callers. Each get() still builds a new LocaleUtilImpl.
   */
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
