/*
 * Builds a LogoutRepositoryImpl for Dagger by taking a LogoutApi from its provider on each get()
 * call and passing it to the constructor. newInstance builds one directly from a LogoutApi the
 * caller already holds.
 */
package com.telvinor.driver.logout;

import dagger.internal.Factory;

import com.telvinor.driver.remotedatasource.jwtmigration.logout.LogoutApi;

import javax.inject.Provider;

public final class LogoutRepositoryImpl_Factory implements Factory<LogoutRepositoryImpl> {
  private final Provider<LogoutApi> logoutApiProvider;

  public LogoutRepositoryImpl_Factory(Provider<LogoutApi> logoutApiProvider) {
    this.logoutApiProvider = logoutApiProvider;
  }

  public static LogoutRepositoryImpl_Factory create(Provider<LogoutApi> logoutApiProvider) {
    return new LogoutRepositoryImpl_Factory(logoutApiProvider);
  }

  public static LogoutRepositoryImpl newInstance(LogoutApi logoutApi) {
    return new LogoutRepositoryImpl(logoutApi);
  }

  @Override
  public LogoutRepositoryImpl get() {
    // The provider is asked for its value on every call, so each get() constructs a separate
    // repository.
    return newInstance(logoutApiProvider.get());
  }
}
