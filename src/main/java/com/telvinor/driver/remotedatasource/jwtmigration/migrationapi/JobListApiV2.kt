/*
 * A Retrofit interface with a GET that parses the shift list into NewJLResponse and a PUT that
 * marks a job as seen. Both paths are relative to the base address.
 */
package com.telvinor.driver.remotedatasource.jwtmigration.migrationapi

import com.telvinor.driver.remotedatasource.jwtmigration.migrationapi.model.body.MarkJobAsSeenBody
import com.telvinor.driver.remotedatasource.jwtmigration.sse.model.NewJLResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT

interface JobListApiV2 {

    @GET("courier-shift-flow/v1/shifts")
    suspend fun fetchJobList(): NewJLResponse

    @PUT("v1/job/seen")
    suspend fun markJobAsSeen(@Body markJobAsSeenBody: MarkJobAsSeenBody)

}
