/*
 * Suspending storage contract for the consent value, read and written by the use cases here.
 */
package com.telvinor.driver.analyticsconsent.domain

import com.telvinor.driver.remotedatasource.jwtmigration.migrationapi.profile.model.AnalyticsTrackingType

interface AnalyticsConsentRepository {

    suspend fun persistAnalyticsConsentValue(analyticsTrackingType: AnalyticsTrackingType)

    suspend fun getAnalyticsConsentValue(): AnalyticsTrackingType

}
