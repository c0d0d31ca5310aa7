/*
 * Dagger factory for the cookie statement page title String. get() pulls a
 * SettingsLegalItemsHelper from its provider and passes it, with the stored
 * ScooberAnalyticsConsentModule, to the static helper, which calls the module method and rejects a
 * null result. The helper is fetched on every get(), so the provider alone decides whether the
 * same helper instance is reused.
 */
package com.telvinor.driver.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import com.telvinor.driver.settings.settings_helper.SettingsLegalItemsHelper;

import javax.inject.Provider;

public final class ScooberAnalyticsConsentModule_CookieStatementPageTitle$app_prodReleaseFactory implements Factory<String> {
  private ScooberAnalyticsConsentModule module;

  private Provider<SettingsLegalItemsHelper> settingsLegalItemsHelperProvider;

  public ScooberAnalyticsConsentModule_CookieStatementPageTitle$app_prodReleaseFactory(ScooberAnalyticsConsentModule module, Provider<SettingsLegalItemsHelper> settingsLegalItemsHelperProvider) {
    this.module = module;
    this.settingsLegalItemsHelperProvider = settingsLegalItemsHelperProvider;
  }

  public static ScooberAnalyticsConsentModule_CookieStatementPageTitle$app_prodReleaseFactory create(ScooberAnalyticsConsentModule module, Provider<SettingsLegalItemsHelper> settingsLegalItemsHelperProvider) {
    return new ScooberAnalyticsConsentModule_CookieStatementPageTitle$app_prodReleaseFactory(module, settingsLegalItemsHelperProvider);
  }

  public static String cookieStatementPageTitle$app_prodRelease(ScooberAnalyticsConsentModule instance,
      SettingsLegalItemsHelper settingsLegalItemsHelper) {
    // A null title from the module throws here rather than reaching the place it would be
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.cookieStatementPageTitle$app_prodRelease(settingsLegalItemsHelper));
  }

  @Override
  public String get() {
    return cookieStatementPageTitle$app_prodRelease(module, settingsLegalItemsHelperProvider.get());
  }
}
