/*
 * Reads plain string fields from an FCM message's data map into a NotificationPayload, its source
 * and an active-jobs flag; missing keys become null.
 */
package com.telvinor.driver.commons.notification

import com.google.firebase.messaging.RemoteMessage

private fun getBody(map: Map<String, String>) = map["body"]

fun RemoteMessage.getNotificationSource(): NotificationSource {
    val notificationSourceString = this.data["notification_source"]

    return when {
        // Blank or absent means FCM; any other value must match an enum name exactly, or valueOf
        // throws.
        notificationSourceString.isNullOrBlank() -> NotificationSource.FCM
        else -> NotificationSource.valueOf(notificationSourceString)
    }
}

private fun getNotificationType(map: Map<String, String>) = map["type"]

private fun getTitle(map: Map<String, String>) = map["title"]

fun RemoteMessage.hasActiveJobs() = this.data["active-jobs"]?.toBoolean() ?: false

fun RemoteMessage.toNotificationPayload(): NotificationPayload {
    val map = this.data

    val title = getTitle(map)
    val body = getBody(map)
    val type = getNotificationType(map)

    return NotificationPayload.BasicPayload(title, body, type)
}
