package com.telvinor.driver.remotedatasource.jwtmigration.authentication.model;

import bu.e_2;

import com.telvinor.driver.commons.CoroutineContextProvider;
import com.telvinor.driver.remotedatasource.jwtmigration.authentication.AuthSessionManager;

import rv.a_2;

/**
 * Creates a new RefreshTokenRepositoryImpl on every get(), resolving the AuthSessionManager first
 * and then the CoroutineContextProvider. newInstance builds one directly from instances the caller
 * already holds and skips the a_2 lookups.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RefreshTokenRepositoryImpl_Factory implements e_2<RefreshTokenRepositoryImpl> {
  private final a_2<AuthSessionManager> authSessionManagerProvider;

  private final a_2<CoroutineContextProvider> coroutineContextProvider;

  public RefreshTokenRepositoryImpl_Factory(a_2<AuthSessionManager> authSessionManagerProvider,
      a_2<CoroutineContextProvider> coroutineContextProvider) {
    this.authSessionManagerProvider = authSessionManagerProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public RefreshTokenRepositoryImpl get() {
    return newInstance(authSessionManagerProvider.get(), coroutineContextProvider.get());
  }

  public static RefreshTokenRepositoryImpl_Factory create(
      a_2<AuthSessionManager> authSessionManagerProvider,
      a_2<CoroutineContextProvider> coroutineContextProvider) {
    return new RefreshTokenRepositoryImpl_Factory(authSessionManagerProvider, coroutineContextProvider);
  }

  public static RefreshTokenRepositoryImpl newInstance(
      AuthSessionManager authSessionManager, CoroutineContextProvider coroutineContextProvider) {
    return new RefreshTokenRepositoryImpl(authSessionManager, coroutineContextProvider);
  }
}
