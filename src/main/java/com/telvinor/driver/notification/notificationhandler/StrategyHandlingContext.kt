package com.telvinor.driver.notification.notificationhandler

import com.google.firebase.messaging.RemoteMessage
import com.telvinor.driver.notification.notificationhandler.strategies.NotificationHandlingStrategy
import javax.inject.Inject

/**
 * The context in which the [NotificationHandlingStrategy] can be executed.
 */
internal class StrategyHandlingContext @Inject constructor(){

    /**
     * Holds only the last strategy set. Calling executeStrategy before any setStrategy throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var notificationHandlingStrategy: NotificationHandlingStrategy

    /**
     * Instructs the [NotificationHandlingStrategy] to execute the handle notification function.
     * @param remoteMessage incoming notification.
     */
    fun executeStrategy(remoteMessage: RemoteMessage){
        notificationHandlingStrategy.handleNotification(remoteMessage)
    }

    /**
     * Sets the notification handling strategy which should be executed.
     * @param handlingStrategy Notification handling strategy.
     */
   fun setStrategy(handlingStrategy: NotificationHandlingStrategy){
        notificationHandlingStrategy = handlingStrategy
    }

}
