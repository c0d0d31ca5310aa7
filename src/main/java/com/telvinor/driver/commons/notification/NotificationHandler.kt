/*
 * Contract for a component that processes a received Firebase remote message.
 */
package com.telvinor.driver.commons.notification

import com.google.firebase.messaging.RemoteMessage

interface NotificationHandler {
    fun handleRemoteMessage(remoteMessage: RemoteMessage)
}
