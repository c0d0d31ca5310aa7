/*
 * Retrofit suspend call that GETs v1/bonuses, sending from and to as query strings.
 */
package com.telvinor.driver.commons.api.bonus

import retrofit2.http.GET
import retrofit2.http.Query

interface BonusApi {
    @GET("v1/bonuses")
    suspend fun getBonusAsync(
        @Query("from") from: String,
        @Query("to") to: String
    ): BonusResponse

}
