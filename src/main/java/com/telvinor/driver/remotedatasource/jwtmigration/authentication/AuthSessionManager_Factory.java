/*
 * Builds an AuthSessionManager from a dependencies bundle and a logout observer, both taken from
 * Providers stored at construction. create() wires the Providers once and get() resolves them on
 * each call. In the network component this factory is wrapped in DoubleCheck.provider, so get()
 * runs at most once there and every consumer shares that one manager.
 */
package com.telvinor.driver.remotedatasource.jwtmigration.authentication;

import dagger.internal.Factory;

import com.telvinor.driver.commons.LogoutEventObserver;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthSessionManager_Factory implements Factory<AuthSessionManager> {
  // Unscoped in the component, so each call to get() here builds a fresh dependencies bundle.
  private final Provider<AuthSessionManager.AuthSessionDependencies> authSessionDependenciesProvider;

  private final Provider<LogoutEventObserver> logoutEventObserverProvider;

  public AuthSessionManager_Factory(
      Provider<AuthSessionManager.AuthSessionDependencies> authSessionDependenciesProvider,
      Provider<LogoutEventObserver> logoutEventObserverProvider) {
    this.authSessionDependenciesProvider = authSessionDependenciesProvider;
    this.logoutEventObserverProvider = logoutEventObserverProvider;
  }

  @Override
  public AuthSessionManager get() {
    // The bundle is resolved before the observer; both must be non-null Providers by the time
    // get() is called.
    return newInstance(authSessionDependenciesProvider.get(), logoutEventObserverProvider.get());
  }

  public static AuthSessionManager_Factory create(
      Provider<AuthSessionManager.AuthSessionDependencies> authSessionDependenciesProvider,
      Provider<LogoutEventObserver> logoutEventObserverProvider) {
    return new AuthSessionManager_Factory(authSessionDependenciesProvider, logoutEventObserverProvider);
  }

  public static AuthSessionManager newInstance(
      AuthSessionManager.AuthSessionDependencies authSessionDependencies,
      LogoutEventObserver logoutEventObserver) {
    return new AuthSessionManager(authSessionDependencies, logoutEventObserver);
  }
}
