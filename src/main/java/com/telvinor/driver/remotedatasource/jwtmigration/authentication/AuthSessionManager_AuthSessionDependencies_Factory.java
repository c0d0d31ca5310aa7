package com.telvinor.driver.remotedatasource.jwtmigration.authentication;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import com.telvinor.driver.commons.persistence.PreferencesManager;
import com.telvinor.driver.remotedatasource.jwtmigration.sse.EventIdLocalStorageManager;

import javax.inject.Provider;
import dagger.Lazy;

/**
 * Builds AuthSessionManager.AuthSessionDependencies from six held Provider values. Each get() yields a
 * new object, because this class keeps no instance of its own.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthSessionManager_AuthSessionDependencies_Factory implements Factory<AuthSessionManager.AuthSessionDependencies> {
  private final Provider<RefreshTokenProvider> refreshTokenProvider;

  private final Provider<JwtAuthenticationService> jwtAuthenticationServiceProvider;

  private final Provider<HeaderAppender> headerAppenderProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<AuthTokenStorage> authTokenStorageProvider;

  private final Provider<EventIdLocalStorageManager> eventIdLocalStorageProvider;

  public AuthSessionManager_AuthSessionDependencies_Factory(
      Provider<RefreshTokenProvider> refreshTokenProvider,
      Provider<JwtAuthenticationService> jwtAuthenticationServiceProvider,
      Provider<HeaderAppender> headerAppenderProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<AuthTokenStorage> authTokenStorageProvider,
      Provider<EventIdLocalStorageManager> eventIdLocalStorageProvider) {
    this.refreshTokenProvider = refreshTokenProvider;
    this.jwtAuthenticationServiceProvider = jwtAuthenticationServiceProvider;
    this.headerAppenderProvider = headerAppenderProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.authTokenStorageProvider = authTokenStorageProvider;
    this.eventIdLocalStorageProvider = eventIdLocalStorageProvider;
  }

  @Override
  public AuthSessionManager.AuthSessionDependencies get() {
    // Every argument except the JWT service is fetched with get() right now. The service goes
    // through DoubleCheck.lazy instead, so this method never calls get() on it. In the component, that
    // service sits behind the HTTP client, and the client in turn needs the session manager built
    // from these dependencies.
    return newInstance(refreshTokenProvider.get(), DoubleCheck.lazy(jwtAuthenticationServiceProvider), headerAppenderProvider.get(), preferencesManagerProvider.get(), authTokenStorageProvider.get(), eventIdLocalStorageProvider.get());
  }

  public static AuthSessionManager_AuthSessionDependencies_Factory create(
      Provider<RefreshTokenProvider> refreshTokenProvider,
      Provider<JwtAuthenticationService> jwtAuthenticationServiceProvider,
      Provider<HeaderAppender> headerAppenderProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<AuthTokenStorage> authTokenStorageProvider,
      Provider<EventIdLocalStorageManager> eventIdLocalStorageProvider) {
    return new AuthSessionManager_AuthSessionDependencies_Factory(refreshTokenProvider, jwtAuthenticationServiceProvider, headerAppenderProvider, preferencesManagerProvider, authTokenStorageProvider, eventIdLocalStorageProvider);
  }

  // Takes the JWT service as a Lazy handle, not as a resolved instance. Callers must pass the
  // handle through.
  public static AuthSessionManager.AuthSessionDependencies newInstance(
      RefreshTokenProvider refreshTokenProvider,
      Lazy<JwtAuthenticationService> jwtAuthenticationServiceProvider,
      HeaderAppender headerAppender, PreferencesManager preferencesManager,
      AuthTokenStorage authTokenStorage, EventIdLocalStorageManager eventIdLocalStorageManager) {
    return new AuthSessionManager.AuthSessionDependencies(refreshTokenProvider, jwtAuthenticationServiceProvider, headerAppender, preferencesManager, authTokenStorage, eventIdLocalStorageManager);
  }
}
