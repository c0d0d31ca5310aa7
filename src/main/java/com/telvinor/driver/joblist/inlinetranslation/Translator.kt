package com.telvinor.driver.joblist.inlinetranslation

import B6.c_2
import com.telvinor.driver.commons.util.LocaleUtil
import x6.g_2

class Translator(
    private val localeUtil: LocaleUtil,
) {
    /**
     * Volatile so a service built under the lock is seen by threads that read it without locking.
     */
    @Volatile
    private var translateService: c_2? = null

    private fun buildTranslationService(): c_2 {
        val credentialsStream = InlineTranslationsConfigHelper.credentialsInputStream
        val credentials = g_2.t(credentialsStream)
        val options =
            B6.g_2.Y()
                .l(credentials)
                .o()
        return options.F()
    }

    private fun getTranslationService(): c_2 {
        // Double-checked locking builds the service at most once, on the first non-null
        // translation.
        return translateService ?: synchronized(this) {
            translateService ?: buildTranslationService().also { translateService = it }
        }
    }

    val systemLanguage get() = localeUtil.systemLanguage

    fun performTranslation(input: String?): String? {
        // Null input returns null without building the service.
        if (input == null) {
            return null
        }
        // The target language is read on every call, so it follows system language changes.
        return getTranslationService().a(
            input,
            c_2.a_2.g(systemLanguage),
            c_2.a_2.f(TRANSLATION_MODEL),
        ).d()
    }

    companion object {
        private const val TRANSLATION_MODEL = "base"

        const val UNDEFINED_LANGUAGE = "und"
    }
}
