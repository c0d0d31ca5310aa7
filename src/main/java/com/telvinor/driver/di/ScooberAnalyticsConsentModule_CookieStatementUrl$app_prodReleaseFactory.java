/*
 * Dagger factory for the cookie statement URL String, built like the page title factory: get()
 * obtains a SettingsLegalItemsHelper from the provider, then the static helper asks the stored
 * ScooberAnalyticsConsentModule for the URL.
 */
package com.telvinor.driver.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import com.telvinor.driver.settings.settings_helper.SettingsLegalItemsHelper;

import javax.inject.Provider;

public final class ScooberAnalyticsConsentModule_CookieStatementUrl$app_prodReleaseFactory implements Factory<String> {
  private ScooberAnalyticsConsentModule module;

  private Provider<SettingsLegalItemsHelper> settingsLegalItemsHelperProvider;

  public ScooberAnalyticsConsentModule_CookieStatementUrl$app_prodReleaseFactory(ScooberAnalyticsConsentModule module, Provider<SettingsLegalItemsHelper> settingsLegalItemsHelperProvider) {
    this.module = module;
    this.settingsLegalItemsHelperProvider = settingsLegalItemsHelperProvider;
  }

  public static ScooberAnalyticsConsentModule_CookieStatementUrl$app_prodReleaseFactory create(ScooberAnalyticsConsentModule module, Provider<SettingsLegalItemsHelper> settingsLegalItemsHelperProvider) {
    return new ScooberAnalyticsConsentModule_CookieStatementUrl$app_prodReleaseFactory(module, settingsLegalItemsHelperProvider);
  }

  public static String cookieStatementUrl$app_prodRelease(ScooberAnalyticsConsentModule instance,
      SettingsLegalItemsHelper settingsLegalItemsHelper) {
    // checkNotNullFromProvides turns a null URL from the module into an exception, so the returned
    // String is never null.
    return Preconditions.checkNotNullFromProvides(instance.cookieStatementUrl$app_prodRelease(settingsLegalItemsHelper));
  }

  @Override
  public String get() {
    // The provider is queried on every call, so each get() asks the module afresh; nothing is
    // cached.
    return cookieStatementUrl$app_prodRelease(module, settingsLegalItemsHelperProvider.get());
  }
}
