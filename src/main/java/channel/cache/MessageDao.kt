/*
 * Declares the storage contract for cached messages: lookups, upserts that report per-message
 * changes, deletes, counts and status updates. Most calls are keyed by channel URL, and no
 * behavior is defined here.
 */
package channel.cache

import channel.BaseChannel
import groupchannel.params.MessageListParams
import common.Pair
import model.BaseMessage2
import model.MessageType
import model.NotificationStatus
import model.SendingStatus
import model.TagIcon2
import event.GroupChannelEvent
import event.OpenChannelEvent
import event.StatusUpdate

interface MessageDao {
    /**
     * Takes the request id as a Long, while findMessageByRequestId takes it as a String.
     */
    fun findMessageById(channelUrl: String, requestId: Long): BaseMessage2?
    fun setCacheEnabled(enabled: Boolean)
    fun getMessagesByFilter(channel: BaseChannel): List<BaseMessage2>
    fun deleteMessagesByIds(channelUrl: String, requestIds: List<Long>): Int
    fun findMessageByRequestId(channelUrl: String, requestId: String): BaseMessage2?
    fun buildMessageChanges(update: List<BaseMessage2>): List<MessageChange>
    fun upsertMessage(message: BaseMessage2)
    fun getAllMessages(): List<BaseMessage2>
    fun getMessageKeys(channel: BaseChannel, filter: List<BaseMessage2>): List<String>
    /**
     * Returns a Boolean paired with the MessageChange list for the upserted messages.
     */
    fun upsertMessagesWithChanges(channel: BaseChannel, update: List<BaseMessage2>): Pair<Boolean, List<MessageChange>>
    fun getMessagesSince(id: Long, channel: BaseChannel, params: MessageListParams): List<BaseMessage2>
    fun deleteMessagesBefore(channelUrl: String, ts: Long): Int
    fun updateChannelState(channelUrl: String, channelEvent: OpenChannelEvent)
    /**
     * Returns an Int paired with a Long.
     */
    fun deleteAndCount(entriesToTrim: List<String>, pending: SendingStatus): Pair<Int, Long>
    fun updateChannelSyncState(channelUrl: String, membership: GroupChannelEvent)
    fun deleteAll()
    fun hasPendingMessages(): Boolean
    fun updateStatuses(channelUrl: String, updatedMessages: List<StatusUpdate>)
    fun isDatabaseOpen(): Boolean
    fun countMessages(channelUrl: String, failed: SendingStatus): Int
    fun updateMessageStatus(channelUrl: String, reqId: Long, status: NotificationStatus): Boolean
    fun findMessageByType(channelUrl: String, type: MessageType): BaseMessage2?
    fun findLatestMessage(channelUrl: String, icon: TagIcon2): BaseMessage2
    fun getUnsentMessages(channel: BaseChannel): List<BaseMessage2>
}
