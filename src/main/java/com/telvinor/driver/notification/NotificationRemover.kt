/*
 * Broadcast receiver that dismisses a notification by its id. newIntent stores the id under a
 * private extra key, and onReceive reads it back, logs a warning and removes that notification.
 */
package com.telvinor.driver.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.telvinor.driver.commons.logging.ScooberLog
import com.telvinor.driver.commons.notification.removeNotification

class NotificationRemover : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // If the extra is missing the id defaults to 0, which is still logged and passed on for
        // removal.
        val notificationId = intent.getIntExtra(NOTIFICATION_ID, 0)
        ScooberLog.w(
            "Notification",
            "Error",
            "NotificationRemover",
            "onReceive > dismissing notification with id: $notificationId"
        )
        context.removeNotification(notificationId)
    }

    companion object {
        private const val NOTIFICATION_ID = "notification-id"

        /**
         * Targets this receiver explicitly, so the intent works only with the key read in
         * onReceive.
         */
        fun newIntent(context: Context, notificationId: Int): Intent =
            Intent(context, NotificationRemover::class.java).apply {
                putExtra(NOTIFICATION_ID, notificationId)
            }
    }
}
