/*
 * Chooses which notification handling strategy should process an incoming Firebase message and
 * returns an instance of it. The public getStrategy reads the message's data map and tests it
 * against an ordered chain of payload predicates to pick a strategy class. It then resolves that
 * class against the injected map of class-to-provider bindings and logs the chosen instance by its
 * simple class name before returning it. A payload that matches no predicate, or a class with no
 * binding, ends in an IllegalArgumentException, so callers get either a strategy or an exception,
 * never null.
 */
package com.telvinor.driver.notification.notificationhandler

import com.google.firebase.messaging.RemoteMessage
import com.telvinor.driver.commons.logging.ScooberLog
import com.telvinor.driver.commons.notification.JobNotification
import com.telvinor.driver.commons.notification.NotificationType
import com.telvinor.driver.notification.notificationhandler.strategies.BackRoutingNotificationHandlingStrategy
import com.telvinor.driver.notification.notificationhandler.strategies.ClockOnNotificationHandlingStrategy
import com.telvinor.driver.notification.notificationhandler.strategies.JobNotificationHandlingStrategy
import com.telvinor.driver.notification.notificationhandler.strategies.JobNotificationHandlingStrategyV2
import com.telvinor.driver.notification.notificationhandler.strategies.NotificationHandlingStrategy
import com.telvinor.driver.notification.notificationhandler.strategies.ReadyForPickUpNotificationHandlingStrategy
import com.telvinor.driver.notification.notificationhandler.strategies.SendbirdNotificationHandlingStrategy
import com.telvinor.driver.notification.notificationhandler.strategies.TippedNotificationHandlingStrategy
import javax.inject.Provider
import javax.inject.Inject

/**
 * This factory produces [NotificationHandlingStrategy] objects
 * according to the incoming notification message
 * @param strategiesMap available notifications handling strategies.
 */
internal class HandlingStrategiesFactory @Inject constructor(
    private val strategiesMap: Map<Class<out NotificationHandlingStrategy>,
        @JvmSuppressWildcards Provider<NotificationHandlingStrategy>>
) {

    /**
     * Get a [NotificationHandlingStrategy] which is responsible for handling the notification.
     * @param remoteMessage incoming notification
     * @return An object of [NotificationHandlingStrategy]
     */
    fun getStrategy(remoteMessage: RemoteMessage): NotificationHandlingStrategy {

        val data = remoteMessage.data
        // The branches are checked from top to bottom and the first match wins, so order matters
        // when a payload fits several. For example, data whose type equals the tipping type string
        // and that also has a sendbird key selects the tipped strategy, because the sendbird check
        // comes later.
        return getStrategy(
            when {
                JobNotification.isJobNotification(data) -> JobNotificationHandlingStrategy::class.java
                data.isJobNotificationV2() -> JobNotificationHandlingStrategyV2::class.java
                data.isTippedNotification() -> TippedNotificationHandlingStrategy::class.java
                data.isBackRoutingNotification() -> BackRoutingNotificationHandlingStrategy::class.java
                data.isSendbirdNotification() -> SendbirdNotificationHandlingStrategy::class.java
                data.isReadyForPickupNotification() -> ReadyForPickUpNotificationHandlingStrategy::class.java
                data.isClockOnNotification() -> ClockOnNotificationHandlingStrategy::class.java
                else -> {
                    // The whole data map goes into the warning so the rejected payload can be
                    // inspected; the throw that follows means the lookup and the debug log below
                    // are never reached.
                    ScooberLog.w(
                        "Notification",
                        "Error",
                        ACTION,
                        "Error handling notification, payload: $data"
                    )
                    throw IllegalArgumentException("unsupported notification type")
                }
            }
        ).also {
            ScooberLog.d(
                "Notification",
                "User",
                ACTION,
                "Selected handling strategy is ${it.javaClass.simpleName}"
            )
        }
    }

    /**
     * Returns the provider of the first map entry whose key is the requested class or a subtype of
     * it, in the map's iteration order, and calls get on that provider on every request. If no
     * entry matches, it throws and names the requested class.
     */
    private fun getStrategy(c: Class<out NotificationHandlingStrategy>): NotificationHandlingStrategy {

        return strategiesMap.entries.firstOrNull { entry -> c.isAssignableFrom(entry.key) }
            ?.value
            ?.let { it.get() as NotificationHandlingStrategy }
            ?: throw IllegalArgumentException("couldn't find a notification handling strategy to handle notification category ${c.simpleName}")
    }

    /**
     * Every type-based predicate below goes through this one comparison against the payload's type
     * entry.
     */
    private fun Map<String, String>.checkNotificationType(type: NotificationType): Boolean =
        get("type") == type.typeString

    private fun Map<String, String>.isBackRoutingNotification(): Boolean =
        checkNotificationType(NotificationType.BACK_ROUTING_NOTIFICATION)

    private fun Map<String, String>.isClockOnNotification(): Boolean =
        checkNotificationType(NotificationType.CLOCK_ON_NOTIFICATION)

    /**
     * Groups the job, shift pause/resume and offer types that the V2 strategy maps to foreground
     * views; a type added here also needs a branch in that strategy's foreground mapping, which
     * throws for type strings it does not list.
     */
    private fun Map<String, String>.isJobNotificationV2(): Boolean =
        checkNotificationType(NotificationType.JOB_ASSIGNED_NOTIFICATION) ||
                checkNotificationType(NotificationType.JOB_REMOVED_NOTIFICATION) ||
                checkNotificationType(NotificationType.JOB_ASSIGNED_POOLED_NOTIFICATION) ||
                checkNotificationType(NotificationType.SHIFT_PAUSED_NOTIFICATION) ||
                checkNotificationType(NotificationType.SHIFT_RESUMED_NOTIFICATION) ||
                checkNotificationType(NotificationType.OFFER_MADE_NOTIFICATION) ||
                checkNotificationType(NotificationType.OFFER_REJECTED_NOTIFICATION) ||
                checkNotificationType(NotificationType.OFFER_SCOPE_EXPANDED_NOTIFICATION) ||
                checkNotificationType(NotificationType.OFFER_SCOPE_REDUCED_NOTIFICATION) ||
                checkNotificationType(NotificationType.OFFER_REVOKED_NOTIFICATION) ||
                checkNotificationType(NotificationType.OFFER_EXPIRED_NOTIFICATION) ||
                checkNotificationType(NotificationType.OFFER_MADE_POOLED_NOTIFICATION)

    private fun Map<String, String>.isReadyForPickupNotification(): Boolean =
        checkNotificationType(NotificationType.READY_FOR_PICKUP)

    /**
     * Unlike the other predicates, this one only checks that a sendbird key is present, whatever
     * its value and whatever the type field holds.
     */
    private fun Map<String, String>.isSendbirdNotification(): Boolean =
        containsKey("sendbird")

    private fun Map<String, String>.isTippedNotification(): Boolean =
        checkNotificationType(NotificationType.TIPPING_NOTIFICATIONS)

    private companion object{
        private const val ACTION = "NotificationFactory"
    }

}
