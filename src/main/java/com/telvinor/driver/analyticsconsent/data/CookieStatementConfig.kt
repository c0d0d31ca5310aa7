/*
 * Holds the cookie statement URL and page title, both injected as named string bindings.
 */
package com.telvinor.driver.analyticsconsent.data

import com.telvinor.driver.di.CookieStatementPageTitle
import com.telvinor.driver.di.CookieStatementUrl
import javax.inject.Inject
import javax.inject.Named

data class CookieStatementConfig @Inject constructor(
    @Named(CookieStatementUrl) val cookieStatementUrl: String,
    @Named(CookieStatementPageTitle) val pageTitle: String,
)
