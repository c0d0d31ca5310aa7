/*
 * Builds an AuthTokenInterceptor around a resolved AuthSessionManager. The component wraps this
 * factory in DoubleCheck.provider and hands it to the HTTP client factory.
 */
package com.telvinor.driver.remotedatasource.jwtmigration.authentication;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthTokenInterceptor_Factory implements Factory<AuthTokenInterceptor> {
  private final Provider<AuthSessionManager> authSessionManagerProvider;

  public AuthTokenInterceptor_Factory(Provider<AuthSessionManager> authSessionManagerProvider) {
    this.authSessionManagerProvider = authSessionManagerProvider;
  }

  @Override
  public AuthTokenInterceptor get() {
    // Resolving the manager here builds the whole session chain on first use.
    return newInstance(authSessionManagerProvider.get());
  }

  public static AuthTokenInterceptor_Factory create(
      Provider<AuthSessionManager> authSessionManagerProvider) {
    return new AuthTokenInterceptor_Factory(authSessionManagerProvider);
  }

  public static AuthTokenInterceptor newInstance(AuthSessionManager authSessionManager) {
    return new AuthTokenInterceptor(authSessionManager);
  }
}
