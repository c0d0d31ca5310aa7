package com.telvinor.driver.login;

import android.content.SharedPreferences;

import bu.e_2;
import bu.h_2;

import com.telvinor.driver.commons.persistence.UserPlugin;

import rv.a_2;

public final class LoginModule_ProvidesLoginPreferenceManagerFactory implements e_2<LoginPreferencesManager> {

  private LoginModule module;

  private a_2<SharedPreferences> sharedPreferencesProvider;
  private a_2<UserPlugin> userPluginProvider;

  @Override
  public LoginPreferencesManager get()
  {
    // get() is called on both sources every time this runs.
    return providesLoginPreferenceManager(module, sharedPreferencesProvider.get(), userPluginProvider.get());
  }

  public static LoginPreferencesManager providesLoginPreferenceManager(
      LoginModule instance,
      SharedPreferences sharedPreferences,
      UserPlugin userPlugin)
  {
    // Construction is left to the module method; its result passes through h_2.f before being
    // returned.
    return h_2.f(instance.providesLoginPreferenceManager(sharedPreferences, userPlugin));
  }

}
