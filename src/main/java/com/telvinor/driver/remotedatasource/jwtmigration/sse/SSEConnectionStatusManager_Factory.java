package com.telvinor.driver.remotedatasource.jwtmigration.sse;

import bu.e_2;

import kotlinx.coroutines.CoroutineScope;

import rv.a_2;

public final class SSEConnectionStatusManager_Factory implements e_2<SSEConnectionStatusManager> {
  private final a_2<CoroutineScope> applicationScopeProvider;

  public SSEConnectionStatusManager_Factory(a_2<CoroutineScope> applicationScopeProvider) {
    this.applicationScopeProvider = applicationScopeProvider;
  }

  @Override
  public SSEConnectionStatusManager get() {
    // The application scope is fetched from its provider on each get(), and each call builds a
    // separate status manager bound to that scope.
    return newInstance(applicationScopeProvider.get());
  }

  public static SSEConnectionStatusManager_Factory create(
      a_2<CoroutineScope> applicationScopeProvider) {
    return new SSEConnectionStatusManager_Factory(applicationScopeProvider);
  }

  public static SSEConnectionStatusManager newInstance(CoroutineScope applicationScope) {
    return new SSEConnectionStatusManager(applicationScope);
  }
}
