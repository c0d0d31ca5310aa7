/*
 * Creates a new AuthTokenStorage on each get(); the component memoizes it with
 * DoubleCheck.provider, so one storage is shared per component.
 */
package com.telvinor.driver.remotedatasource.jwtmigration.authentication;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthTokenStorage_Factory implements Factory<AuthTokenStorage> {
  @Override
  public AuthTokenStorage get() {
    return newInstance();
  }

  public static AuthTokenStorage_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AuthTokenStorage newInstance() {
    return new AuthTokenStorage();
  }

  // The JVM creates INSTANCE on first create() call.
  private static final class InstanceHolder {
    private static final AuthTokenStorage_Factory INSTANCE = new AuthTokenStorage_Factory();
  }
}
