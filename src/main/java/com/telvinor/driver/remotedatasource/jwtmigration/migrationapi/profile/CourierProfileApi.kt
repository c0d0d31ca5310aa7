/*
 * Retrofit interface that reads and writes the analytics consent setting at one path, storing it
 * with PUT and fetching it with GET.
 */
package com.telvinor.driver.remotedatasource.jwtmigration.migrationapi.profile

import com.telvinor.driver.remotedatasource.jwtmigration.migrationapi.profile.model.AnalyticsConsentBody
import com.telvinor.driver.remotedatasource.jwtmigration.migrationapi.profile.model.AnalyticsConsentStatusResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT

interface CourierProfileApi {
    /**
     * Returns Unit, so a failed call surfaces only as a thrown exception.
     */
    @PUT("/v1/settings/analytics")
    suspend fun putAnalyticsContentValue(@Body body: AnalyticsConsentBody)

    @GET("/v1/settings/analytics")
    suspend fun getAnalyticsConsentValue(): AnalyticsConsentStatusResponse
}
