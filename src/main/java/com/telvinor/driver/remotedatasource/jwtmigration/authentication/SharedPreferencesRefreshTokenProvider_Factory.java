package com.telvinor.driver.remotedatasource.jwtmigration.authentication;

import android.content.SharedPreferences;

import bu.e_2;

import rv.a_2;

/**
 * Reads SharedPreferences from its a_2 on each get() and builds a new
 * SharedPreferencesRefreshTokenProvider. The component exposes this factory as the
 * RefreshTokenProvider binding via i_2.a.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SharedPreferencesRefreshTokenProvider_Factory implements e_2<SharedPreferencesRefreshTokenProvider> {
  private final a_2<SharedPreferences> sharedPreferencesProvider;

  public SharedPreferencesRefreshTokenProvider_Factory(
      a_2<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SharedPreferencesRefreshTokenProvider get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static SharedPreferencesRefreshTokenProvider_Factory create(
      a_2<SharedPreferences> sharedPreferencesProvider) {
    return new SharedPreferencesRefreshTokenProvider_Factory(sharedPreferencesProvider);
  }

  public static SharedPreferencesRefreshTokenProvider newInstance(
      SharedPreferences sharedPreferences) {
    return new SharedPreferencesRefreshTokenProvider(sharedPreferences);
  }
}
