/*
 * Maps each legal statement to a URL path with a %s placeholder for the kc_locale query value.
 */
package com.telvinor.driver.settings.settings_helper

enum class StatementType(val url: String) {
    CookieStatement("/apps/cookie-statement?kc_locale=%s"),
    PrivacyPolicyStatement("/apps/privacy-statement?kc_locale=%s")
}
