package com.telvinor.driver.initializers.notifications

import javax.inject.Inject

import com.telvinor.driver.commons.initializers.Subscription
import com.telvinor.driver.commons.notification.NotificationType
import com.telvinor.driver.remotedatasource.jwtmigration.repository.NotificationServiceRepository
import javax.inject.Provider

/**
 * Trigger subscription to available notification types for Driver App.
 *
 * The subscription is notification types agnostic. It knows nothing about the nature of types considered valid for the
 * application.
 *
 * It receives the notification types through a provider of an array of [NotificationType] injected into the
 * constructor.
 */
class NotificationTypesSubscription @Inject constructor(
    private val notificationServiceRepository: NotificationServiceRepository,
    private val notificationTypeArray: Provider<Array<NotificationType>>
) : Subscription.Child<String> {

    override suspend fun initChild(argument: Subscription.Argument<String>?) {
        val arg = argument?.arg
        // A missing argument or a null arg skips the subscription without any error.
        if (arg != null) {
            // The provider is read here at subscribe time rather than at construction, so the
            // types are whatever it returns at that moment.
            notificationServiceRepository.subscribeToNotificationService(arg, notificationTypeArray.get())
        }
    }
}
