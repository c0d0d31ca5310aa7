/*
 * Keeps channels in a URL-keyed concurrent map and falls back to the database through the DAO when
 * a URL is missing, caching what it loads. Plain lookups read the map without locking. Compound
 * steps such as load-and-cache, create-or-update and batch upserts run under one reentrant lock,
 * so nested calls like upsertChannels into upsertChannel re-enter it freely. When a channel for a
 * URL is already cached, new data is merged into that existing instance instead of replacing it,
 * so references handed out earlier stay current. Resetting or removing group channels releases
 * their message chunks, and listeners registered through the delegated broadcaster receive
 * onChannelChanged and onChannelAccessed.
 */
package channel.cache

import app.broadcast.LifeCycleBroadcaster
import app.broadcast.MutableListenerRegistry
import app.broadcast.SyncSortData
import app.log.Logger
import app.sdk.SessionManager
import app.sendbird.exception.SendbirdException
import app.util.Either
import app.util.getBoolean
import app.util.requireStringDefaultMessage
import channel.BaseChannel
import channel.ChannelType
import channel.GroupChannel
import channel.dao.ChannelDao
import channel.ifGroupChannel
import com.sendbird.android.shadow.com.google.gson.JsonObject
import sendbird.channel.query.ChannelListQuery
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/**
 * Channel data source with a memory cache in front of the database.
 *
 * Clearing the database also releases the message chunks cached in every [GroupChannel].
 * See [resetAllMessageChunks].
 */
