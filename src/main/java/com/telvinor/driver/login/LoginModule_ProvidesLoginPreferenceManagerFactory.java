/*
 * Supplies LoginPreferencesManager to Dagger by calling LoginModule's
 * providesLoginPreferenceManager with a SharedPreferences and a UserPlugin. The factory stores the
 * module and both providers, and resolves them on each get. It then routes them through a static
 * helper that guards against a null result.
 */
package com.telvinor.driver.login;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.telvinor.driver.commons.persistence.UserPlugin;

import javax.inject.Provider;

public final class LoginModule_ProvidesLoginPreferenceManagerFactory implements Factory<LoginPreferencesManager> {

  /**
   * Needed at call time because the module's provider method is an instance method.
   */
  private LoginModule module;

  private Provider<SharedPreferences> sharedPreferencesProvider;
  private Provider<UserPlugin> userPluginProvider;

  public LoginModule_ProvidesLoginPreferenceManagerFactory(LoginModule module, Provider<SharedPreferences> sharedPreferencesProvider, Provider<UserPlugin> userPluginProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.userPluginProvider = userPluginProvider;
  }

  public static LoginModule_ProvidesLoginPreferenceManagerFactory create(LoginModule module, Provider<SharedPreferences> sharedPreferencesProvider, Provider<UserPlugin> userPluginProvider) {
    return new LoginModule_ProvidesLoginPreferenceManagerFactory(module, sharedPreferencesProvider, userPluginProvider);
  }

  @Override
  public LoginPreferencesManager get()
  {
    // Both providers are resolved on every call, shared preferences first, and the module method
    // runs again each time.
    return providesLoginPreferenceManager(module, sharedPreferencesProvider.get(), userPluginProvider.get());
  }

  /**
   * Throws NullPointerException from checkNotNullFromProvides when the module returns null, so
   * null is never handed to whatever depends on the preferences manager.
   */
  public static LoginPreferencesManager providesLoginPreferenceManager(
      LoginModule instance,
      SharedPreferences sharedPreferences,
      UserPlugin userPlugin)
  {
    // Construction is left to the module method; its result passes through Preconditions.checkNotNullFromProvides before being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.providesLoginPreferenceManager(sharedPreferences, userPlugin));
  }

}
