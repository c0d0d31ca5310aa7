/*
 * Acts as a child subscription step that registers a token with the notification service for the
 * notification types from the injected provider.
 */
package com.telvinor.driver.initializers.notifications

import javax.inject.Inject

import com.telvinor.driver.commons.initializers.Subscription
import com.telvinor.driver.commons.notification.NotificationType
import com.telvinor.driver.remotedatasource.jwtmigration.repository.NotificationServiceRepository
import javax.inject.Provider

class TippingServiceSubscription @Inject constructor(
    private val notificationServiceRepository: NotificationServiceRepository,
    private val notificationTypeArray: Provider<Array<NotificationType>>
) : Subscription.Child<String> {

    /**
     * Does nothing when the argument or its arg is null; the types array is read from the Provider
     * each time a subscription happens, not at construction.
     */
    override suspend fun initChild(argument: Subscription.Argument<String>?) {
        argument?.arg?.let {
            notificationServiceRepository.subscribeToNotificationService(
                token = it,
                types = notificationTypeArray.get()
            )
        }
    }
}
