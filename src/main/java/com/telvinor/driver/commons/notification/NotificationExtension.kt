/*
 * Context helpers that reach the system NotificationManager to post, cancel, or clear
 * notifications. They also define fixed IDs for the location-warning and shift-reminder
 * notifications so those can be removed by ID.
 */
package com.telvinor.driver.commons.notification

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import com.telvinor.driver.commons.logging.ScooberLog

fun Context.getNotificationManager(): NotificationManager {
    return getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
}

fun Context.clearNotifications() {
    // A SecurityException from cancelAll is logged rather than thrown.
    try {
        getNotificationManager().cancelAll()
    } catch (e: SecurityException) {
        ScooberLog.wtf("Notifications", "Error", "NotificationExtension", "clearNotifications error: ${e.message}", e)
    }
}

/**
 * Posting again with the same ID replaces the existing notification.
 */
fun Context.showNotification(notificationId: Int, notification: Notification) {
    getNotificationManager().notify(notificationId, notification)
}

fun Context.removeNotification(notificationId: Int) {
    getNotificationManager().cancel(notificationId)
}

// Location Warning Notification

const val LOCATION_WARNING_NOTIFICATION_ID = 124

/**
 * Works only because that notification is posted under this fixed ID.
 */
fun Context.removeLocationWarningNotification() {
    removeNotification(LOCATION_WARNING_NOTIFICATION_ID)
}

// Shift Reminder Notification

const val SHIFT_REMINDER_NOTIFICATION_ID = 123

fun Context.removeShiftReminderNotification() {
    removeNotification(SHIFT_REMINDER_NOTIFICATION_ID)
}
