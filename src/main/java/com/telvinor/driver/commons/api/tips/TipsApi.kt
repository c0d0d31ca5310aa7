/*
 * Retrofit interface that fetches tips between the from and to query values as a suspending call.
 */
package com.telvinor.driver.commons.api.tips

import retrofit2.http.GET
import retrofit2.http.Query

interface TipsApi {

    @GET("v1/tips")
    suspend fun getTipsAsync(
        @Query("from") from: String,
        @Query("to") to: String
    ): TipsResponse
}
