package com.telvinor.driver.notification.notificationhandler.strategies

import com.google.gson.annotations.SerializedName
import android.content.Context
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.telvinor.driver.R
import com.telvinor.driver.chat.sendbird.notifier.UnreadMessagesNotifier
import com.telvinor.driver.commons.logging.ScooberLog
import com.telvinor.driver.commons.notification.NotificationHelper
import com.telvinor.driver.commons.notification.NotificationID
import javax.inject.Inject

class SendbirdNotificationHandlingStrategy @Inject constructor(
    private val context: Context,
    private val notificationHelper: NotificationHelper,
    private val unreadMessagesNotifier: UnreadMessagesNotifier
) : NotificationHandlingStrategy() {

    override fun handleNotification(remoteMessage: RemoteMessage) {
        // The plain "message" field is the fallback body. A non-null push_alert in the sendbird
        // JSON replaces it.
        var message = remoteMessage.data[MESSAGE]
        val json: String? = remoteMessage.data[SENDBIRD]

        // A missing "sendbird" key gives null JSON, which Gson parses to null. Malformed JSON
        // throws and is caught, so both cases end at the null check below.
        val notification: SendbirdNotificationData? = try {
            Gson().fromJson(json, SendbirdNotificationData::class.java)
        } catch (e: JsonSyntaxException) {
            ScooberLog.e("Notification", "Error", ACTION, "Skip showing notification, parsing payload failed", e)
            null
        }

        if (notification == null) {
            ScooberLog.e("Notification", "Error", ACTION, "NotificationJSON is null, skipping notification")
            return
        }

        notification.pushMessage?.let { message = it }

        // A missing push_title falls back to the app name.
        showNotification(notification.title ?: context.getString(R.string.app_name), message, getDeeplinkChannelURL(notification))
        // This runs even when the notification was skipped for a blank body. A payload without the
        // count sets 0.
        updateUnreadMessageCount(notification.totalUnreadMessageCount)
    }

    // Announcement channels get no chat deeplink
    private fun getDeeplinkChannelURL(data: SendbirdNotificationData): String? =
        if (data.channel?.customType != NOTIFICATION_TYPE_ANNOUNCEMENT) data.channel?.channelURL else null

    private fun showNotification(title: String, body: String?, channelUrl: String?) {
        // A null or blank body skips only the notification. The caller still updates the unread
        // count.
        if (!body.isNullOrBlank()) {
            notificationHelper.showNotification(
                pendingIntent = getChatPendingIntent(context, channelUrl),
                title,
                body,
                NotificationID.sendbirdIncrementedID
            )
        } else {
            ScooberLog.w("Notification", "Error", ACTION, "Skip showing notification, message is null or blank")
        }
    }

    private fun updateUnreadMessageCount(unreadMessagesCount: Int) {
        unreadMessagesNotifier.totalUnreadMessagesCount = unreadMessagesCount
    }

    private class SendbirdNotificationChannelData {
        @SerializedName(CUSTOM_TYPE)
        val customType: String? = null

        @SerializedName(CHANNEL_URL)
        val channelURL: String? = null
    }

    /**
     * Fields keep their initial values (null, or 0 for the count) when the payload omits their
     * key.
     */
    private class SendbirdNotificationData {
        @SerializedName(CHANNEL)
        val channel: SendbirdNotificationChannelData? = null

        @SerializedName(PUSH_TITLE)
        val title: String? = null

        @SerializedName(PUSH_MESSAGE)
        val pushMessage: String? = null

        @SerializedName(UNREAD_MESSAGE_COUNT)
        val totalUnreadMessageCount: Int = 0

    }


    companion object {
        const val SENDBIRD: String = "sendbird"

        const val CHANNEL_URL = "channel_url"
        const val CUSTOM_TYPE = "custom_type"
        const val CHANNEL = "channel"
        const val MESSAGE = "message"
        /**
         * A channel custom type equal to this value marks an announcement channel.
         */
        const val NOTIFICATION_TYPE_ANNOUNCEMENT = "REGION_GROUP_CHANNEL"
        const val PUSH_TITLE = "push_title"

        /**
         * The message text is read from the "push_alert" key.
         */
        const val PUSH_MESSAGE = "push_alert"
        const val UNREAD_MESSAGE_COUNT = "unread_message_count"
        private const val ACTION = "SendbirdNotification"
    }
}
