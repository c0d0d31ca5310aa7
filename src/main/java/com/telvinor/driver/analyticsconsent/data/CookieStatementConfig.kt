package com.telvinor.driver.analyticsconsent.data

import javax.inject.Inject

/**
 * Address and title of the page that shows the cookie statement.
 */
data class CookieStatementConfig @Inject constructor(
    val cookieStatementUrl: String,
    val pageTitle: String,
)
