/*
 * Builds a geofence request for one job with the fixed type JOB_READY_FOR_KITCHEN and posts it
 * through GeofenceApi inside safeInvoke. The caller gets a RequestResult holding either the raw
 * Retrofit response or a Throwable.
 */
package com.telvinor.driver.location.geofences

import com.telvinor.driver.commons.api.GeofenceApi
import com.telvinor.driver.commons.api.location.model.GeofenceRequest
import com.telvinor.driver.commons.api.model.RequestResult
import com.telvinor.driver.commons.api.safeInvoke
import com.telvinor.driver.commons.api.toRequestResult
import javax.inject.Singleton
import retrofit2.Response
import javax.inject.Inject

@Singleton
class GeoClient @Inject constructor(private val geofenceApi: GeofenceApi) {

    /**
     * A null jobId is copied onto the request unchanged, because nothing here checks it.
     */
    suspend fun sendFastFoodOrder(jobId: String?): RequestResult<Response<Void>, Throwable> {
        val geofenceRequest = GeofenceRequest()
        geofenceRequest.jobId = jobId
        geofenceRequest.geofenceType = "JOB_READY_FOR_KITCHEN"
        return safeInvoke {
            geofenceApi.sendFastFoodOrder(geofenceRequest).toRequestResult()
        }
    }
}
