/*
 * Translates single text fields into the device's system language through the Google Cloud
 * Translation client. The client is built lazily on first use from the credentials stream and a
 * resolved host, then reused. The target language is read from localeUtil on every call, so a
 * locale change applies without rebuilding the client.
 */
package com.telvinor.driver.joblist.inlinetranslation

import com.google.cloud.translate.Translate
import com.telvinor.driver.commons.util.LocaleUtil
import com.google.auth.oauth2.GoogleCredentials
import com.google.cloud.translate.TranslateOptions
import com.telvinor.driver.commons.network.BackendHost
import javax.inject.Inject

class Translator @Inject constructor(
    private val localeUtil: LocaleUtil,
) {
    @Volatile
    private var translateService: Translate? = null

    private fun buildTranslationService(): Translate {
        val credentialsStream = InlineTranslationsConfigHelper.credentialsInputStream
        val credentials = GoogleCredentials.fromStream(credentialsStream)
        val options =
            TranslateOptions.newBuilder()
                .setCredentials(credentials)
                .setHost(BackendHost.resolve(TRANSLATION_HOST))
                .build()
        return options.service
    }

    /**
     * Double-checked locking: the volatile read skips the lock once the client exists, and the
     * second check inside synchronized stops concurrent first callers from building two clients.
     */
    private fun getTranslationService(): Translate {
        return translateService ?: synchronized(this) {
            translateService ?: buildTranslationService().also { translateService = it }
        }
    }

    val systemLanguage get() = localeUtil.getSystemLanguage()

    /**
     * Null input returns null without building the client or calling the service.
     */
    fun performTranslation(input: String?): String? {
        if (input == null) {
            return null
        }
        return getTranslationService().translate(
            input,
            Translate.TranslateOption.targetLanguage(systemLanguage),
            Translate.TranslateOption.model(TRANSLATION_MODEL),
        ).translatedText
    }

    companion object {
        private const val TRANSLATION_MODEL = "base"

        /** The Cloud Translation host, as the client has it by default. */
        private const val TRANSLATION_HOST = "https://translation.googleapis.com/"

        const val UNDEFINED_LANGUAGE = "und"
    }
}
