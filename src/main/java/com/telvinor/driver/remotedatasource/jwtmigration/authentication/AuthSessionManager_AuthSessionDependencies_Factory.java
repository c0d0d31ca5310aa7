package com.telvinor.driver.remotedatasource.jwtmigration.authentication;

import bu.d_2;
import bu.e_2;

import com.telvinor.driver.commons.persistence.PreferencesManager;
import com.telvinor.driver.remotedatasource.jwtmigration.sse.EventIdLocalStorageManager;

import rv.a_2;

/**
 * Builds AuthSessionManager.AuthSessionDependencies from six held a_2 values. Each get() yields a
 * new object, because this class keeps no instance of its own.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthSessionManager_AuthSessionDependencies_Factory implements e_2<AuthSessionManager.AuthSessionDependencies> {
  private final a_2<RefreshTokenProvider> refreshTokenProvider;

  private final a_2<JwtAuthenticationService> jwtAuthenticationServiceProvider;

  private final a_2<HeaderAppender> headerAppenderProvider;

  private final a_2<PreferencesManager> preferencesManagerProvider;

  private final a_2<AuthTokenStorage> authTokenStorageProvider;

  private final a_2<EventIdLocalStorageManager> eventIdLocalStorageProvider;

  public AuthSessionManager_AuthSessionDependencies_Factory(
      a_2<RefreshTokenProvider> refreshTokenProvider,
      a_2<JwtAuthenticationService> jwtAuthenticationServiceProvider,
      a_2<HeaderAppender> headerAppenderProvider,
      a_2<PreferencesManager> preferencesManagerProvider,
      a_2<AuthTokenStorage> authTokenStorageProvider,
      a_2<EventIdLocalStorageManager> eventIdLocalStorageProvider) {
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
    // through d_2.a instead, so this method never calls get() on it. In the component, that
    // service sits behind the HTTP client, and the client in turn needs the session manager built
    // from these dependencies.
    return newInstance(refreshTokenProvider.get(), d_2.a(jwtAuthenticationServiceProvider), headerAppenderProvider.get(), preferencesManagerProvider.get(), authTokenStorageProvider.get(), eventIdLocalStorageProvider.get());
  }

  public static AuthSessionManager_AuthSessionDependencies_Factory create(
      a_2<RefreshTokenProvider> refreshTokenProvider,
      a_2<JwtAuthenticationService> jwtAuthenticationServiceProvider,
      a_2<HeaderAppender> headerAppenderProvider,
      a_2<PreferencesManager> preferencesManagerProvider,
      a_2<AuthTokenStorage> authTokenStorageProvider,
      a_2<EventIdLocalStorageManager> eventIdLocalStorageProvider) {
    return new AuthSessionManager_AuthSessionDependencies_Factory(refreshTokenProvider, jwtAuthenticationServiceProvider, headerAppenderProvider, preferencesManagerProvider, authTokenStorageProvider, eventIdLocalStorageProvider);
  }

  // Takes the JWT service as a zt.a_2 handle, not as a resolved instance. Callers must pass the
  // handle through.
  public static AuthSessionManager.AuthSessionDependencies newInstance(
      RefreshTokenProvider refreshTokenProvider,
      zt.a_2<JwtAuthenticationService> jwtAuthenticationServiceProvider,
      HeaderAppender headerAppender, PreferencesManager preferencesManager,
      AuthTokenStorage authTokenStorage, EventIdLocalStorageManager eventIdLocalStorageManager) {
    return new AuthSessionManager.AuthSessionDependencies(refreshTokenProvider, jwtAuthenticationServiceProvider, headerAppender, preferencesManager, authTokenStorage, eventIdLocalStorageManager);
  }
}
