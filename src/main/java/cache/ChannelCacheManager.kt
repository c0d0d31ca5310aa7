/*
 * Combines the message store, the channel store, channel sync and message sync into one object by
 * delegating their interfaces, and adds its own behaviour where they must act together. Deleting
 * channels or messages first stops message sync for those URLs, then resets the channel's message
 * chunks, then removes rows. When the database outgrows the size configured in the cache policy,
 * one background job deletes succeeded messages channel by channel until the size falls back under
 * the limit. The emptying flag keeps a second trim job from starting while one is running. Message
 * writes go through the message store and then out through the event pipeline.
 */
package cache

import android.content.Context
import app.broadcast.ChannelEventListener
import broadcast.ChannelManager
import app.broadcast.ChannelSyncManager
import app.broadcast.ChannelSyncStore
import channel.BaseChannel
import channel.GroupChannel
import channel.OpenChannel
import chat.ChatClient
import com.sendbird.android.internal.stats.m_2
import handler.DbHandler
import log.Logger
import message.BaseMessage
import message.SendingStatus
import policy.ChannelDeletionCandidate
import policy.DeletionOrder
import app.requests.ChannelRequestSender
import app.sdk.SessionManager
import message.send.MessageSyncHandler
import message.send.MessageSyncManager
import util.DataSize
import app.util.Dispatcher
import util.submitOnNewSingleThread
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Only create builds instances, so the repositories and sync managers always take their default
 * values here, and all of them share the same context, db and channel manager.
 */
