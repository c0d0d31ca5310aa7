package com.telvinor.driver.remotedatasource.jwtmigration.authentication;

import bu.e_2;

import com.telvinor.driver.commons.LogoutEventObserver;

import rv.a_2;

/**
 * Creates a new AuthSessionManager on every get(). This class keeps no instance of its own.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthSessionManager_Factory implements e_2<AuthSessionManager> {
  private final a_2<AuthSessionManager.AuthSessionDependencies> authSessionDependenciesProvider;

  private final a_2<LogoutEventObserver> logoutEventObserverProvider;

  public AuthSessionManager_Factory(
      a_2<AuthSessionManager.AuthSessionDependencies> authSessionDependenciesProvider,
      a_2<LogoutEventObserver> logoutEventObserverProvider) {
    this.authSessionDependenciesProvider = authSessionDependenciesProvider;
    this.logoutEventObserverProvider = logoutEventObserverProvider;
  }

  @Override
  public AuthSessionManager get() {
    // Java evaluates arguments left to right, so the dependencies bundle is resolved before the
    // logout observer.
    return newInstance(authSessionDependenciesProvider.get(), logoutEventObserverProvider.get());
  }

  public static AuthSessionManager_Factory create(
      a_2<AuthSessionManager.AuthSessionDependencies> authSessionDependenciesProvider,
      a_2<LogoutEventObserver> logoutEventObserverProvider) {
    return new AuthSessionManager_Factory(authSessionDependenciesProvider, logoutEventObserverProvider);
  }

  public static AuthSessionManager newInstance(
      AuthSessionManager.AuthSessionDependencies authSessionDependencies,
      LogoutEventObserver logoutEventObserver) {
    return new AuthSessionManager(authSessionDependencies, logoutEventObserver);
  }
}