internal class CachedChannelDataSource(
    override val context: SessionManager,
    override val db: DbManager,
    private val createChannelInstance: ((type: ChannelType, obj: JsonObject) -> BaseChannel),
    private val broadcaster: LifeCycleBroadcaster<ChannelCacheListener> = LifeCycleBroadcaster(false)
) : BaseDataSource<ChannelDao>(context, db), ChannelDataSource, MutableListenerRegistry<ChannelCacheListener> by broadcaster {

    /**
     * Keyed by channel URL; cacheChannel keeps at most one instance per URL and merges later data
     * into it rather than swapping it out.
     */
    private val channelMap = ConcurrentHashMap<String, BaseChannel>()
    /**
     * Reentrant, so methods holding it can call upsertChannel, getChannelFromCache or
     * createOrUpdateChannel, which take it again on the same thread.
     */
    private val cacheLock = ReentrantLock()
    /**
     * Resolved from db on every access rather than stored.
     */
    override val dao: ChannelDao get() = db.dao()

    /**
     * Returns the in-memory instance when present. On a miss it goes to the database only if
     * fromDb is true and the session is initialized: it takes cacheLock, checks the map again in
     * case another thread cached the URL meanwhile, then loads. A loaded channel is passed to
     * cacheChannel only when cacheResult is true. Example: fromDb=false and a URL absent from
     * memory returns null without touching the database.
     */
    override fun getChannelFromCache(channelUrl: String, fromDb: Boolean, cacheResult: Boolean): BaseChannel? {
        val cachedChannel = channelMap[channelUrl]
        if (cachedChannel != null) return cachedChannel

        return if (!fromDb || !context.isInitialized) null else cacheLock.withLock {
            channelMap[channelUrl] ?: fetchChannelFromDb(channelUrl)?.also {
                if (cacheResult) {
                    cacheChannel(it)
                }
            }
        }
    }

    /**
     * Only URLs currently in memory are handled; unknown URLs are silently ignored.
     */
    override fun resetMessageChunk(channelUrls: List<String>) {
        Logger.debug(">> ChannelDataSource::resetMessageChunk(). channels size: ${channelUrls.size}")

        val channels = mutableListOf<BaseChannel>()
        channelUrls.forEach { channelUrl ->
            channelMap[channelUrl]?.let { channels.add(it) }
        }

        // Each group channel is announced with onChannelChanged before its chunk is reset.
        channels.forEach { channel ->
            channel.ifGroupChannel {
                broadcaster.broadcast { onChannelChanged(channel) }
                it.resetMessageChunk()
            }
        }
        // Every collected channel, including non-group ones, is saved to memory and database.
        upsertChannels(channels)
    }

    /**
     * Drops the URL from memory and releases the message chunk of a removed group channel; returns
     * the removed instance, or null when the URL was not cached.
     */
    private fun removeChannelFromCache(channelUrl: String): BaseChannel? {
        val channel = channelMap.remove(channelUrl)
        channel?.ifGroupChannel {
            it.resetMessageChunk()
        }
        return channel
    }

    /**
     * Merges payload into the existing instance in place.
     */
    private fun updateChannelPayload(channel: BaseChannel, payload: JsonObject, dirty: Boolean) {
        Logger.debug("updateChannelPayload. channel dirty: ${channel.isDirty}, payload dirty: $dirty")
        // A dirty payload never overwrites a clean channel: with dirty=true and
        // channel.isDirty=false the call does nothing. A clean payload always applies and clears
        // the dirty flag.
        if (dirty && !channel.isDirty) return

        // The payload is applied only when channelType agrees with the instance's own type check;
        // on a mismatch the channel is left untouched.
        when (channel.channelType) {
            ChannelType.GROUP -> {
                if (channel.isGroupChannel) {
                    val th = channel as GroupChannel
                    if (payload.getBoolean("is_ephemeral", false) && !dirty) {
                        // For ephemeral payloads, keep the cached last message and unread counts.
                        th.lastMessage?.let {
                            // These writes go into the caller's JsonObject, so the injected values
                            // remain in the payload after the call.
                            payload.add("last_message", it.toJson())
                        }
                        payload.addProperty("unread_message_count", th.unreadMessageCount)
                        payload.addProperty("unread_mention_count", th.unreadMentionCount)
                    }
                    channel.readFromJson(payload)
                    channel.setDirty(dirty)
                }
            }
            ChannelType.OPEN -> {
                if (channel.isOpenChannel) {
                    channel.readFromJson(payload)
                    channel.setDirty(dirty)
                }
            }
            ChannelType.FEED -> {
                if (channel.isFeedChannel) {
                    channel.readFromJson(payload)
                    channel.setDirty(dirty)
                }
            }
        }
    }

    /**
     * Does nothing for URLs not in memory. The timestamp is saved to memory and database before
     * listeners receive onChannelAccessed.
     */
    override fun updateLastAccessedAt(channelUrl: String) {
        Logger.debug("updateMessageCollectionLastAccessedAt: $channelUrl")
        channelMap[channelUrl]?.let { channel ->
            channel.setMessageCollectionLastAccessedAt(System.currentTimeMillis())
            upsertChannel(channel)
            broadcaster.broadcast { onChannelAccessed(channel) }
        }
    }

    /**
     * Returns a snapshot copy; later cache changes do not alter the list.
     */
    override fun getCachedChannels(): List<BaseChannel> = channelMap.values.toList()

    /**
     * Reads straight from the database without consulting or filling the memory map. Rows are kept
     * only if query.belongsTo accepts them. A SendbirdException from the query or the filter is
     * logged and yields an empty list, the same value passed to queryDb as its default.
     */
    override fun loadChannelsWithoutMemCache(
        query: ChannelListQuery,
        limit: Int,
        syncSortData: Either<Long, String>?
    ): List<GroupChannel> {
        Logger.debug(">> ChannelDataSource::loadChannelsWithoutCache(${query.order}, count=$limit, base=$syncSortData)")
        return queryDb(emptyList()) {
            try {
                it.query(query, limit, syncSortData).filter { channel -> query.belongsTo(channel) }
            } catch (e: SendbirdException) {
                Logger.error("Query load validation failed $e. query: $query")
                emptyList()
            }
        }
    }

    /** Upserts all given channels according to [channelUpsertType]. */
    override fun upsertChannels(channels: List<BaseChannel>, channelUpsertType: ChannelUpsertType): List<BaseChannel> {
        Logger.debug(">> ChannelDataSource::upsertChannels() ${channels.size}, ${channels.map { System.identityHashCode(it) }}")
        // The whole batch runs under one hold of cacheLock, and the input list itself is returned.
        return cacheLock.withLock {
            channels.onEach { upsertChannel(it, channelUpsertType) }
        }
    }

    /**
     * Each object goes through createOrUpdateChannel with dirty=false, so the result is shorter
     * than the input when some objects fail. Existing channels are updated in place, while newly
     * built instances are returned without being cached here.
     */
    @Throws(SendbirdException::class)
    override fun createChannels(type: ChannelType, channelObjects: List<JsonObject>): List<BaseChannel> {
        return cacheLock.withLock {
            channelObjects.mapNotNull {
                try {
                    createOrUpdateChannel(type, it, false)
                } catch (e: SendbirdException) {
                    // Objects that fail to parse are skipped.
                    Logger.warning(">> LocalCacheManager::createChannels() failed to create channel")
                    null
                }
            }
        }
    }

    override fun getCachedGroupChannels(): List<GroupChannel> =
        channelMap.values.filterIsInstance<GroupChannel>()

    /**
     * Looks the URL up through getChannelFromCache with database fallback and caching enabled. A
     * found channel gets the payload via updateChannelPayload, where the channel's own channelType
     * decides handling. The type argument is used only to build a new instance through
     * createChannelInstance, and that instance is returned without being cached.
     */
    @Throws(SendbirdException::class)
    override fun createOrUpdateChannel(type: ChannelType, obj: JsonObject, dirty: Boolean): BaseChannel {
        return cacheLock.withLock {
            val channelUrl = obj.requireStringDefaultMessage("channel_url")
            Logger.debug(">> LocalCacheManager::createOrUpdateChannel() channel type=$type, channel url=$channelUrl, dirty=$dirty")

            val channel = getChannelFromCache(channelUrl)

            channel?.also { updateChannelPayload(it, obj, dirty) } ?: createChannelInstance(type, obj)
        }
    }

    /**
     * Reads every stored channel from the database, bypassing memory; emptyList() is the default
     * passed to queryDb.
     */
    override fun loadAllChannelsWithoutCache(): List<BaseChannel> {
        Logger.debug(">> ChannelDataSource::loadAllChannelsWithoutMemCache()")
        return queryDb(emptyList()) { it.getAll() }
    }

    /**
     * Returns the count reported by deleteByUrls, or 0 when no URL qualifies. Example:
     * keepMemCache=false with [a, b] removes both from memory and deletes both. With
     * keepMemCache=true, if b is in neither memory nor the database, only a is deleted and a stays
     * cached.
     */
    override fun deleteChannels(channelUrls: List<String>, keepMemCache: Boolean): Int {
        Logger.debug(">> ChannelDataSource::deleteChannels() channel urls=$channelUrls, keepMemCache=$keepMemCache")

        // With keepMemCache, the lookup may load a channel from the database and cache it, and only
        // URLs that resolved to a channel are deleted. Without it, every URL is removed from memory
        // and deleted. An empty result skips the database entirely.
        return channelUrls.mapNotNull { if (keepMemCache) getChannelFromCache(it)?.url else it.also { url -> removeChannelFromCache(url) } }
            .takeIf(Collection<*>::isNotEmpty)?.let { urlsToRemove ->
                queryDbForced(0, false) { it.deleteByUrls(urlsToRemove) }
            } ?: 0
    }

    /**
     * Only empties the map. Unlike removeChannelFromCache, it does not reset message chunks, and
     * it leaves the database untouched.
     */
    override fun clearCache() {
        Logger.debug(">> ChannelDataSource::clearCache()")
        channelMap.clear()
    }

    override fun hasChannel(channelUrl: String): Boolean {
        // An empty URL returns false without any lookup. Memory is checked first, and a database
        // hit is not cached.
        return channelUrl.isNotEmpty() && (channelMap.containsKey(channelUrl) || queryDb(false) { it.has(channelUrl) })
    }

    /**
     * Message chunks of all cached channels are reset and saved first; after that, the channel
     * table is cleared. The memory map keeps its entries.
     */
    override fun clearDb(): Boolean {
        Logger.debug(">> ChannelDataSource::clearDb()")
        resetAllMessageChunks()
        return queryDbForced(true, true) {
            it.clear()
            true
        }
    }

    /**
     * When a different instance is already cached for the URL, the new one's JSON and dirty flag
     * are merged into the cached instance, which stays in the map. Merging follows
     * updateChannelPayload's rule that a dirty payload cannot overwrite a clean channel. Otherwise
     * the given instance is stored.
     */
    override fun cacheChannel(channel: BaseChannel) {
        if (context.hasNoPendingRequest()) return

        val cached = channelMap[channel.url]
        Logger.debug("channel: ${channel.url}, previous: ${System.identityHashCode(cached)}, new: ${System.identityHashCode(channel)}")
        if(cached != null && System.identityHashCode(cached) != System.identityHashCode(channel)){
            Logger.debug("different instance case: (${channel.url}, ${channel.name})")
            updateChannelPayload(cached, channel.toJson(), channel.isDirty)
        } else {
            channelMap[channel.url] = channel
        }
    }

    /**
     * Database-only read: memory is neither checked nor filled.
     */
    override fun fetchChannel(channelUrl: String): BaseChannel? = fetchChannelFromDb(channelUrl)
    private fun fetchChannelFromDb(channelUrl: String) = queryDb(null) { it.get(channelUrl) }

    /**
     * Reads from the database only; returns null when the URL is unknown or the stored channel is
     * not a group channel.
     */
    override fun getGroupChannelOptional(channelUrl: String): SyncSortData? {
        return (queryDb(null) { it.get(channelUrl) } as? GroupChannel)?.let { SyncSortData.from(it) }
    }

    /**
     * Always returns the argument, even when cacheChannel merged it into an older cached instance.
     * Database writes happen only for group or feed channels while the session is initialized, so
     * open channels stay memory-only.
     */
    override fun upsertChannel(channel: BaseChannel, channelUpsertType: ChannelUpsertType): BaseChannel {
        cacheLock.withLock {
            Logger.debug(">> ChannelDataSource::upsertChannel(), channel url: ${channel.url}, type: ${channel.channelType}, upsertType: $channelUpsertType")

            // Example: DB on a group channel not in memory saves it but leaves memory unchanged,
            // whereas MEMORY_AND_DB also caches it.
            when (channelUpsertType) {
                ChannelUpsertType.MEMORY -> cacheChannel(channel)
                ChannelUpsertType.DB -> {
                    // Refresh the memory cache only if the channel is already cached.
                    if (channelMap[channel.url] != null) cacheChannel(channel)
                    if (channel.isGroupOrFeed && context.isInitialized) {
                        queryDb(true) { it.save(channel) }
                    }
                }
                ChannelUpsertType.MEMORY_AND_DB -> {
                    cacheChannel(channel)
                    if (channel.isGroupOrFeed && context.isInitialized) {
                        queryDb(true) { it.save(channel) }
                    }
                }
            }
        }
        return channel
    }

    /**
     * Unlike resetMessageChunk, this announces every cached channel with onChannelChanged, not
     * just group ones. Chunks are reset only for group channels, and then all cached channels are
     * saved to memory and database.
     */
    fun resetAllMessageChunks() {
        Logger.debug(">> ChannelDataSource::resetAllMessageChunk()")

        val channels = channelMap.values.toList()
        channels.forEach { channel ->
            broadcaster.broadcast { onChannelChanged(channel) }
            channel.ifGroupChannel { it.resetMessageChunk() }
        }
        upsertChannels(channels)
    }
}
