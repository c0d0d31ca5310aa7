package com.telvinor.driver.di;

import ak.d_2;
import ak.e_2;

import com.telvinor.driver.settings.settings_helper.SettingsLegalItemsHelper;

import gl.a_2;

public final class ScooberAnalyticsConsentModule_CookieStatementPageTitle$app_prodReleaseFactory implements e_2<String> {
  private ScooberAnalyticsConsentModule module;

  private a_2<SettingsLegalItemsHelper> settingsLegalItemsHelperProvider;

  /**
   * Takes the helper as an argument, so a caller can supply one without going through a provider.
   */
  public static String cookieStatementPageTitle$app_prodRelease(ScooberAnalyticsConsentModule instance,
      SettingsLegalItemsHelper settingsLegalItemsHelper) {
    return d_2.d(instance.cookieStatementPageTitle$app_prodRelease(settingsLegalItemsHelper));
  }

  /**
   * Asks the provider for a helper on every call, then delegates to the static form.
   */
  @Override
  public String get() {
    return cookieStatementPageTitle$app_prodRelease(module, settingsLegalItemsHelperProvider.get());
  }
}
