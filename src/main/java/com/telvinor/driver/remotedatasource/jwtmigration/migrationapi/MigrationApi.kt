/*
 * A Retrofit interface grouping three calls: a notification subscription POST that also sends the
 * caller's locale as the Accept-Language header, a GET that parses the refer-a-friend link into
 * ReferAFriendResponse, and a POST that logs health status info. Each suspend call throws
 * HttpException on a non-2xx reply.
 */
package com.telvinor.driver.remotedatasource.jwtmigration.migrationapi

import com.telvinor.driver.remotedatasource.jwtmigration.migrationapi.model.ReferAFriendResponse
import com.telvinor.driver.remotedatasource.jwtmigration.migrationapi.model.body.LogHealthStatusInfoBody
import com.telvinor.driver.remotedatasource.jwtmigration.migrationapi.model.body.SubscribeToNotificationServiceBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

interface MigrationApi {

    @POST("v1/notification/subscriptions")
    suspend fun subscribeToNotificationService(
        @Header("Accept-Language") locale: String,
        @Body subscribeToNotificationServiceBody: SubscribeToNotificationServiceBody
    )

    @GET("v1/refer-a-friend/link")
    suspend fun getReferAFriendLink(): ReferAFriendResponse

    @POST("v1/logging/info")
    suspend fun logHealthStatusInfo(@Body logHealthStatusInfoRequest: LogHealthStatusInfoBody)

}
