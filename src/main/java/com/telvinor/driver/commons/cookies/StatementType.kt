/*
 * Each statement type holds a web path whose %s placeholder takes a locale.
 */
package com.telvinor.driver.commons.cookies

enum class StatementType(val url: String) {
    CookieStatement("/apps/cookie-statement?kc_locale=%s"),
    PrivacyPolicyStatement("/apps/privacy-statement?kc_locale=%s")
}
