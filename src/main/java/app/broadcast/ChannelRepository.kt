/*
 * Loads pages of group channels for one query, either straight from the API when the session is
 * not initialized or from the local channel cache, which a background changelog sync fills. When
 * the session is initialized the constructor starts that sync, and load then reads the cache in
 * rounds, waiting while the sync for the query's order is running. The set of URLs already
 * returned is shared by load, loadFromCache, applyUpdate and dispose, and keeps later pages from
 * repeating channels. requestChangeLogs runs one changelog task at a time on a single-thread
 * executor and cancels any earlier task; dispose cancels the task and shuts the executor down.
 */
package app.broadcast

import app.collection.groupchannel.ChangeType
import app.collection.groupchannel.getChangeType
import app.exception.SdkException
import app.sdk.SessionManager
import app.util.Dispatcher
import app.util.Either
import app.util.submitSafely
import changelog.ChangeLogResult
import changelog.ChangeLogSyncTask
import channel.GroupChannel
import sendbird.channel.query.ChannelListQuery
import sendbird.channel.query.GroupChannelListOrder
import groupchannel.params.ChannelListParams
import log.Logger
import token.TokenDataSource
import kotlin.math.min

internal class ChannelRepository(
    private val context: SessionManager,
    private val channelManager: ChannelCacheManager,
    private val query: ChannelListQuery
) {
    /**
     * Receives either a changelog result as Left or, when the sync throws, the SdkException as
     * Right.
     */
    interface ResultCallback {
        fun onResult(result: Either<ChangeLogResult, SdkException>)
    }

    companion object {
        // While set, this repository never starts the channel sync.
        var disabled = false
    }

    /**
     * Single-thread executor, so changelog syncs submitted by requestChangeLogs run one after
     * another and off the caller's thread.
     */
    private val executor = Dispatcher.newSingleThreadExecutor("cr-clse")
    /**
     * URLs already handed out by load; loadFromCache drops these so a later page never repeats a
     * channel, and applyUpdate keeps the set in step with added or deleted channels.
     */
    private val loadedChannelUrls = mutableSetOf<String>()
    /**
     * Latest changelog task, kept so it can be cancelled when replaced or disposed.
     */
    private var syncTask: ChangeLogSyncTask? = null

    init {
        Logger.debug("useCache: ${context.isInitialized}")
        if (context.isInitialized) {
            startChannelSync()
        }
    }

    /**
     * Orders by query.order using that order's own sort direction; load re-sorts its merged list
     * with this after every cache read.
     */
    private fun compareChannels(m1: GroupChannel, m2: GroupChannel): Int {
        return GroupChannel.compare(m1, m2, query.order, query.order.channelSortOrder)
    }

    private fun startChannelSync() {
        Logger.debug("startChannelSync. disabled: $disabled, syncCompleted: ${channelManager.channelCache.isSyncCompleted()}")
        if (disabled) return

        // A new changelog sync flagged as the initial one is created only while the cache has not
        // completed a full sync; startSync runs in both cases.
        if (!channelManager.channelCache.isSyncCompleted()) {
            channelManager.channelCache.createChangeLogSync(query).isInitialSync = true
        }
        channelManager.channelCache.startSync()
    }

    @Throws(Exception::class)
    fun load(oldest: GroupChannel?): Pair<Boolean, List<GroupChannel>> {
        if (context.isInitialized.not()) {
            Logger.debug(">> ChannelRepository::load() from API")
            return query.fetchChannels(true).let {
                Pair(query.hasNext, it)
            }
        }

        Logger.debug(">> ChannelRepository::load() from cache")
        var hasMore: Boolean
        val channels = mutableListOf<GroupChannel>()
        var shouldLoadNext: Boolean
        var isNetworkConnected: Boolean

        var loopCount = 1
        do {
            // Each round continues after the last channel gathered so far and falls back to the
            // caller's oldest on the first round.
            val last: GroupChannel? = channels.lastOrNull() ?: oldest
            val isSyncCompleted = channelManager.channelCache.isSyncCompleted()
            loadFromCache(last, isSyncCompleted).run {
                hasMore = first
                channels.addAll(second)
                channels.sortWith { m1, m2 -> compareChannels(m1, m2) }
            }

            isNetworkConnected = context.isNetworkConnected
            // Another round is needed only while the sync is unfinished, the page is short of
            // query.limit and the network is up. Example: limit 20, 12 channels gathered, sync
            // incomplete and online gives another round.
            shouldLoadNext = !isSyncCompleted && channels.size < query.limit && isNetworkConnected

            loopCount += 1
            Logger.info("++ loop count=$loopCount, hasMore=$hasMore, channelsSize=${channels.size}, isSyncCompleted=$isSyncCompleted, networkConnected=$isNetworkConnected, shouldLoadNext=$shouldLoadNext, syncRunning: ${channelManager.channelCache.isSyncRunning(query.order)}")

            // Waits only while the sync of this query's order is running; otherwise restarts it and returns what is loaded.
            if (shouldLoadNext) {
                if (channelManager.channelCache.isSyncRunning(query.order)) {
                    Thread.sleep(500)
                    // loopCount reaches 21 after the twentieth round, so waiting is capped at 20
                    // sleeps of 500 ms, about ten seconds.
                    if (loopCount > 20) {
                        if (channels.isNotEmpty()) {
                            // A partial page comes back with hasMore true so the caller asks
                            // again; with nothing gathered an SdkException is raised instead.
                            return Pair(true, channels)
                        } else {
                            throw SdkException("Failed to retrieve channels ($loopCount).", 800220)
                        }
                    }
                } else {
                    Logger.debug("ChannelSyncManager is not running this order. Manually changing hasMore=true to let it load again.")
                    // Restarts the sync and returns at once, so this round does not wait for it.
                    startChannelSync()
                    if (channels.isNotEmpty()) {
                        return Pair(true, channels)
                    } else {
                        throw SdkException("Failed to retrieve channels.", 800220)
                    }
                }
            }
        } while (shouldLoadNext)

        // Recorded here so that loadFromCache leaves these channels out of later pages.
        loadedChannelUrls.apply {
            addAll(channels.map { it.url })
        }

        // When offline, hasMore is reported true no matter what the cache reads said.
        return if (isNetworkConnected) {
            Pair(hasMore, channels)
        } else {
            Pair(true, channels)
        }
    }


    /**
     * When the sync is not completed, only the cached channels that are within the synced range are returned.
     */
    fun loadFromCache(
        oldest: GroupChannel?,
        syncCompleted: Boolean
    ): Pair<Boolean, List<GroupChannel>> {
        Logger.debug(">> ChannelRepository::loadFromCache() oldest: (${oldest?.url}, ${oldest?.name}), syncCompleted: $syncCompleted")

        // The filter is the sort key of oldest in the query's order. For LATEST_LAST_MESSAGE it is
        // the last message's createdAt, or the channel's createdAt when there is no last message.
        // For CHRONOLOGICAL it is the channel's createdAt, and for CHANNEL_NAME_ALPHABETICAL it is
        // the name as Right. Other orders, or a null oldest, pass null.
        val result = channelManager.channelCache.loadChannelsWithoutCache(
            query,
            filter = when (query.order) {
                GroupChannelListOrder.LATEST_LAST_MESSAGE -> {
                    oldest?.lastMessage?.let { Either.Left(it.createdAt) } ?: oldest?.run { Either.Left(createdAt) }
                }
                GroupChannelListOrder.CHRONOLOGICAL -> {
                    oldest?.run { Either.Left(createdAt) }
                }
                GroupChannelListOrder.CHANNEL_NAME_ALPHABETICAL -> {
                    oldest?.name?.run { Either.Right(this) }
                }
                else -> null
            }
        )
        // Channels already returned by earlier loads are removed here.
        var results: List<GroupChannel> = result.filter { channel ->
            loadedChannelUrls.contains(channel.url).not()
        }
        Logger.debug(">> ChannelRepository::loadFromCache() loadedCount: ${result.size}, duplicateRemoved: ${results.size}, limit: ${query.limit}")

        // While the sync is unfinished, only channels whose URLs the sync recorded for this order
        // are kept, and of those only the ones getChangeType classifies as ADD against the oldest
        // synced sort data. Without that data nothing is returned.
        if (!syncCompleted) {
            channelManager.channelCache.let { cache ->
                val syncedChannels = cache.channelSyncManager.getSyncedChannelUrls(query.order)
                results.filter { syncedChannels.contains(it.url) }.also { syncedResults ->
                    Logger.debug("duplicateRemoved: ${results.size}, syncedChannels: ${syncedResults.size}")

                    val oldestSortData = cache.getOldestSyncedSortData(query.order)
                    Logger.debug("oldestSyncedSortComparisonData: $oldestSortData")
                    oldestSortData?.also { sortData ->
                        results = syncedResults.groupBy { syncedChannel ->
                            getChangeType(
                                ChannelChangeCheck(query.order, syncedChannel, sortData, true, loadedChannelUrls.isEmpty(),
                                    { channel -> query.matches(channel) },
                                    { channel -> loadedChannelUrls.contains(channel.url) }
                                )
                            )
                        }[ChangeType.ADD] ?: emptyList()
                    } ?: run {
                        Logger.debug("oldest comparison data null")
                        results = emptyList()
                    }
                }
            }
        }

        Logger.debug("++ filteredChannel size: ${results.size}, limit: ${query.limit}")

        // Each result is written into the channel cache and read back, so callers get the cached
        // instances; entries that come back absent or not a GroupChannel are dropped.
        val channels = results.mapNotNull {
            channelManager.channelCache.cacheChannel(it)
            channelManager.channelCache.getChannelFromCache(it.url) as? GroupChannel
        }
        // With no channels, hasMore is true only while the sync is unfinished.
        if (channels.isEmpty()) return Pair(!syncCompleted, emptyList())

        var hasMore = true
        val limit = query.limit
        // Cuts the list to at most limit. Example: limit 20 and 35 channels gives the first 20
        // with hasMore true; 8 channels with sync completed gives hasMore false.
        val pagedChannels = channels.subList(0, min(limit, channels.size))
        if (pagedChannels.size < limit) {
            if (syncCompleted) {
                hasMore = false
            }
        }

        Logger.debug("++ results.size=${pagedChannels.size}, isSyncCompleted=$syncCompleted, hasMore=$hasMore")
        return Pair(hasMore, pagedChannels)
    }

    private fun replaceSyncTask(task: ChangeLogSyncTask?) {
        // The previous task is cancelled before the reference is overwritten, so at most one stays
        // live.
        syncTask?.cancel()
        syncTask = task
    }

    /**
     * Passes each result to the callback as Left; an SdkException thrown by the sync is logged and
     * delivered as Right. Returns null when task is null.
     */
    private fun runChangeLogSync(task: ChangeLogSyncTask?, callback: ResultCallback?): Unit? {
        return try {
            task?.sync { notifyCallback(callback, it) }
        } catch (e: SdkException) {
            Logger.error(e)
            callback?.onResult(Either.Right(e))
        }
    }

    private fun notifyCallback(callback: ResultCallback?, result: ChangeLogResult) {
        callback?.onResult(Either.Left(result))
    }

    fun requestChangeLogs(
        tokenDataSource: TokenDataSource,
        callback: ResultCallback?
    ) {
        Logger.debug(">> ChannelRepository::requestChangeLogs()")

        // Params are built from the query with shouldIncludeEmpty forced to true.
        val task = ChangeLogSyncTask(context, channelManager, ChannelListParams.from(query).also {
            it.shouldIncludeEmpty = true
        }, tokenDataSource, true)
        replaceSyncTask(task)

        executor.submitSafely {
            runChangeLogSync(task, callback)
        }
    }

    /**
     * Keeps loadedChannelUrls in line with channels added or deleted elsewhere; other change types
     * leave it unchanged.
     */
    fun applyUpdate(updateAction: ChangeType, channels: List<String>) {
        when (updateAction) {
            ChangeType.ADD -> loadedChannelUrls.addAll(channels)
            ChangeType.DELETE -> loadedChannelUrls.removeAll(channels)
            else -> {}
        }
    }

    fun dispose() {
        Logger.debug(">> ChannelRepository::dispose()")
        // Clearing the set means any later load would start with no duplicates filtered.
        loadedChannelUrls.clear()
        syncTask?.cancel()
        replaceSyncTask(null)
        executor.shutdownNow()
    }
}
