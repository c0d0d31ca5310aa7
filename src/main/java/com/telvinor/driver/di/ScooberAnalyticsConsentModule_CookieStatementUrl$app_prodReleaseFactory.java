package com.telvinor.driver.di;

import ak.d_2;
import ak.e_2;

import com.telvinor.driver.settings.settings_helper.SettingsLegalItemsHelper;

import gl.a_2;

public final class ScooberAnalyticsConsentModule_CookieStatementUrl$app_prodReleaseFactory implements e_2<String> {
  private ScooberAnalyticsConsentModule module;

  private a_2<SettingsLegalItemsHelper> settingsLegalItemsHelperProvider;

  /**
   * Same shape as the page-title factory; only the module method it calls differs.
   */
  public static String cookieStatementUrl$app_prodRelease(ScooberAnalyticsConsentModule instance,
      SettingsLegalItemsHelper settingsLegalItemsHelper) {
    return d_2.d(instance.cookieStatementUrl$app_prodRelease(settingsLegalItemsHelper));
  }

  /**
   * Resolves the helper provider on each call rather than keeping the helper.
   */
  @Override
  public String get() {
    return cookieStatementUrl$app_prodRelease(module, settingsLegalItemsHelperProvider.get());
  }
}
