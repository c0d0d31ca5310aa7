/*
 * Channel a notification arrived by; getNotificationSource defaults to FCM.
 */
package com.telvinor.driver.commons.notification

enum class NotificationSource {
    FCM,
    SSE
}
