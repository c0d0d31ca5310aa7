/*
 * Wraps Android's URLUtil check in an injectable class, so it can be supplied through dependency
 * injection.
 */
package com.telvinor.driver.commons.util

import android.webkit.URLUtil
import javax.inject.Inject

class UrlValidator @Inject constructor() {

    fun isValidUrl(url: String?): Boolean {
        return URLUtil.isValidUrl(url)
    }
}
