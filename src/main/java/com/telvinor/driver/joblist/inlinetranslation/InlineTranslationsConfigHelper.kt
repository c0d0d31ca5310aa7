package com.telvinor.driver.joblist.inlinetranslation

import java.io.File
import java.io.InputStream

/**
 * Where the Cloud Translation service-account key is read from: the setting
 * `driver.translate.credentials` (a JVM system property naming the key's JSON file).
 */
object InlineTranslationsConfigHelper {
    const val SETTING = "driver.translate.credentials"

    val credentialsInputStream: InputStream
        get() = File(System.getProperty(SETTING)).inputStream()
}
