package com.telvinor.driver.commons.util

/**
 * This class is responsible for all logic related to locale
 */
interface LocaleUtil {

    /**
     * Get current system language code, or an empty string if none is available.
     *
     * @see java.util.Locale.getLanguage
     */
    fun getSystemLanguage(): String
}
