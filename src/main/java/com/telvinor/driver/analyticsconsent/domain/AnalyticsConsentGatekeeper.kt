/*
 * Turns the stored consent status into a cold Flow that emits one Boolean: true only when the use
 * case succeeds with AnalyticsTrackingType.UNKNOWN. A failed read is logged at wtf level and
 * yields false, so an error never asks for consent.
 */
package com.telvinor.driver.analyticsconsent.domain

import com.telvinor.driver.commons.logging.ScooberLog
import com.telvinor.driver.commons.model.Result
import com.telvinor.driver.remotedatasource.jwtmigration.migrationapi.profile.model.AnalyticsTrackingType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AnalyticsConsentGatekeeper(
    private val getAnalyticsConsentDataUseCase: GetAnalyticsConsentStatusUseCase
) {

    /**
     * Check if the analytics consent is required.
     *
     * @return true if the analytics consent status is UNKNOWN, false otherwise or when the status can't be read
     * */
    fun isAnalyticsConsentRequired(): Flow<Boolean> = flow {
        // The flow builder is cold, so the use case runs again on each collection and nothing is
        // cached.
        emit(isAnalyticsConsentStatusUnknown())
    }

    private suspend fun isAnalyticsConsentStatusUnknown(): Boolean =
        when (val getConsentStatusResult = getAnalyticsConsentDataUseCase.execute(Unit)) {
            is Result.Success -> {
                val status = getConsentStatusResult.data
                ScooberLog.d("Analytics", "Server", ACTION, "Analytics consent status is $status")
                AnalyticsTrackingType.UNKNOWN == status
            }
            is Result.Error -> {
                ScooberLog.wtf(
                    "Analytics",
                    "Server",
                    ACTION,
                    getConsentStatusResult.error.message ?: "",
                    getConsentStatusResult.error
                )
                false
            }
        }

    private companion object {
        /**
         * Action tag shared by the debug and wtf log calls.
         */
        private const val ACTION = "AnalyticsStatus"
    }

}
