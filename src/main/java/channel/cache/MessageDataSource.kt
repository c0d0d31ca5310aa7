/*
 * Keeps an in-memory, per-channel record of pending and failed messages next to a message database
 * reached through a DAO from DbManager. Database work goes through queryDb or queryDbForced from
 * BaseDataSource, while both maps are guarded by one ReentrantLock. Upserts write to the database
 * first, then pass each message through toCacheUpdate, which moves it between the pending and
 * failed lists by requestId and labels the transition as a MessageChange. LoadLocalMessagesTask,
 * started by setCacheEnabled, fills the maps from the database; clearMemoryCache and deleteAll
 * empty them. While session.hasNoPendingRequest() is true, cache reads return empty lists and
 * upsertDbCache skips the database.
 */
package channel.cache

import app.sdk.SessionManager
import channel.BaseChannel
import database.MessageDatabaseDao
import groupchannel.params.MessageLoadParams
import log.Logger
import model.BaseMessage2
import model.NotificationStatus
import model.SendingStatus
import model.TagIcon2
import model.ThreadInfoEvent
import poll.GroupChannelEvent
import poll.OpenChannelEvent
import poll.PollData
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/**
 * Implements MessageDao by combining DAO calls with the two in-memory maps below, so callers see
 * both stored and in-flight messages through one interface.
 */
