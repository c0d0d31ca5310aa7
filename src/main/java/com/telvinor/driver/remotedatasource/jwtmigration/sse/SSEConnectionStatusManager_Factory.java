/*
 * Builds SSEConnectionStatusManager objects for Dagger. Each one gets the application
 * CoroutineScope, which is taken from the held provider at the moment get() is called.
 */
package com.telvinor.driver.remotedatasource.jwtmigration.sse;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineScope;

import javax.inject.Provider;

public final class SSEConnectionStatusManager_Factory implements Factory<SSEConnectionStatusManager> {
  private final Provider<CoroutineScope> applicationScopeProvider;

  public SSEConnectionStatusManager_Factory(Provider<CoroutineScope> applicationScopeProvider) {
    this.applicationScopeProvider = applicationScopeProvider;
  }

  @Override
  public SSEConnectionStatusManager get() {
    // No instance is cached here, so each get() constructs a new status manager around the
    // resolved scope.
    return newInstance(applicationScopeProvider.get());
  }

  public static SSEConnectionStatusManager_Factory create(
      Provider<CoroutineScope> applicationScopeProvider) {
    return new SSEConnectionStatusManager_Factory(applicationScopeProvider);
  }

  public static SSEConnectionStatusManager newInstance(CoroutineScope applicationScope) {
    return new SSEConnectionStatusManager(applicationScope);
  }
}
