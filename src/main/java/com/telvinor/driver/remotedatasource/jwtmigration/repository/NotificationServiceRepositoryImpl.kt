/*
 * Subscribes a device to notifications through MigrationApi, sending the system language along
 * with the token and the notification types.
 */
package com.telvinor.driver.remotedatasource.jwtmigration.repository

import javax.inject.Inject

import com.telvinor.driver.commons.notification.NotificationType
import com.telvinor.driver.commons.util.LocaleUtil
import com.telvinor.driver.remotedatasource.jwtmigration.migrationapi.MigrationApi
import com.telvinor.driver.remotedatasource.jwtmigration.migrationapi.model.body.SubscribeToNotificationServiceBody

class NotificationServiceRepositoryImpl @Inject constructor(
    private val migrationApi: MigrationApi,
    private val localeUtil: LocaleUtil,
) : NotificationServiceRepository {

    /**
     * Each NotificationType is sent as its typeString, keeping the array's order; an empty array
     * sends an empty list rather than skipping the call.
     */
    override suspend fun subscribeToNotificationService(token: String, types: Array<NotificationType>) {
        // Failures from the API call are not caught here and reach the caller.
        migrationApi.subscribeToNotificationService(
            locale = localeUtil.getSystemLanguage(),
            subscribeToNotificationServiceBody = SubscribeToNotificationServiceBody(
                deviceToken = token,
                acceptingNotifications = types.map { it.typeString }
            )
        )
    }
}
