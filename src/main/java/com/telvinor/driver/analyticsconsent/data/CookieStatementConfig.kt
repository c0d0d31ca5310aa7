package com.telvinor.driver.analyticsconsent.data

/**
 * Address and title of the page that shows the cookie statement.
 */
data class CookieStatementConfig(
    val cookieStatementUrl: String,
    val pageTitle: String,
)
