/*
 * Names the two states a job card's text is toggled between.
 */
package com.telvinor.driver.joblist.inlinetranslation

enum class TranslationMode {
    ORIGINAL_TEXT,
    TRANSLATED_TEXT,
}
