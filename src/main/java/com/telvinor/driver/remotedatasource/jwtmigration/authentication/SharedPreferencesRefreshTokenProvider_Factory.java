/*
 * Backs the refresh token binding with a SharedPreferences store. In the component the
 * SharedPreferences Provider is memoized with DoubleCheck, so every instance built here wraps the
 * same preferences object.
 */
package com.telvinor.driver.remotedatasource.jwtmigration.authentication;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Reads SharedPreferences from its Provider on each get() and builds a new
 * SharedPreferencesRefreshTokenProvider. The component exposes this factory as the
 * RefreshTokenProvider binding via SingleCheck.provider.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SharedPreferencesRefreshTokenProvider_Factory implements Factory<SharedPreferencesRefreshTokenProvider> {
  // Held for the factory's lifetime; in the component it is created before this factory and must
  // not be null.
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SharedPreferencesRefreshTokenProvider_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SharedPreferencesRefreshTokenProvider get() {
    // SingleCheck caches the result, so in normal use this line runs once per component, though
    // two racing threads could both reach it.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static SharedPreferencesRefreshTokenProvider_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SharedPreferencesRefreshTokenProvider_Factory(sharedPreferencesProvider);
  }

  public static SharedPreferencesRefreshTokenProvider newInstance(
      SharedPreferences sharedPreferences) {
    return new SharedPreferencesRefreshTokenProvider(sharedPreferences);
  }
}
