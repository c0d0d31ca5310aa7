/*
 * Stores a consent choice through RecordAnalyticsConsentDataUseCase and reduces the Result to a
 * log entry: debug on success, error with the cause on failure. Callers get nothing back, so a
 * failed write shows only in the log.
 */
package com.telvinor.driver.analyticsconsent.domain

import com.telvinor.driver.commons.logging.ScooberLog
import com.telvinor.driver.commons.model.Result
import com.telvinor.driver.remotedatasource.jwtmigration.migrationapi.profile.model.AnalyticsTrackingType
import javax.inject.Inject

open class RecordAnalyticsConsentDataHelper @Inject constructor(
    private val recordAnalyticsConsentDataUseCase: RecordAnalyticsConsentDataUseCase
) {

    open suspend fun storeConsentData(trackingType: AnalyticsTrackingType) {
        when (val storeDataResult = recordAnalyticsConsentDataUseCase.execute(trackingType)) {
            is Result.Success -> {
                ScooberLog.d("Analytics", "Server", ACTION, "consent data is stored successfully, trackingType = $trackingType")
            }
            is Result.Error -> {
                // toString() on a null message logs the text null instead of throwing.
                ScooberLog.e("Analytics", "Server", ACTION, storeDataResult.error.message.toString(), storeDataResult.error)
            }
        }
    }

    private companion object {
        const val ACTION = "RecordAnalyticsConsentDataHelper"
    }

}
