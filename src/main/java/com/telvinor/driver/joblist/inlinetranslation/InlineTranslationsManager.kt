package com.telvinor.driver.joblist.inlinetranslation

import com.telvinor.driver.commons.CoroutineContextProvider
import com.telvinor.driver.commons.connectivity.ConnectivityManager
import com.telvinor.driver.commons.connectivity.NoNetworkException
import com.telvinor.driver.commons.model.Result
import com.telvinor.driver.commons.util.executeTask
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import javax.inject.Inject

/**
 * Manages inline translations - responsible for sequence of translating.
 */
class InlineTranslationsManager @Inject constructor(
    private val translator: Translator,
    private val connectivityManager: ConnectivityManager,
    private val executionContextProvider: CoroutineContextProvider,
) {
    /**
     * Keeps both the source request and its translation so either text can be served again without
     * calling the translator.
     */
    data class CachedTranslation(
        /**
         * Represents the request model that is used to perform the translation,
         * serves as a source for translating to-from required language.
         */
        val translationRequestModel: InlineTranslation.RequestModel,
        /**
         * The translated data in [InlineTranslation.ResponseUiModel] format.
         * The required language mode (original or translated) is determined by the job card model.
         */
        val translationResponseModel: InlineTranslation.ResponseUiModel,
        /**
         * Represents the target language used to translate
         * Used to invalidate the cache if user changes OS language
         * It corresponds to the currently used language for displaying job info in job cards.
         */
        val targetLanguage: String,
        /**
         * Indicates the type of job card (pick up or delivery) for which this translation is used.
         */
        val cardType: String,
    )

    /**
     * Keyed by jobId and split by card type, so a pickup and a delivery with the same jobId never
     * overwrite each other.
     */
    val pickupTranslationsCache = ConcurrentHashMap<Int, CachedTranslation>()
    val deliveryTranslationsCache = ConcurrentHashMap<Int, CachedTranslation>()

    private fun assertHasNetworkConnection() {
        if (!connectivityManager.isOnline()) {
            throw NoNetworkException()
        }
    }

    private fun checkCardType(
        requestModelType: String,
        responseModelType: String,
    ) {
        // Throws IllegalArgumentException when the two job types differ.
        require(requestModelType == responseModelType) { "Job types do not match" }
    }

    private fun getCacheStoreFor(translationModel: InlineTranslation) =
        if (translationModel.isPickupTranslation()) pickupTranslationsCache else deliveryTranslationsCache

    private fun removeFromCache(request: InlineTranslation.RequestModel) {
        getCacheStoreFor(request).remove(request.jobId)
    }

    private fun searchInCache(
        request: InlineTranslation.RequestModel,
        currentSystemLanguage: String,
    ): InlineTranslation.ResponseUiModel? {
        val cachedModel = getCacheStoreFor(request)[request.jobId] ?: return null
        checkCardType(
            requestModelType = request.jobType,
            responseModelType = cachedModel.cardType,
        )
        // Entries built for another system language are evicted on lookup, so the caller
        // translates again.
        if (cachedModel.targetLanguage != currentSystemLanguage) {
            // We have generated cached translation for different system locale.
            // Due to that, the data needs to be regenerated.
            removeFromCache(request)
            return null
        }
        // The mode is what the card shows now, so the opposite text is returned: a card showing
        // the original gets the translation, and a card showing the translation gets the original
        // back.
        return when (request.currentTranslationMode) {
            TranslationMode.ORIGINAL_TEXT -> cachedModel.translationResponseModel
            TranslationMode.TRANSLATED_TEXT -> cachedModel.translationRequestModel.convertToResponseModel()
        }
    }

    private suspend fun translateInternally(
        scope: CoroutineScope,
        translationRequestModel: InlineTranslation.RequestModel,
    ): InlineTranslation.ResponseUiModel {
        // run all translations asynchronously
        val additionalInfoTranslationDeferred =
            scope.async { translator.performTranslation(translationRequestModel.additionalInfoText) }
        val locationInfoTranslationDeferred =
            scope.async { translator.performTranslation(translationRequestModel.locationInfoText) }
        val parkingInfoTranslationDeferred =
            scope.async { translator.performTranslation(translationRequestModel.parkingInfoText) }
        // Each await suspends until that field's translation is done; a null source field stays
        // null.
        return InlineTranslation.ResponseUiModel(
            jobId = translationRequestModel.jobId,
            jobType = translationRequestModel.jobType,
            antTranslated = additionalInfoTranslationDeferred.await(),
            lilTranslated = locationInfoTranslationDeferred.await(),
            bilTranslated = parkingInfoTranslationDeferred.await(),
        )
    }

    fun cacheTranslation(
        translationRequestModel: InlineTranslation.RequestModel,
        translation: InlineTranslation.ResponseUiModel,
        targetLanguage: String,
    ) {
        // The store is picked from the response's type but keyed by the request's jobId, so both
        // types must agree first.
        checkCardType(
            requestModelType = translationRequestModel.jobType,
            responseModelType = translation.jobType,
        )
        val cachedTranslation =
            CachedTranslation(
                translationRequestModel = translationRequestModel,
                translationResponseModel = translation,
                targetLanguage = targetLanguage,
                cardType = translation.jobType,
            )
        // Replaces any earlier entry for the same jobId.
        getCacheStoreFor(translation)[translationRequestModel.jobId] = cachedTranslation
    }

    suspend fun clearCache() {
        executeTask(executionContextProvider.io) {
            pickupTranslationsCache.clear()
            deliveryTranslationsCache.clear()
        }
    }

    suspend fun translate(translationRequestModel: InlineTranslation.RequestModel): Result<InlineTranslation.ResponseUiModel> =
        executeTask(executionContextProvider.io) {
            // Runs before the cache lookup, so NoNetworkException is thrown offline even when a
            // cached translation exists.
            assertHasNetworkConnection()
            // Read once so the cache check and the stored targetLanguage use the same value.
            val systemLanguage = translator.systemLanguage

            searchInCache(
                request = translationRequestModel,
                currentSystemLanguage = systemLanguage,
            )?.let { cachedModel ->
                // cache found, return early.
                return@executeTask cachedModel
            }
            // Only reached on a cache miss or after a stale-language eviction.
            val newTranslation = translateInternally(scope = this, translationRequestModel = translationRequestModel)
            cacheTranslation(
                translationRequestModel = translationRequestModel,
                translation = newTranslation,
                targetLanguage = systemLanguage,
            )
            newTranslation
        }
}
