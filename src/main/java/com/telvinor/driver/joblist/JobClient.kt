/*
 * Wraps JobListApi calls for the driver's job list in suspend functions that return RequestResult
 * values. Each method sends at most one request through safeInvoke and converts the response with
 * toRequestResult or toRequestResultNonNullBody. The arrival-time updates stamp the request with
 * the device clock when the method is called.
 */
package com.telvinor.driver.joblist

import com.telvinor.driver.commons.api.JobListApi
import com.telvinor.driver.commons.api.model.DispatcherDefaultResponse
import com.telvinor.driver.commons.api.model.DummyBody
import com.telvinor.driver.commons.api.model.RequestResult
import com.telvinor.driver.commons.api.joblist.model.JobDetailsResponse
import com.telvinor.driver.commons.api.joblist.model.RouteResponse
import com.telvinor.driver.commons.api.safeInvoke
import com.telvinor.driver.commons.api.toRequestResult
import com.telvinor.driver.commons.api.toRequestResultNonNullBody
import com.telvinor.driver.commons.model.Job
import javax.inject.Singleton
import javax.inject.Inject

@Singleton
class JobClient @Inject constructor(
    private val jobListApi: JobListApi
) {

    /**
     * Only this method converts with toRequestResultNonNullBody; the other calls use
     * toRequestResult.
     */
    suspend fun getJobDetails(jobTrackingId: String): RequestResult<JobDetailsResponse, Throwable> = safeInvoke {
        jobListApi.getJobDetailsAsync(jobTrackingId)
            .toRequestResultNonNullBody()
    }

    suspend fun getJobListWithRoute(): RequestResult<RouteResponse, Throwable> = safeInvoke {
        jobListApi.getJobListWithRoute().toRequestResult()
    }

    suspend fun updateDeliveryArrivalTime(
        jobTrackingId: String,
        latitude: Double,
        longitude: Double
    ): RequestResult<DispatcherDefaultResponse, Throwable> = safeInvoke {
        // A DummyBody is sent as the request body, and the timestamp is System.currentTimeMillis()
        // taken at call time, in epoch milliseconds.
        jobListApi.updateDeliveryArrivalTime(
            DummyBody(),
            jobTrackingId,
            System.currentTimeMillis(),
            latitude,
            longitude
        ).toRequestResult()
    }

    suspend fun updateJobStatus(
        job: Job
    ): RequestResult<DispatcherDefaultResponse, Throwable> {
        // A job without a tracking id returns an Error result at once, and no request is sent.
        val id = job.jobTrackingId ?: return RequestResult.Error(Throwable("null jobTrackingId"))
        return safeInvoke {
            // third parameter is left at its default value
            jobListApi.updateJobStatusAsync(job.status, id)
                .toRequestResult()
        }
    }

    suspend fun updatePickupArrivalTime(
        jobTrackingId: String,
        latitude: Double,
        longitude: Double
    ): RequestResult<DispatcherDefaultResponse, Throwable> = safeInvoke {
        // Arguments follow the same order as updateDeliveryArrivalTime: body, tracking id, current
        // time in milliseconds, latitude, longitude.
        jobListApi.updatePickupArrivalTime(
            DummyBody(),
            jobTrackingId,
            System.currentTimeMillis(),
            latitude,
            longitude
        ).toRequestResult()
    }
}
