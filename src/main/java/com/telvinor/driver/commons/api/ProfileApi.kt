package com.telvinor.driver.commons.api

import com.telvinor.driver.commons.model.Driver
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

interface ProfileApi {

    /**
     * driverId fills the path, e.g. 42 gives v2/drivers/42.
     */
    @GET("v2/drivers/{driverId}")
    suspend fun getDriverInfo(@Path("driverId") driverId: Int): Driver

    /**
     * Saves the driver's edited details and answers with the driver as stored.
     */
    @PUT("v2/drivers/{driverId}")
    suspend fun updateDriverInfo(@Path("driverId") driverId: Int, @Body driver: Driver): Driver
}
