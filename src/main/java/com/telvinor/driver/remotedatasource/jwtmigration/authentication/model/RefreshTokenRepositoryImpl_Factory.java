/*
 * Supplies RefreshTokenRepositoryImpl objects that share the session manager and coroutine context
 * they are given. When both Providers are the memoized ones from a network component, each new
 * repository wraps the same AuthSessionManager and the same CoroutineContextProvider.
 */
package com.telvinor.driver.remotedatasource.jwtmigration.authentication.model;

import dagger.internal.Factory;

import com.telvinor.driver.commons.CoroutineContextProvider;
import com.telvinor.driver.remotedatasource.jwtmigration.authentication.AuthSessionManager;

import javax.inject.Provider;

/**
 * Creates a new RefreshTokenRepositoryImpl on every get(), resolving the AuthSessionManager first
 * and then the CoroutineContextProvider. newInstance builds one directly from instances the caller
 * already holds and skips the Provider lookups.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RefreshTokenRepositoryImpl_Factory implements Factory<RefreshTokenRepositoryImpl> {
  // Resolving this can trigger building the whole session chain if nothing has resolved it yet.
  private final Provider<AuthSessionManager> authSessionManagerProvider;

  private final Provider<CoroutineContextProvider> coroutineContextProvider;

  public RefreshTokenRepositoryImpl_Factory(Provider<AuthSessionManager> authSessionManagerProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider) {
    this.authSessionManagerProvider = authSessionManagerProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public RefreshTokenRepositoryImpl get() {
    // With unscoped Providers, two get() calls would yield repositories over two different
    // managers.
    return newInstance(authSessionManagerProvider.get(), coroutineContextProvider.get());
  }

  public static RefreshTokenRepositoryImpl_Factory create(
      Provider<AuthSessionManager> authSessionManagerProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider) {
    return new RefreshTokenRepositoryImpl_Factory(authSessionManagerProvider, coroutineContextProvider);
  }

  // Lets tests or callers with ready instances build a repository without any Provider.
  public static RefreshTokenRepositoryImpl newInstance(
      AuthSessionManager authSessionManager, CoroutineContextProvider coroutineContextProvider) {
    return new RefreshTokenRepositoryImpl(authSessionManager, coroutineContextProvider);
  }
}
