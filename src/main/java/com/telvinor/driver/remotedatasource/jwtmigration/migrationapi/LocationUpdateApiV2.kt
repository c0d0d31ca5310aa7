/*
 * A Retrofit interface with a single suspend POST that sends a LocationUpdateBody. It returns
 * Unit, so non-2xx replies throw HttpException.
 */
package com.telvinor.driver.remotedatasource.jwtmigration.migrationapi

import com.telvinor.driver.remotedatasource.jwtmigration.migrationapi.model.body.LocationUpdateBody
import retrofit2.http.Body
import retrofit2.http.POST

interface LocationUpdateApiV2 {

    @POST("v1/location/updates")
    suspend fun updateLocation(@Body body: LocationUpdateBody)

}
