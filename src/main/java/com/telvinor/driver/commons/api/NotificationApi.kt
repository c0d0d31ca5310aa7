/*
 * Subscribes to notifications by sending a SubscriptionRequestBody. With a Unit return type, any
 * response body is ignored.
 */
package com.telvinor.driver.commons.api

import com.telvinor.driver.commons.api.notification.SubscriptionRequestBody
import retrofit2.http.Body
import retrofit2.http.PUT

interface NotificationApi {

    @PUT("v1/notifications/subscribe")
    suspend fun subscribe(@Body subscriptionRequestBody: SubscriptionRequestBody)

}
