/*
 * A Retrofit interface with one suspend POST that sends the chat token request body and parses the
 * reply into its token response type. A non-2xx reply throws instead of returning.
 */
package com.telvinor.driver.remotedatasource.jwtmigration.migrationapi

import com.telvinor.driver.remotedatasource.jwtmigration.migrationapi.model.SendbirdAccessTokenBody
import com.telvinor.driver.remotedatasource.jwtmigration.migrationapi.model.SendbirdAccessTokenResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface MigrationApiChat {

    @POST("v1/chat/token")
    suspend fun sendBirdAccessToken(
        @Body requestBody: SendbirdAccessTokenBody
    ): SendbirdAccessTokenResponse

}