internal class MessageDataSource(
    private val context: SessionManager,
    private val db: DbManager,
) : BaseDataSource<MessageDatabaseDao>(context, db), MessageDao {

    /**
     * Maps a channel URL to its messages whose status was PENDING when cached, in insertion order;
     * it is read and changed only while holding lock.
     */
    private val pendingMessages = mutableMapOf<String, MutableList<BaseMessage2>>()
    /**
     * Maps a channel URL to its messages whose status was FAILED when cached, under the same lock
     * as pendingMessages.
     */
    private val failedMessages = mutableMapOf<String, MutableList<BaseMessage2>>()
    /**
     * A single lock guards both maps, so a message moving from pending to failed is never seen in
     * both lists or in neither.
     */
    private val lock = ReentrantLock()

    override val session: SessionManager
        get() = context

    override val dbManager: DbManager
        get() = db

    /**
     * Calls dbManager.openDao() again on every read of this property instead of keeping a
     * reference.
     */
    override val dao: MessageDatabaseDao
        get() = dbManager.openDao()

    // *** checking flags ***
    private fun isDbCacheDisabled(): Boolean {
        // When this returns true, getMessagesByFilter, getAllMessages and getUnsentMessages return
        // empty lists, and upsertDbCache returns false without writing.
        return this.session.hasNoPendingRequest()
    }

    /**
     * The caller must already hold lock. Only FAILED and PENDING messages are stored; any other
     * status, such as SUCCEEDED, leaves the message out of memory.
     */
    private fun addToCache(message: BaseMessage2) {
        when (message.sendingStatus) {
            SendingStatus.FAILED -> {
                failedMessages
                    .getOrPut(message.channelUrl) { mutableListOf() }
                    .add(message)
            }

            SendingStatus.PENDING -> {
                pendingMessages
                    .getOrPut(message.channelUrl) { mutableListOf() }
                    .add(message)
            }

            else -> {}
        }
    }

    /**
     * The caller must already hold lock. The pending list is searched first and the failed list
     * second, and only the first entry with a matching requestId is removed and returned.
     */
    private fun removeFromCache(message: BaseMessage2): BaseMessage2? {
        val pendingList = pendingMessages[message.channelUrl]
        if (pendingList != null) {
            val current = removeFromList(pendingList, message.requestId)
            if (current != null) {
                return current
            }
        }
        return removeFromFailedCache(message)
    }

    /**
     * Returns null when the channel has no failed list or no entry with this requestId; the list
     * stays in the map even when it becomes empty.
     */
    private fun removeFromFailedCache(message: BaseMessage2): BaseMessage2? {
        failedMessages[message.channelUrl]?.let { failedMessageList ->
            return removeFromList(failedMessageList, message.requestId)
        }
        return null
    }

    /**
     * The caller must hold lock. The old entry is removed before the new one is added, so a
     * requestId cannot end up listed twice on this path.
     */
    private fun toCacheUpdate(message: BaseMessage2): MessageChange {
        val current = removeFromCache(message)
        addToCache(message)

        // Example: a cached PENDING message with requestId r1 is followed by r1 as SUCCEEDED. It
        // is removed from pending, and addToCache skips it, giving PENDING_TO_SUCCEEDED. An
        // unknown r2 arriving as FAILED still enters the failed list but is reported as NOTHING.
        val type = if (current == null) {
            when (message.sendingStatus) {
                SendingStatus.PENDING -> MessageChange.ChangeType.PENDING_CREATED
                else -> MessageChange.ChangeType.NOTHING
            }
        } else when (current.sendingStatus) {
            SendingStatus.PENDING -> when (message.sendingStatus) {
                SendingStatus.SUCCEEDED -> MessageChange.ChangeType.PENDING_TO_SUCCEEDED
                SendingStatus.FAILED -> MessageChange.ChangeType.PENDING_TO_FAILED
                else -> MessageChange.ChangeType.NOTHING
            }

            SendingStatus.FAILED -> when (message.sendingStatus) {
                SendingStatus.SUCCEEDED -> MessageChange.ChangeType.FAILED_TO_SUCCEEDED
                SendingStatus.PENDING -> MessageChange.ChangeType.FAILED_TO_PENDING
                else -> MessageChange.ChangeType.NOTHING
            }

            else -> MessageChange.ChangeType.NOTHING
        }

        // The previous cached copy, or null, is returned with the new message so callers can
        // compare the two.
        return MessageChange(current, message, type)
    }

    override fun findMessageById(channelUrl: String, messageId: Long): BaseMessage2? {
        Logger.debug(">> MessageDataSource::BaseMessage(), channelUrl: $channelUrl, messageId = $messageId")
        // Reads only the database; pending and failed messages held in memory are not consulted.
        return queryDb(null) {
            it.getMessage(channelUrl, messageId)
        }
    }

    override fun getMessagesSince(
        ts: Long,
        channel: BaseChannel,
        params: MessageLoadParams,
    ): List<BaseMessage2> {
        Logger.debug(">> MessageDataSource::loadMessages(). ts: $ts, channel: ${channel.url}, params: $params")
        return queryDb(emptyList()) { dao ->
            dao.loadMessages(ts, channel, params)
        }
    }

    override fun getMessagesByFilter(channel: BaseChannel): List<BaseMessage2> {
        Logger.debug(">> MessageDataSource::loadFailedMessages() channel: ${channel.url}")

        // The database is not queried here; the result comes entirely from the memory map.
        if (isDbCacheDisabled()) {
            return emptyList()
        }

        lock.withLock {
            // toList returns a snapshot, so the caller can iterate after the lock is released and
            // cannot change the cached list.
            val failedMessages = failedMessages[channel.url].orEmpty().toList()
            return failedMessages
        }
    }

    override fun getAllMessages(): List<BaseMessage2> {
        Logger.debug(">> MessageDataSource::loadAllPendingMessages()")
        if (isDbCacheDisabled()) {
            return emptyList()
        }

        lock.withLock {
            val fullList = mutableListOf<BaseMessage2>()
            // Gathers pending messages from every channel in map order into a new list.
            pendingMessages.forEach { (_, values) ->
                fullList.addAll(values)
            }
            return fullList
        }
    }

    override fun getMessageKeys(
        channel: BaseChannel,
        failedMessages: List<BaseMessage2>,
    ): List<String> {
        Logger.debug(
            ">> MessageDataSource::removeFailedMessages() channel: ${channel.url}, failed messages size: " +
                    "${failedMessages.size}"
        )

        // Delete from DB.
        queryDbForced(emptyList(), false) { dao ->
            dao.removeFailedMessages(channel, failedMessages)
        }

        lock.withLock {
            val removedMessageIds = mutableListOf<String>()
            // Only messages that were actually found in the failed cache add their requestId, so
            // the result can be shorter than the input, or empty.
            failedMessages.forEach {
                val message = removeFromFailedCache(it)
                val requestId = message?.requestId
                if (requestId != null) {
                    removedMessageIds.add(requestId)
                }
            }
            return removedMessageIds
        }
    }

    override fun setCacheEnabled(autoResendEnabled: Boolean) {
        Logger.debug(">> MessageDataSource::loadAllLocalMessages() autoResendEnabled=$autoResendEnabled")
        // Starts the job that copies pending and failed messages from the database into the memory
        // maps; no result is kept.
        queryDb(null, LoadLocalMessagesTask(autoResendEnabled, this@MessageDataSource))
    }

    override fun isDatabaseOpen(): Boolean {
        // Any Throwable raised by checkHealth is logged and reported as false rather than thrown.
        return queryDbForced(false, false) { dao ->
            try {
                dao.checkHealth()
                true
            } catch (e: Throwable) {
                Logger.error(e)
                false
            }
        }
    }

    override fun hasPendingMessages(): Boolean {
        Logger.debug(">> MessageDataSource::clearDb()")
        // Clears the DAO's stored data and gives true from the block once clear returns; the
        // memory maps are left unchanged.
        return queryDbForced(true, true) { dao ->
            dao.clear()
            true
        }
    }

    override fun upsertMessage(message: BaseMessage2) {
        Logger.debug(">> MessageDataSource::cancelMessage(), requestId = ${message.requestId}")
        // Deletes the message from the database by channel, then drops it from whichever memory
        // list holds its requestId.
        queryDbForced(emptyList(), false) { dao ->
            dao.deleteMessages(message.channelUrl, listOf(message))
        }

        lock.withLock {
            removeFromCache(message)
        }
    }

    override fun deleteMessagesBefore(channelUrl: String, messageOffset: Long): Int {
        Logger.debug(">> MessageDataSource::deleteAllBefore(), messageOffset = $messageOffset")
        return queryDbForced(0, false) { dao ->
            dao.deleteMessagesBefore(channelUrl, messageOffset)
        }
    }

    override fun deleteMessagesByIds(channelUrl: String, messageIds: List<Long>): Int {
        Logger.debug(">> MessageDataSource::deleteAllByIds(). ids: ${messageIds.size}")
        return queryDbForced(0, false) { dao ->
            dao.deleteMessagesByIds(channelUrl, messageIds)
        }
    }

    override fun deleteAndCount(
        channelUrls: List<String>,
        until: SendingStatus?,
    ): Pair<Int, Long> {
        Logger.debug(">> MessageDataSource::deleteMessagesOfChannels(): ${channelUrls.size}, sendingStatus: $until")
        // The memory lists of these channels are emptied completely, whatever until is, before the
        // database delete runs.
        clearMemoryCache(channelUrls)

        return queryDbForced(0 to 0L, false) { dao ->
            dao.deleteMessagesOfChannels(channelUrls, until)
        }
    }

    override fun countMessages(channelUrl: String, sendingStatus: SendingStatus?): Int {
        val count = queryDb(0) { dao ->
            dao.countMessages(channelUrl, sendingStatus)
        }
        Logger.debug(
            ">> MessageDataSource::getMessageCount(). channelUrl: $channelUrl, sendingStatus: $sendingStatus" +
                    ", count: $count"
        )
        return count
    }

    override fun updateMessageStatus(
        channelUrl: String,
        timestamp: Long,
        messageStatus: NotificationStatus,
    ): Boolean {
        Logger.debug(
            ">> MessageDataSource::updateAllNotificationMessageStatusBefore()," +
                    " channelUrl=$channelUrl, timestamp = $timestamp"
        )
        return queryDb(false) { dao ->
            dao.updateMessageStatus(channelUrl, timestamp, messageStatus)
        }
    }

    override fun updateStatuses(channelUrl: String, polls: List<PollData>) {
        Logger.debug(">> MessageDataSource::updatePollToMessage(). channelUrl: $channelUrl, polls: $polls")
        queryDb(null) {
            it.updatePolls(channelUrl, polls)
        }
    }

    override fun updateChannelState(channelUrl: String, pollUpdateEvent: OpenChannelEvent) {
        Logger.debug(
            ">> MessageDataSource::updatePollUpdateEventToMessage()." +
                    " channelUrl: $channelUrl, pollUpdateEvent: $pollUpdateEvent"
        )
        queryDb(null) {
            it.updatePollUpdate(channelUrl, pollUpdateEvent)
        }
    }

    override fun updateChannelSyncState(channelUrl: String, pollVoteEvent: GroupChannelEvent) {
        Logger.debug(
            ">> MessageDataSource::updatePollVoteEventToMessage()." +
                    " channelUrl: $channelUrl, pollVoteEvent: $pollVoteEvent"
        )
        queryDb(null) {
            it.updatePollVote(channelUrl, pollVoteEvent)
        }
    }

    override fun findMessageByType(
        channelUrl: String,
        event: ThreadInfoEvent,
    ): BaseMessage2? {
        Logger.debug(">> MessageDataSource::updateThreadInfo()")
        // The result is null when the message is absent or applyThreadInfoUpdateEvent reports no
        // change, so a non-null value means it was updated.
        return queryDb(null) { dao ->
            // Only a message that actually changed is written back.
            dao.getMessage(channelUrl, event.targetMessageId)
                ?.takeIf { it.applyThreadInfoUpdateEvent(event) }
                ?.also { dao.updateMessage(channelUrl, it) }
        }
    }

    private fun filterUnchanged(
        messages: List<BaseMessage2>,
        immediate: Boolean = true,
        changes: List<MessageChange>? = null,
    ): List<MessageChange> {
        val messageChanges = updateMemoryCache(messages)
        // Drops transitions labelled NOTHING, so callers receive only messages that were created,
        // sent or failed from the cache's point of view.
        val filtered = messageChanges.filterNot {
            it.changeType == MessageChange.ChangeType.NOTHING
        }
        return filtered
    }

    override fun updateReaction(
        channelUrl: String,
        event: TagIcon2,
    ): BaseMessage2? {
        Logger.debug(">> MessageDataSource::updateReaction()")
        // As with thread info, null covers both a missing message and an event that changed
        // nothing.
        return queryDb(null) { dao ->
            // Only a message that actually changed is written back.
            dao.getMessage(channelUrl, event.messageId)
                ?.takeIf { it.applyReactionEvent(event) }
                ?.also { dao.updateMessage(channelUrl, it) }
        }
    }

    override fun upsertMessagesWithChanges(
        channel: BaseChannel,
        messages: List<BaseMessage2>,
    ): Pair<Boolean, List<MessageChange>> {
        Logger.debug(">> MessageDataSource::upsertMessages(), isMessageCacheSupported: ${channel.canSendMessage()}")
        // Update database.
        val cacheSuccess = upsertDbCache(channel, messages)
        val changes = filterUnchanged(messages)
        return cacheSuccess to changes
    }

    private fun upsertDbCache(
        channel: BaseChannel,
        messages: List<BaseMessage2>,
    ): Boolean {
        Logger.debug(">> MessageDataSource::upsertDbCache(), isMessageCacheSupported: ${channel.canSendMessage()}")
        if (isDbCacheDisabled()) {
            return false
        }

        // Messages are written only for channels where canSendMessage() is true; otherwise the
        // result is false without touching the DAO.
        if (channel.canSendMessage()) {
            return queryDb(false) { dao ->
                dao.upsertMessages(channel.url, messages)
            }
        }

        return false
    }

    override fun findMessageByRequestId(
        channelUrl: String,
        requestId: String,
    ): BaseMessage2? {
        Logger.debug(">> MessageDataSource::getPendingMessage(). channelUrl: $channelUrl, requestId: $requestId")
        lock.withLock {
            val pendingMessageList = pendingMessages[channelUrl]
            // Searches only the in-memory pending list, so a message that is already failed or
            // stored only in the database gives null.
            return pendingMessageList?.firstOrNull { it.requestId == requestId }
        }
    }

    /**
     * Uses the iterator's remove so the list can be changed safely during the scan; the loop stops
     * at the first requestId match.
     */
    private fun removeFromList(list: MutableList<BaseMessage2>, requestId: String): BaseMessage2? {
        val iterator = list.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            if (item.requestId == requestId) {
                iterator.remove()
                return item
            }
        }
        // Not found.
        return null
    }

    /**
     * Removes both map entries for each URL, so the affected channels read as empty until new
     * messages are cached.
     */
    private fun clearMemoryCache(channelUrls: List<String>) {
        Logger.debug(">> MessageDataSource::clearMemoryCache(), channels: ${channelUrls.size}")
        lock.withLock {
            channelUrls.forEach {
                pendingMessages.remove(it)
                failedMessages.remove(it)
            }
        }
    }

    /**
     * Empties both maps at once under the lock without touching the database.
     */
    override fun deleteAll() {
        Logger.debug(">> MessageDataSource::clearMemoryCache()")
        lock.withLock {
            failedMessages.clear()
            pendingMessages.clear()
        }
    }

    /**
     * Marks copies of the messages as failed, saves them to the database,
     * then updates the memory cache and returns the message changes.
     */
    override fun buildMessageChanges(
        autoResendMessages: List<BaseMessage2>,
    ): List<MessageChange> {
        Logger.debug(">> messages size: ${autoResendMessages.size}")
        // Clones that come back null are dropped, so the result can hold fewer entries than
        // autoResendMessages.
        val pendingMessages = autoResendMessages.map { m1 ->
            val m2 = BaseMessage2.clone(m1)
            if (m2 != null) {
                m2.sendingStatus = SendingStatus.FAILED
                m2.setAutoResend(false)
                m2
            } else {
                null
            }
        }.filterNotNull()

        // Grouping by channel URL makes one upsertMessages call per channel instead of one per
        // message.
        val groupedMessages = pendingMessages.groupBy { it.channelUrl }
        queryDbForced(true, false) { dao ->
            groupedMessages.forEach { (channelUrl, messages) ->
                dao.upsertMessages(channelUrl, messages)
            }
        }

        // Update the memory cache.
        val changes = updateMemoryCache(pendingMessages)
        return changes
    }

    private fun updateMemoryCache(messages: List<BaseMessage2>): MutableList<MessageChange> {
        Logger.debug(">> MessageDataSource::updateMemoryCache messages size: ${messages.size}")
        lock.withLock {
            // The whole batch runs under one lock hold, so other threads see either all of these
            // transitions or none of them.
            val messageChanges = messages.mapTo(mutableListOf()) { m1 ->
                toCacheUpdate(m1)
            }
            return messageChanges
        }
    }

    override fun getUnsentMessages(channel: BaseChannel): List<BaseMessage2> {
        Logger.debug(">> MessageDataSource::loadPendingMessages(). channel: ${channel.url}")
        if (isDbCacheDisabled()) {
            return emptyList()
        }

        lock.withLock {
            // Returns a copied snapshot of this channel's pending list, or an empty list when the
            // channel has none.
            val pendingMessages = this.pendingMessages[channel.url].orEmpty().toList()
            return pendingMessages
        }
    }

    /**
     * Runs as a database job that receives the DAO and writes straight into the data source's maps
     * through its private fields.
     */
    private class LoadLocalMessagesTask(
        private val autoResendEnabled: Boolean,
        private val dataSource: MessageDataSource,
    ) : BaseDataSource.DbJob<MessageDatabaseDao, Void?> {
        override fun call(dao: MessageDatabaseDao): Void? {
            // Load pending messages from DB.
            val pendingMessages = dao.getPendingMessagesFromDb(autoResendEnabled)
            // The database read happens outside the lock, which is then taken once per message.
            // Entries are appended without checking existing requestIds or statuses.
            pendingMessages.forEach { message ->
                dataSource.lock.withLock {
                    dataSource.pendingMessages
                        .getOrPut(message.channelUrl) { mutableListOf() }
                        .add(message)
                }
            }

            // Load failed messages from DB.
            val failedMessages = dao.getFailedMessagesFromDb()
            // Failed messages are loaded after pending ones and, like them, are placed by their
            // query source rather than by sendingStatus.
            failedMessages.forEach { message ->
                dataSource.lock.withLock {
                    dataSource.failedMessages
                        .getOrPut(message.channelUrl) { mutableListOf() }
                        .add(message)
                }
            }

            Logger.debug("load all local messages finished()")
            // The job signals completion only; Void? allows no value other than null.
            return null
        }
    }

}
