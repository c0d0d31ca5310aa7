/*
 * Subscribes the client to the notification service through NotificationApi, sending the
 * subscription argument's value wrapped in a SubscriptionRequestBody.
 */
package com.telvinor.driver.initializers.notifications

import javax.inject.Inject

import com.telvinor.driver.commons.api.NotificationApi
import com.telvinor.driver.commons.api.notification.SubscriptionRequestBody
import com.telvinor.driver.commons.initializers.Subscription

/**
 * Subscribe the Driver App to Notification Service
 */
class NotificationClientSubscription @Inject constructor(
    private val notificationApi: NotificationApi
) : Subscription.Child<String> {

    override suspend fun initChild(argument: Subscription.Argument<String>?) {
        val arg = argument?.arg
        // A null argument, or a null value inside it, skips the call, so no request is sent.
        if (arg != null) {
            notificationApi.subscribe(SubscriptionRequestBody(arg))
        }
    }
}
