/*
 * Fetches the driver's job history between two dates. The dates are passed as query strings in
 * whatever format the server expects.
 */
package com.telvinor.driver.commons.api

import com.telvinor.driver.commons.api.history.model.HistoryAPIResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface HistoryApi {

    @GET("v3/driver/jobs/history")
    suspend fun getJobHistoryAsync(
        @Query("fromDate") fromDate: String,
        @Query("toDate") toDate: String
    ): HistoryAPIResponse

}
