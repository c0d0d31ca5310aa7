/*
 * Routes each incoming message to the strategy the factory picks: the strategy is stored in the
 * shared context and then executed there. This order matters because the context reads a lateinit
 * field that only setStrategy assigns.
 */
package com.telvinor.driver.notification.notificationhandler

import com.google.firebase.messaging.RemoteMessage
import com.telvinor.driver.commons.notification.NotificationHandler
import javax.inject.Inject

/**
 * An implementation of [NotificationHandler] to delegate notification handling to the corresponding strategy.
 */

internal class NotificationHandlerImpl @Inject constructor(
    private val strategyHandlingContext: StrategyHandlingContext,
    private val strategiesFactory: HandlingStrategiesFactory
) : NotificationHandler {

    override fun handleRemoteMessage(remoteMessage: RemoteMessage) {
        strategiesFactory.getStrategy(remoteMessage).apply {
            strategyHandlingContext.setStrategy(this)
            strategyHandlingContext.executeStrategy(remoteMessage)
        }
    }

}
