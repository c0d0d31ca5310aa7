/*
 * Builds CookieStatementConfig values for Dagger from two String providers, the cookie statement
 * URL and the page title. get resolves both of them, and newInstance passes them to the
 * constructor in that order.
 */
package com.telvinor.driver.analyticsconsent.data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CookieStatementConfig_Factory implements Factory<CookieStatementConfig> {
  private final Provider<String> cookieStatementUrlProvider;

  private final Provider<String> pageTitleProvider;

  public CookieStatementConfig_Factory(Provider<String> cookieStatementUrlProvider,
      Provider<String> pageTitleProvider) {
    this.cookieStatementUrlProvider = cookieStatementUrlProvider;
    this.pageTitleProvider = pageTitleProvider;
  }

  @Override
  public CookieStatementConfig get() {
    return newInstance(cookieStatementUrlProvider.get(), pageTitleProvider.get());
  }

  /**
   * Both providers have the same type, so only the argument order tells the URL from the title.
   * Swapping them still compiles and yields a config with the two values exchanged.
   */
  public static CookieStatementConfig_Factory create(
      Provider<String> cookieStatementUrlProvider, Provider<String> pageTitleProvider) {
    return new CookieStatementConfig_Factory(cookieStatementUrlProvider, pageTitleProvider);
  }

  public static CookieStatementConfig newInstance(String cookieStatementUrl, String pageTitle) {
    return new CookieStatementConfig(cookieStatementUrl, pageTitle);
  }
}
