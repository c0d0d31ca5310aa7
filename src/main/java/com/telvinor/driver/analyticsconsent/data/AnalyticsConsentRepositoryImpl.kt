/*
 * Reads and writes the analytics consent choice through the courier profile API and mirrors each
 * result into local preferences as a Boolean tracking flag. The read and the write both update the
 * preference only after the API call returns, so a call that throws leaves the stored flag
 * unchanged.
 */
package com.telvinor.driver.analyticsconsent.data

import com.telvinor.driver.analyticsconsent.domain.AnalyticsConsentRepository
import com.telvinor.driver.commons.persistence.PreferencesManager
import com.telvinor.driver.remotedatasource.jwtmigration.migrationapi.profile.CourierProfileApi
import com.telvinor.driver.remotedatasource.jwtmigration.migrationapi.profile.model.AnalyticsConsentBody
import com.telvinor.driver.remotedatasource.jwtmigration.migrationapi.profile.model.AnalyticsTrackingType
import javax.inject.Inject

class AnalyticsConsentRepositoryImpl @Inject constructor(
    private val profileApi: CourierProfileApi,
    private val preferencesManager: PreferencesManager,
) : AnalyticsConsentRepository {
    /**
     * Returns the server's value unchanged after caching it locally.
     */
    override suspend fun getAnalyticsConsentValue() =
        profileApi.getAnalyticsConsentValue().analyticsContentTracking.also {
            storeAnalyticsTrackingTypeToPrefs(it)
        }

    override suspend fun persistAnalyticsConsentValue(analyticsTrackingType: AnalyticsTrackingType) {
        val analyticsConsentBody = AnalyticsConsentBody(analyticsTrackingType)
        profileApi.putAnalyticsContentValue(analyticsConsentBody)
        storeAnalyticsTrackingTypeToPrefs(analyticsTrackingType)
    }

    private fun storeAnalyticsTrackingTypeToPrefs(analyticsTrackingType: AnalyticsTrackingType) {
        // Only ANALYTICS enables tracking; ESSENTIAL or any other type stores false.
        val isAnalyticsTrackingEnabled =
            analyticsTrackingType == AnalyticsTrackingType.ANALYTICS
        preferencesManager.setTrackingAnalytics(isAnalyticsTrackingEnabled)
    }
}
