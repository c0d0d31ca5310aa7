package com.telvinor.driver.remotedatasource.jwtmigration.authentication;

import bu.e_2;

import rv.a_2;

/**
 * Each get() builds a new JwtTokenAuthenticator from a freshly resolved AuthSessionManager. The
 * component stores this factory without d_2.b, so every request for an authenticator reaches this
 * get().
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class JwtTokenAuthenticator_Factory implements e_2<JwtTokenAuthenticator> {
  private final a_2<AuthSessionManager> authSessionManagerProvider;

  public JwtTokenAuthenticator_Factory(a_2<AuthSessionManager> authSessionManagerProvider) {
    this.authSessionManagerProvider = authSessionManagerProvider;
  }

  @Override
  public JwtTokenAuthenticator get() {
    return newInstance(authSessionManagerProvider.get());
  }

  public static JwtTokenAuthenticator_Factory create(
      a_2<AuthSessionManager> authSessionManagerProvider) {
    return new JwtTokenAuthenticator_Factory(authSessionManagerProvider);
  }

  public static JwtTokenAuthenticator newInstance(AuthSessionManager authSessionManager) {
    return new JwtTokenAuthenticator(authSessionManager);
  }
}
