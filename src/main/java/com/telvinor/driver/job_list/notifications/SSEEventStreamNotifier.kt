/*
 * Packs notification fields into a Bundle under fixed keys, wraps it as a Firebase RemoteMessage
 * and passes it to NotificationHandler, so SSE notifications go through the same handling path as
 * push messages.
 */
package com.telvinor.driver.job_list.notifications

import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import com.telvinor.driver.commons.notification.NotificationHandler
import javax.inject.Inject

class SSEEventStreamNotifier @Inject constructor(private val notificationHandler: NotificationHandler) {

    fun dispatchNotification(
        notificationType: String,
        title: String,
        body: String,
        hasActiveJobs: String
    ) {
        val remoteMessage = convertSSEEventToRemoteMessage(notificationType, title, body, hasActiveJobs)
        notificationHandler.handleRemoteMessage(remoteMessage)
    }

    private fun convertSSEEventToRemoteMessage(
        notificationType: String,
        title: String,
        body: String,
        isOnline: String
    ): RemoteMessage =
        with(Bundle()) {
            putString("type", notificationType)
            putString("title", title)
            putString("body", body)
            // Every message built here is tagged with SSE as its source.
            putString("notification_source", "SSE")
            // The hasActiveJobs argument arrives here as isOnline and is stored under active-jobs.
            putString("active-jobs", isOnline)

            RemoteMessage(this)
        }
}
