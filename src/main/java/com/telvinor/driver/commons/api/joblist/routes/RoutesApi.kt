package com.telvinor.driver.commons.api.joblist.routes

import com.telvinor.driver.commons.api.joblist.routes.model.RoutesRequestBody
import com.telvinor.driver.commons.api.joblist.routes.model.RoutesResponse

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Routes api for calculating a route
 */
interface RoutesApi {

    /**
     * Computes the routes described by the given request body.
     */
    @POST("directions/v2:computeRoutes")
    suspend fun computeRoutes(
        @Body
        routesRequestBody: RoutesRequestBody
    ): RoutesResponse
}
