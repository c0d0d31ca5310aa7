/*
 * Supplies UrlValidator, which has no dependencies: create returns one shared factory from a
 * lazily initialised holder, and every get call constructs a new validator.
 */
package com.telvinor.driver.commons.util;

import dagger.internal.Factory;

public final class UrlValidator_Factory implements Factory<UrlValidator> {
  @Override
  public UrlValidator get() {
    return newInstance();
  }

  public static UrlValidator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UrlValidator newInstance() {
    return new UrlValidator();
  }

  private static final class InstanceHolder {
    private static final UrlValidator_Factory INSTANCE = new UrlValidator_Factory();
  }
}
