package com.telvinor.driver.remotedatasource.jwtmigration.authentication;

import bu.e_2;

import rv.a_2;

/**
 * Each get() resolves the AuthSessionManager again and wraps it in a new AuthTokenInterceptor. No
 * instance is kept here.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthTokenInterceptor_Factory implements e_2<AuthTokenInterceptor> {
  private final a_2<AuthSessionManager> authSessionManagerProvider;

  public AuthTokenInterceptor_Factory(a_2<AuthSessionManager> authSessionManagerProvider) {
    this.authSessionManagerProvider = authSessionManagerProvider;
  }

  @Override
  public AuthTokenInterceptor get() {
    return newInstance(authSessionManagerProvider.get());
  }

  public static AuthTokenInterceptor_Factory create(
      a_2<AuthSessionManager> authSessionManagerProvider) {
    return new AuthTokenInterceptor_Factory(authSessionManagerProvider);
  }

  public static AuthTokenInterceptor newInstance(AuthSessionManager authSessionManager) {
    return new AuthTokenInterceptor(authSessionManager);
  }
}
