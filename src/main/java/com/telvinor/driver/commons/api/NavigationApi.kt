/*
 * Declares the Retrofit suspend call that reports a job's navigation type to the server and
 * returns the dispatcher's default response.
 */
package com.telvinor.driver.commons.api

import com.telvinor.driver.commons.api.model.DispatcherDefaultResponse
import com.telvinor.driver.commons.api.navigation.model.NavigationTypeRequestBody
import retrofit2.http.Body
import retrofit2.http.PUT
import retrofit2.http.Path

interface NavigationApi {

    /**
     * eventType fills the URL path segment, and the body is serialized as JSON.
     */
    @PUT("v2/nav-test/navigation-type/{eventType}")
    suspend fun sendNavigationTypeAsync(
        @Body navigationTypeRequestBody: NavigationTypeRequestBody,
        @Path("eventType") eventType: String
    ): DispatcherDefaultResponse

}