internal class ChannelCacheManager private constructor(
    private val context: SessionManager,
    private val requestQueue: ChannelRequestSender,
    private val channelManager: ChannelManager,
    private val db: DbHelper,
    statsCollectorManager: m_2,
    // event pipeline
    private val internalBroadcaster: (ChannelEventListener.() -> Unit) -> Unit,
    private val messageRepository: MessageDao = MessageDataSource(context, db),
    private val channelRepository: ChannelDataSource = CachedChannelDataSource(
        context, db, channelManager::createChannelInstance
    ),
    val eventRepository: ChannelSyncStore = ChannelSyncManager(
        context, channelManager, channelRepository, statsCollectorManager
    ),
    val syncManager: MessageSyncHandler = MessageSyncManager(
        context, channelManager, statsCollectorManager
    )
) : MessageDao by messageRepository,
    ChannelDataSource by channelRepository,
    ChannelSyncStore by eventRepository,
    MessageSyncHandler by syncManager {

    /**
     * Stops message sync for any channel whose cached state changes, so that sync work does not
     * run against a chunk that is being reset.
     */
    private val channelListener = object : ChannelCacheListener {
        override fun onChannelChanged(channel: BaseChannel) {
            Logger.debug("onBeforeResetMessageChunk ${channel.url}.")
            syncManager.deleteMessages(listOf(channel.url))
        }

        override fun onChannelAccessed(channel: BaseChannel) {}
    }

    /**
     * True while a trim job is queued or running. It is set before the job is submitted and
     * cleared in the job's finally block.
     */
    val emptying = AtomicBoolean()

    /**
     * The byte limit, computed once from the cache policy's size in megabytes.
     */
    private var maxDbSize = context.initParams.cachePolicy.let {
        DataSize.MEGABYTE.toByte(it.maxSizeMb)
    }

    // Orders group channels by join time, then by the creation time of their last message.
    private val deletionComparator = Comparator<ChannelDeletionCandidate> { cda0, cda1 ->
        if (cda0.channel.isGroupChannel() && cda1.channel.isGroupChannel()) {
            // Only group channels reach this comparator from the trim job. Any other pairing
            // compares as equal and keeps its input order.
            compareByLastMessage(cda0, cda1)
        } else {
            0
        }
    }

    init {
        // Registered at construction, so channel changes can stop sync before any caller uses the
        // manager.
        channelRepository.registerListener(channelListener)
    }

    override fun clearCache() {
        channelRepository.clearCache()
        messageRepository.clearCache()
        OpenChannel.clearCachedChannels()
    }

    override fun clearDb(): Boolean {
        // && short-circuits here, so when the channel store fails to clear, the message store is
        // not cleared and the call returns false.
        return channelRepository.clearDb() && messageRepository.clearDb()
    }

    override fun deleteChannels2(channelUrls: List<String>, deleteMessages: Boolean): Int {
        syncManager.deleteMessages(channelUrls)
        // When messages are deleted as well, their chunks are reset and their rows removed before
        // the channel rows themselves are deleted.
        if (deleteMessages) removeChannelsAndGetSize(channelUrls)
        return channelRepository.deleteChannels2(channelUrls, deleteMessages)
    }

    fun clearChannel(channelUrl: String, deleteMessages: Boolean = false): Int {
        return deleteChannels2(listOf(channelUrl), deleteMessages)
    }

    fun removeChannelsAndGetSize(channelUrls: List<String>, status: SendingStatus? = null): Long {
        syncManager.deleteMessages(channelUrls)
        channelRepository.resetMessageChunk2(channelUrls)
        // Returns only the second value of the store's result, which the trim loop treats as the
        // bytes freed. A null status passes no sending-status filter of its own to the store.
        return messageRepository.deleteAndCount(channelUrls, status).second
    }

    fun openDb(context: Context, handler: DbHandler) {
        db.open(context, handler)
    }

    @Synchronized
    fun reduceDbSizeIfExceedsMaxSize() {
        var dbSizeB = DbSize.size(context.context)
        Logger.debug("reduceDbSizeIfExceedsMaxSize. dbSize: $dbSizeB, maxDbSizeB: $maxDbSize, emptying: ${emptying.get()}")
        if (emptying.get()) return
        if (dbSizeB > maxDbSize) {
            emptying.set(true)
            submitOnNewSingleThread(Dispatcher.DB, "ccm-rdsiems") {
                // Loads every channel fresh from the database rather than from the cache, and
                // keeps only group channels.
                val channels = loadAllChannelsWithoutCache().filterIsInstance<GroupChannel>()
                val c = context.initParams.cachePolicy
                Logger.debug("emptying the db. currentSize: $dbSizeB, maxSize set: ${c.maxSizeMb}MB, order: ${c.deletionOrder}")
                try {
                    val comparator = when (c.deletionOrder) {
                        DeletionOrder.MESSAGE_COLLECTION_ACCESSED_AT -> deletionComparator
                        // A CUSTOM order with no comparator set falls back to the default order.
                        DeletionOrder.CUSTOM -> c.customComparator ?: deletionComparator
                    }

                    // Channels with no succeeded messages are dropped, since deleting them would
                    // free no message space.
                    val queue = channels.map { ChannelDeletionCandidate(channel = it, messageCount = messageRepository.countMessages(it.url, SendingStatus.SUCCEEDED)) }
                        .filter { it.messageCount > 0 }
                        .sortedWith(comparator)
                        .toMutableList()
                    Logger.debug("total channels: ${channels.size}, channels sorted to deletion: ${queue.size}")
                    // This early return still runs the finally block, so emptying is cleared.
                    if (queue.isEmpty()) return@submitOnNewSingleThread

                    val deletedChannels = mutableListOf<ChannelDeletionCandidate>()
                    while (dbSizeB > maxDbSize && queue.isNotEmpty()) {
                        queue.removeFirstOrNull()?.let { cda ->
                            Logger.debug("deleting messages in channel: ${cda.channel.url}. messageCount: ${cda.messageCount}")
                            deletedChannels.add(cda)
                            val deletedSize = removeChannelsAndGetSize(listOf(cda.channel.url), SendingStatus.SUCCEEDED)
                            // With the database open, the real size is measured again. Otherwise
                            // the freed bytes are subtracted: for example, 120 minus 15 gives 105,
                            // which is still over a limit of 100, so the loop deletes the next
                            // channel.
                            dbSizeB = if (messageRepository.isDatabaseOpen()) {
                                ChatClient.getCacheSize(context.context)
                            } else {
                                val estimatedReducedDbSize = dbSizeB - deletedSize
                                Logger.debug("deletedSize: $deletedSize, estimatedReducedSize: $estimatedReducedDbSize")
                                // Clamped so that an overestimate of the freed bytes cannot give a
                                // negative size.
                                if (estimatedReducedDbSize < 0L) 0L else estimatedReducedDbSize
                            }

                            Logger.debug("dbSize after deleting channel ${cda.channel.url}: $dbSizeB")
                        }
                    }
                    Logger.debug("dbSize after all deletion: ${ChatClient.getCacheSize(context.context)}B, deleted channels(${deletedChannels.size}): $deletedChannels")
                } finally {
                    // Cleared whatever happens, including an exception, so a later call can start
                    // a new trim.
                    emptying.set(false)
                    cancel()
                }
            }
        }
    }

    private fun compareByLastMessage(cda0: ChannelDeletionCandidate, cda1: ChannelDeletionCandidate): Int {
        val g0 = cda0.channel as GroupChannel
        val g1 = cda1.channel as GroupChannel

        return when {
            // Earlier joinedAt sorts first, so those channels are trimmed first. Channels with
            // equal join times are then ordered by last-message time.
            g0.joinedAt != g1.joinedAt -> g0.joinedAt.compareTo(g1.joinedAt)
            else -> when {
                g0.lastMessage?.createdAt != null && g1.lastMessage?.createdAt != null -> g0.lastMessage?.createdAt!!.compareTo(g1.lastMessage?.createdAt!!)
                // A channel with no last message, or none with a time, sorts before one that has
                // it. Two such channels compare as equal.
                g0.lastMessage?.createdAt == null -> if (g1.lastMessage?.createdAt == null) 0 else -1
                else -> if (g1.lastMessage?.createdAt == null) 1 else 0
            }
        }
    }

    fun stopSyncManagers() {
        Logger.info("stopSyncManagers() called")
        // Stops channel sync first, then message sync.
        stopChannelSync()
        stopMessageSync()
    }

    companion object {
        fun create(
            context: SessionManager,
            requestQueue: ChannelRequestSender,
            channelManager: ChannelManager,
            db: DbHelper,
            statsCollectorManager: m_2,
            internalBroadcaster: (ChannelEventListener.() -> Unit) -> Unit
        ): ChannelCacheManager {
            return ChannelCacheManager(context, requestQueue, channelManager, db, statsCollectorManager, internalBroadcaster)
        }
    }

    // message action
    fun broadcastNewMessage(message: BaseMessage) {
        // The message is stored only if its channel is already cached. The broadcast below is sent
        // either way.
        channelRepository.getChannelFromCache(message.channelUrl).let { channel ->
            if (channel != null) upsertMessagesWithChanges(channel, listOf(message))
        }
        channelManager.broadcastInternal {
            onUserChannelUpdated(message)
        }
    }

    // message action
    fun upsertAndBroadcast(
        channel: BaseChannel,
        messages: List<BaseMessage>
    ): Boolean {
        val (result, changeLogs) = upsertMessagesWithChanges(channel, messages)
        // Sends every change log from one broadcaster call, in the order the upsert returned them.
        internalBroadcaster {
            changeLogs.forEach { changeLog ->
                onChangeLogs(changeLog)
            }
        }
        return result
    }
}
