/*
 * Retrofit endpoints for the driver's jobs: marking them seen, changing their status, loading
 * details, reporting arrival at pickup and delivery, and fetching the job list with its route. All
 * are suspend calls. The PUTs send a DummyBody, while the real data travels in path and query
 * parameters.
 */
package com.telvinor.driver.commons.api

import com.telvinor.driver.commons.api.joblist.model.JobDetailsResponse
import com.telvinor.driver.commons.api.joblist.model.RouteResponse
import com.telvinor.driver.commons.api.model.DispatcherDefaultResponse
import com.telvinor.driver.commons.api.model.DummyBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface JobListApi {

    /**
     * jobTrackingIds is a single string; this interface does not join several ids for the caller.
     */
    @PUT("v2/job/status/seen")
    suspend fun markJobAsSeenAsync(
        @Query("jobTrackingIds") jobTrackingIds: String,
        @Body body: DummyBody = DummyBody()
    ): DispatcherDefaultResponse

    /**
     * status fills the path segment. For example, JobStatus.JOB_DELIVERED.value produces
     * v2/job/status/delivered.
     */
    @PUT("v2/job/status/{status}")
    suspend fun updateJobStatusAsync(
        @Path("status") status: String,
        @Query("jobTrackingId") jobTrackingId: String,
        @Body body: DummyBody = DummyBody()
    ): DispatcherDefaultResponse

    @GET("v2/job")
    suspend fun getJobDetailsAsync(@Query("jobTrackingId") jobTrackingId: String): JobDetailsResponse

    /**
     * The caller and server must agree on the unit of arrivalTime. The pickup and delivery arrival
     * calls take identical parameters and differ only in path.
     */
    @PUT("v2/job/pickup-arrival")
    suspend fun updatePickupArrivalTime(
        @Body placeHolderBody: DummyBody,
        @Query("jobTrackingId") jobTrackingId: String,
        @Query("arrivalTime") time: Long,
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double
    ): DispatcherDefaultResponse

    @PUT("v2/job/delivery-arrival")
    suspend fun updateDeliveryArrivalTime(
        @Body placeHolderBody: DummyBody,
        @Query("jobTrackingId") jobTrackingId: String,
        @Query("arrivalTime") time: Long,
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double
    ): DispatcherDefaultResponse

    @GET("v2/driver/route/visual")
    suspend fun getJobListWithRoute(): RouteResponse
}
