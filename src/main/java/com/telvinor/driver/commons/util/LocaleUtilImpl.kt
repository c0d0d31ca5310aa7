/*
 * Returns the language code of the first locale in the default locale list, or an empty string
 * when that list has no entry.
 */
package com.telvinor.driver.commons.util

import androidx.core.os.LocaleListCompat
import javax.inject.Inject

/**
 * @see LocaleUtil
 */
class LocaleUtilImpl @Inject constructor() : LocaleUtil {

    override fun getSystemLanguage(): String {
        return LocaleListCompat.getDefault()[0]?.language ?: ""
    }
}
