package com.telvinor.driver.joblist.inlinetranslation

/**
 * Handles clicks on the translation badge.
 * Clients are required to implement this interface
 */
interface OnInlineTranslationClickListener {
    /**
     * Invoked when inline translation button has been clicked
     * @param translationModel defines information about text that needs to be used to translate text-fields on the job card.
     */
    fun onInlineTranslationClick(translationModel: InlineTranslation.RequestModel)
}
