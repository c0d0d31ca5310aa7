package com.telvinor.driver.joblist.inlinetranslation

import com.telvinor.driver.commons.model.Job

/**
 * The notes of one job card (additional info, location, parking) on their way to and back from
 * the translator. jobType is the card's Job.eventType.
 */
sealed class InlineTranslation(val jobId: Int, val jobType: String) {

    fun isPickupTranslation(): Boolean = jobType == Job.EVENT_TYPE_FETCH

    /** The texts the card shows now, in currentTranslationMode. */
    class RequestModel(
        orderId: Int,
        jobType: String,
        translationMode: TranslationMode,
        jobInfo: String?,
        locationText: String?,
        parkingLotInfo: String?,
    ) : InlineTranslation(orderId, jobType) {
        val currentTranslationMode = translationMode
        val additionalInfoText = jobInfo
        val locationInfoText = locationText
        val parkingInfoText = parkingLotInfo

        /** The request's own (original) texts as a response, to switch a card back. */
        fun convertToResponseModel() =
            ResponseUiModel(jobId, jobType, additionalInfoText, locationInfoText, parkingInfoText)
    }

    /** The texts the card is to show next. */
    class ResponseUiModel(
        jobId: Int,
        jobType: String,
        antTranslated: String?,
        lilTranslated: String?,
        bilTranslated: String?,
    ) : InlineTranslation(jobId, jobType) {
        val additionalInfoTranslation = antTranslated
        val locationInfoTranslation = lilTranslated
        val parkingInfoTranslation = bilTranslated
    }
}
