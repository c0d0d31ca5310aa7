/*
 * Contract for registering a device token for a chosen set of notification types.
 */
package com.telvinor.driver.remotedatasource.jwtmigration.repository

import com.telvinor.driver.commons.notification.NotificationType

interface NotificationServiceRepository {
    suspend fun subscribeToNotificationService(token: String, types: Array<NotificationType>)
}
