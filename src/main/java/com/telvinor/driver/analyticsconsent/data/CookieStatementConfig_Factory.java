package com.telvinor.driver.analyticsconsent.data;

import bu.e_2;

import rv.a_2;

/**
 * Builds a CookieStatementConfig from a URL source and a page-title source.
 */
public final class CookieStatementConfig_Factory implements e_2<CookieStatementConfig> {
  private final a_2<String> cookieStatementUrlProvider;

  private final a_2<String> pageTitleProvider;

  public CookieStatementConfig_Factory(a_2<String> cookieStatementUrlProvider,
      a_2<String> pageTitleProvider) {
    this.cookieStatementUrlProvider = cookieStatementUrlProvider;
    this.pageTitleProvider = pageTitleProvider;
  }

  @Override
  public CookieStatementConfig get() {
    // Both strings are re-read on each call. The URL goes first and the title second, as the
    // constructor expects. Both are String, so swapping them would still compile.
    return newInstance(cookieStatementUrlProvider.get(), pageTitleProvider.get());
  }

  public static CookieStatementConfig_Factory create(
      a_2<String> cookieStatementUrlProvider, a_2<String> pageTitleProvider) {
    return new CookieStatementConfig_Factory(cookieStatementUrlProvider, pageTitleProvider);
  }

  public static CookieStatementConfig newInstance(String cookieStatementUrl, String pageTitle) {
    return new CookieStatementConfig(cookieStatementUrl, pageTitle);
  }
}
