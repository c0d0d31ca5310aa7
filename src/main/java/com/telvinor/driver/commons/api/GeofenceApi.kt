/*
 * Reports to the geofence service that a geofence was reached. Response<Void> exposes only the
 * status and headers; no body is parsed.
 */
package com.telvinor.driver.commons.api

import com.telvinor.driver.commons.api.location.model.GeofenceRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.PUT

interface GeofenceApi {

    @PUT("v1/geofences/reached")
    suspend fun sendFastFoodOrder(@Body request: GeofenceRequest): Response<Void>
}
