package chat.handler

import channel.NotificationTemplateList
import app.sendbird.exception.SendbirdException

/**
 * Callback to receive a [NotificationTemplateList] result.
 */
fun interface ChannelUpdateCallback {
    /**
     * Called with the requested result.
     *
     * @param messages The requested list.
     * @param hasNext  Whether there are more items.
     * @param e        Exception that occurs while requesting. It is `null` if the request succeeds.
     */
    fun onChannelUpdated(messages: NotificationTemplateList, hasNext: Boolean, notificationId: String, e: SendbirdException?)
}
