package com.telvinor.driver.remotedatasource.jwtmigration.sse;

import bu.e_2;

import com.telvinor.driver.remotedatasource.jwtmigration.authentication.AuthSessionManager;

import rv.a_2;

public final class SSEInterceptor_Factory implements e_2<SSEInterceptor> {
  private final a_2<AuthSessionManager> authSessionManagerProvider;

  public SSEInterceptor_Factory(a_2<AuthSessionManager> authSessionManagerProvider) {
    this.authSessionManagerProvider = authSessionManagerProvider;
  }

  @Override
  public SSEInterceptor get() {
    // A new interceptor is built on each get(), using whatever AuthSessionManager the provider
    // returns at that moment; no interceptor is cached here.
    return newInstance(authSessionManagerProvider.get());
  }

  public static SSEInterceptor_Factory create(
      a_2<AuthSessionManager> authSessionManagerProvider) {
    return new SSEInterceptor_Factory(authSessionManagerProvider);
  }

  public static SSEInterceptor newInstance(AuthSessionManager authSessionManager) {
    return new SSEInterceptor(authSessionManager);
  }
}
