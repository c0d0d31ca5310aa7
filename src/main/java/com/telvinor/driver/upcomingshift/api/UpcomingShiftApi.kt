/*
 * Declares the Retrofit call that fetches the upcoming-shift overview as a list of UpcomingShifts.
 * The language and time format go in request headers.
 */
package com.telvinor.driver.upcomingshift.api

import com.telvinor.driver.remotedatasource.jwtmigration.courier_status.model.TimeFormatEnum
import com.telvinor.driver.upcomingshift.api.response.UpcomingShifts
import retrofit2.http.GET
import retrofit2.http.Header

interface UpcomingShiftApi {
    /**
     * The path is relative, so it resolves against the Retrofit instance's base URL.
     */
    @GET("shift-overview/v1/overview")
    suspend fun getUpcomingShifts(
        @Header("Accept-Language") acceptLanguage: String,
        @Header("Accept-Time-Format") timeFormat: TimeFormatEnum
    ): List<UpcomingShifts>
}
