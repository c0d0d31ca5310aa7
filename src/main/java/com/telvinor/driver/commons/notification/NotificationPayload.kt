package com.telvinor.driver.commons.notification

/**
 * The notification payload that will be extracted from notification data
 *
 * @property title The notification title
 * @property body The notification body
 * @property type The notification type
 */

sealed class NotificationPayload(
        val title: String?,
        val body: String?,
        val type: String?
) {
    /**
     * Each field is null when its key is absent from the message's data map.
     */
    class BasicPayload(title: String?,
                       body: String?,
                       type: String?) : NotificationPayload(title, body, type)
}
