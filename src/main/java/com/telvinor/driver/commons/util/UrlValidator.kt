package com.telvinor.driver.commons.util

import android.webkit.URLUtil

class UrlValidator {

    /**
     * Instance wrapper so callers depend on an object rather than the static platform check.
     */
    fun isValidUrl(url: String?): Boolean {
        return URLUtil.isValidUrl(url)
    }
}
