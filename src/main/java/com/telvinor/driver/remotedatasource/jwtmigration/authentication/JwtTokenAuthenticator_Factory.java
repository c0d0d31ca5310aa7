package com.telvinor.driver.remotedatasource.jwtmigration.authentication;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new JwtTokenAuthenticator from a freshly resolved AuthSessionManager. The
 * component stores this factory without DoubleCheck.provider, so every request for an authenticator reaches this
 * get().
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class JwtTokenAuthenticator_Factory implements Factory<JwtTokenAuthenticator> {
  private final Provider<AuthSessionManager> authSessionManagerProvider;

  public JwtTokenAuthenticator_Factory(Provider<AuthSessionManager> authSessionManagerProvider) {
    this.authSessionManagerProvider = authSessionManagerProvider;
  }

  @Override
  public JwtTokenAuthenticator get() {
    return newInstance(authSessionManagerProvider.get());
  }

  public static JwtTokenAuthenticator_Factory create(
      Provider<AuthSessionManager> authSessionManagerProvider) {
    return new JwtTokenAuthenticator_Factory(authSessionManagerProvider);
  }

  public static JwtTokenAuthenticator newInstance(AuthSessionManager authSessionManager) {
    return new JwtTokenAuthenticator(authSessionManager);
  }
}
