/*
 * A Retrofit interface that posts a LogoutRequestBody. Because it returns Response<String>, the
 * caller must check the status itself.
 */
package com.telvinor.driver.remotedatasource.jwtmigration.logout

import com.telvinor.driver.commons.api.logout.LogoutRequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface LogoutApi {

    @POST("v1/iam/logout")
    suspend fun logout(@Body logoutBody: LogoutRequestBody): Response<String>

}
