/*
 * Supplies LogoutUseCase instances for Dagger. The factory holds three providers, and on each
 * get() it asks each one for its value in constructor order: repository, FCM token manager, then
 * coroutine context provider. It then calls the constructor through newInstance. create and the
 * public constructor are two equivalent ways to build the factory.
 */
package com.telvinor.driver.logout;

import dagger.internal.Factory;

import com.telvinor.driver.commons.CoroutineContextProvider;
import com.telvinor.driver.commons.FCMTokenManager;

import javax.inject.Provider;

public final class LogoutUseCase_Factory implements Factory<LogoutUseCase> {
  private final Provider<LogoutRepository> logoutRepositoryProvider;

  private final Provider<FCMTokenManager> fcmTokenManagerProvider;

  private final Provider<CoroutineContextProvider> coroutineContextProvider;

  public LogoutUseCase_Factory(
      Provider<LogoutRepository> logoutRepositoryProvider,
      Provider<FCMTokenManager> fcmTokenManagerProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider) {
    this.logoutRepositoryProvider = logoutRepositoryProvider;
    this.fcmTokenManagerProvider = fcmTokenManagerProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  public static LogoutUseCase_Factory create(
      Provider<LogoutRepository> logoutRepositoryProvider,
      Provider<FCMTokenManager> fcmTokenManagerProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider) {
    return new LogoutUseCase_Factory(
        logoutRepositoryProvider, fcmTokenManagerProvider, coroutineContextProvider);
  }

  /**
   * This static path skips the providers entirely, and its arguments must be given in the order
   * the LogoutUseCase constructor expects.
   */
  public static LogoutUseCase newInstance(
      LogoutRepository logoutRepository,
      FCMTokenManager fcmTokenManager,
      CoroutineContextProvider coroutineContextProvider) {
    return new LogoutUseCase(logoutRepository, fcmTokenManager, coroutineContextProvider);
  }

  @Override
  public LogoutUseCase get() {
    // Each call builds a new LogoutUseCase. Whether the three dependencies are shared between
    // calls depends on how their providers are bound.
    return newInstance(
        logoutRepositoryProvider.get(),
        fcmTokenManagerProvider.get(),
        coroutineContextProvider.get());
  }
}
