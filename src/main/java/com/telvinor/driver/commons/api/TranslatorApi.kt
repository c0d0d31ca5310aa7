/*
 * A Retrofit suspend call that posts a TranslatorRequest for a driver, sending driverId as a query
 * parameter and returning nothing.
 */
package com.telvinor.driver.commons.api

import com.telvinor.driver.commons.api.location.model.TranslatorRequest
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface TranslatorApi {

    @POST("v2/locations")
    suspend fun translate(@Query("driverId") driverId: Int, @Body request: TranslatorRequest)

}
