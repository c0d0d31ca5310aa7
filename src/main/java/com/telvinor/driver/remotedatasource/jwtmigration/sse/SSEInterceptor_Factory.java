/*
 * Builds SSEInterceptor objects for Dagger. Each one gets the AuthSessionManager, which is
 * resolved from the held provider when get() is called.
 */
package com.telvinor.driver.remotedatasource.jwtmigration.sse;

import dagger.internal.Factory;

import com.telvinor.driver.remotedatasource.jwtmigration.authentication.AuthSessionManager;

import javax.inject.Provider;

public final class SSEInterceptor_Factory implements Factory<SSEInterceptor> {
  private final Provider<AuthSessionManager> authSessionManagerProvider;

  public SSEInterceptor_Factory(Provider<AuthSessionManager> authSessionManagerProvider) {
    this.authSessionManagerProvider = authSessionManagerProvider;
  }

  @Override
  public SSEInterceptor get() {
    // Nothing is cached here, so every get() returns a new interceptor. Whether the session
    // manager is shared depends on how its provider is bound.
    return newInstance(authSessionManagerProvider.get());
  }

  public static SSEInterceptor_Factory create(
      Provider<AuthSessionManager> authSessionManagerProvider) {
    return new SSEInterceptor_Factory(authSessionManagerProvider);
  }

  public static SSEInterceptor newInstance(AuthSessionManager authSessionManager) {
    return new SSEInterceptor(authSessionManager);
  }
}
