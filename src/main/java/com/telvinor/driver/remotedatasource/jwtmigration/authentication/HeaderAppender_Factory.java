/*
 * Returns a new HeaderAppender from every get(). The component passes this factory unscoped, so
 * each dependencies bundle receives its own appender.
 */
package com.telvinor.driver.remotedatasource.jwtmigration.authentication;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HeaderAppender_Factory implements Factory<HeaderAppender> {
  @Override
  public HeaderAppender get() {
    return newInstance();
  }

  public static HeaderAppender_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HeaderAppender newInstance() {
    return new HeaderAppender();
  }

  // The JVM creates the shared factory only on first use.
  private static final class InstanceHolder {
    private static final HeaderAppender_Factory INSTANCE = new HeaderAppender_Factory();
  }
}
