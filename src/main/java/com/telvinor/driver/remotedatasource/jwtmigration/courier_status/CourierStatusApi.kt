/*
 * Retrofit interface that updates the courier's shift status with a PATCH request.
 */
package com.telvinor.driver.remotedatasource.jwtmigration.courier_status

import com.telvinor.driver.remotedatasource.jwtmigration.courier_status.model.CourierStatusBody
import com.telvinor.driver.remotedatasource.jwtmigration.courier_status.model.TimeFormatEnum
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.PATCH

interface CourierStatusApi {

    /**
     * The time format header is sent through its toString, for example "24h". The token goes in a
     * custom AccessToken header. Response<Unit> lets callers check the HTTP status without parsing
     * a body.
     */
    @PATCH("shift-overview/v1/courier/status")
    suspend fun setCourierStatus(
        @Header("Accept-Time-Format") timeFormat: TimeFormatEnum,
        @Header("Accept-Language") acceptLanguage: String,
        @Header("AccessToken") accessToken: String,
        @Body body: CourierStatusBody
    ): Response<Unit>
}
