/*
 * Receives Firebase Cloud Messaging callbacks: each incoming push message goes to the injected
 * NotificationHandler, but only while PreferencesManager reports a logged-in driver. A token
 * refresh tells FCMTokenManager to invalidate its current token.
 */
package com.telvinor.driver.commons.notification

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.telvinor.driver.commons.FCMTokenManager
import com.telvinor.driver.commons.logging.ScooberLog
import com.telvinor.driver.commons.persistence.PreferencesManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
open class FCMService : FirebaseMessagingService() {

    @Inject
    lateinit var preferencesManager: PreferencesManager

    @Inject
    lateinit var notificationMHandler: NotificationHandler

    @Inject
    lateinit var fcmTokenManager: FCMTokenManager

    private companion object {
        private const val ACTION = "FCMService"
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        ScooberLog.d("Notifications", "User", ACTION, "onMessageReceived")
        // Messages that arrive while logged out are logged as a warning and dropped. Nothing is
        // queued for a later login.
        if (!preferencesManager.isLoggedIn) {
            ScooberLog.w("Notifications", "User", ACTION, "Ignore push notification. Driver is not logged in.")
        } else {
            notificationMHandler.handleRemoteMessage(remoteMessage)
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // The new token string is not passed on. The token manager is only told to invalidate the
        // token it already holds.
        fcmTokenManager.invalidateToken()
        ScooberLog.d("Notifications", "User", ACTION, "onNewToken")
    }

}
