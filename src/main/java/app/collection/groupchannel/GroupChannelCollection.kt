/*
 * Holds the group channels for one channel list query, loads them page by page through loadMore
 * and keeps them current from changelogs and channel events. loadMore runs on a background
 * executor and reads pages from the repository until it finds channels not already held. The first
 * completed load also requests changelogs, and when fetchChanges is set it waits for their
 * additions and deletions to merge into that first page. Channel events and changelog results pass
 * through upsertChannels, which classifies each channel, applies the change to the shared channel
 * cache, the repository and the local set, and reports the outcome to the collection handler. The
 * channel set is guarded by synchronizing on itself, and lastEventSource follows its last element
 * in sort order.
 */
package app.collection.groupchannel

import app.broadcast.ChannelChangeCheck
import app.broadcast.ChannelManager
import app.broadcast.ChannelRepository
import app.broadcast.SyncSortData
import app.collection.CollectionLifecycle
import app.handler.HandlerDispatcher
import app.log.Logger
import app.prefs.LocalPrefs
import app.sdk.SessionManager
import app.sendbird.exception.SendbirdException
import app.sync.ChangelogResult
import app.sync.ChangelogTokenProvider
import app.util.Either
import app.util.SyncTimestamp
import app.util.TaskExecutor
import app.util.runOnCallbackThread
import app.util.submitSafely
import chat.handler.GroupChannelCollectionHandler
import chat.handler.GroupChannelListCallback
import channel.BaseChannel
import channel.ChannelType
import channel.GroupChannel
import com.sendbird.android.internal.stats.LocalCacheStat
import com.sendbird.android.internal.stats.StatsCollector
import sendbird.channel.query.ChannelListQuery
import sendbird.channel.query.GroupChannelListOrder
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

/**
 * Every constructor argument except query and fetchChanges is handed to BaseCollection;
 * fetchChanges decides whether the first loadMore blocks until the changelog result is merged.
 */
internal class GroupChannelCollection(
    context: SessionManager,
    channelManager: ChannelManager,
    statCollectorManager: StatsCollector,
    withEventDispatcher: (HandlerDispatcher.() -> Unit) -> Unit,
    userId: String,
    private val query: ChannelListQuery,
    private val fetchChanges: Boolean,
) : BaseCollection(
    context,
    channelManager,
    statCollectorManager,
    withEventDispatcher,
    userId,
) {

    /**
     * The repository is scoped to this query: it supplies pages through loadChannels and
     * changelogs through requestChangeLogs, and it receives per-change-type updates from
     * upsertChannels.
     */
    private val cacheManager =
        ChannelRepository(context, channelManager, query)
    private val executor = TaskExecutor.create("gcc-w")

    /**
     * Starts true so the first loadMore reaches the repository; each page result sets it, and
     * cleanUp forces it to false.
     */
    private val hasMore = AtomicBoolean(true)
    /**
     * Starts as an empty string, is replaced by the token of each successful changelog, and
     * becomes null when the repository calls invalidateToken.
     */
    private val changelogToken = AtomicReference<String?>("")
    /**
     * Base time handed to the repository by getDefaultTimestamp; updateChangelogTimestamp sets it
     * after each load.
     */
    private val changelogTimestamp = SyncTimestamp(0L)
    /**
     * Unordered set whose order is imposed on read by comparator; every access goes through
     * synchronized(channels). Membership uses GroupChannel equality.
     */
    private val channels = hashSetOf<GroupChannel>()

    /**
     * Set after a load that ended with more pages while no channels were held; checkChanges clears
     * it with getAndSet(false), so each flag triggers only one follow-up load.
     */
    private val needMore = AtomicBoolean()
    /**
     * True while a changelog request is outstanding; both branches of handleResult reset it.
     */
    private val changelogRequested = AtomicBoolean(false)

    private val comparator = getComparator(query.order)

    private var eventHandler: ((SendbirdException?) -> Unit)? = null
    private var collectionHandler: GroupChannelCollectionHandler? = null
    /**
     * Sort data of the last channel in channelList, recomputed after every change to the set;
     * upsertChannels passes it to ChangeTypeResolver when classifying incoming channels.
     */
    private var lastEventSource: SyncSortData? = null

    /**
     * The lifecycle begins at CREATED; the first completed loadMore moves it to INITIALIZED, and
     * that move is what triggers the initial changelog request.
     */
    init {
        setLifecycle(CollectionLifecycle.CREATED)
        registerHandlers()
    }

    /**
     * Copies the set under the lock and sorts the copy outside it, so callers get a snapshot they
     * can iterate freely; each read sorts the whole set. After dispose the list is always empty.
     */
    val channelList: List<GroupChannel>
        get() {
            if (isDisposed) {
                return emptyList()
            }
            return synchronized(channels) {
                channels.toList()
            }.sortedWith(comparator)
        }

    /**
     * removeAll runs before addAll because HashSet.addAll keeps an existing equal element;
     * removing first makes the incoming instances replace the held ones. channelList re-enters the
     * same monitor, which Java allows.
     */
    private fun addChannels(list: List<GroupChannel>) {
        Logger.d("adding channels: ${list.size}")
        if (list.isEmpty()) {
            return
        }
        synchronized(channels) {
            channels.removeAll(list.toSet())
            channels.addAll(list)
            lastEventSource = channelList.lastOrNull()?.let { SyncSortData.from(it) }
        }
    }

    /**
     * Runs on authentication and does nothing unless the collection is live. A pending needMore
     * flag causes one loadMore whose new channels are reported as changelog additions, and a
     * changelog request follows in every case.
     */
    private fun checkChanges() {
        Logger.d("++ GroupChannelCollection::checkChanges(). needMore: ${needMore.get()}")
        if (!isLive) return
        if (needMore.getAndSet(false)) {
            /**
             * The previous load ended with more pages available while no channels were held.
             */
            loadMore { list, f ->
                notifyChannelChangelog(list, f)
            }
        }
        requestChangeLogs()
    }

    /**
     * Only a non-null result is reported, as onChannelsAdded with the CHANNEL_CHANGELOG source;
     * the exception argument is not used.
     */
    private fun notifyChannelChangelog(
        result: List<GroupChannel>?,
        exception: SendbirdException?,
    ) {
        if (result != null) {
            collectionHandler.runOnCallbackThread {
                it.onChannelsAdded(
                    EventContext(
                        source = CollectionEventSource.CHANNEL_CHANGELOG,
                        detail = EventDetail.Default
                    ), result
                )
            }
        }
    }

    /**
     * The URLs are removed from the shared cache whether or not they are held here. Example:
     * deleting ["a", "b"] while holding {a, c} returns [a] and leaves {c}; "b" is still removed
     * from the shared cache.
     */
    private fun deleteChannels(deletedChannels: List<String>): List<GroupChannel> {
        Logger.d("deleting channels: ${deletedChannels.size}")
        if (deletedChannels.isEmpty()) {
            return emptyList()
        }
        channelManager.channelCacheManager.deleteChannelUrls(deletedChannels)
        return synchronized(channels) {
            val list = arrayListOf<GroupChannel>()
            channels.forEach {
                if (deletedChannels.contains(it.url)) {
                    list += it
                }
            }
            if (list.isNotEmpty()) {
                channels.removeAll(list.toSet())
                lastEventSource = channelList.lastOrNull()?.let { SyncSortData.from(it) }
                list
            } else {
                emptyList()
            }
        }
    }

    /**
     * Returns whether the set changed; lastEventSource is recomputed even when nothing was
     * removed.
     */
    private fun removeChannels(deletedChannels: List<GroupChannel>): Boolean {
        Logger.d("deleting channels: ${deletedChannels.size}")
        if (deletedChannels.isEmpty()) {
            return false
        }
        return synchronized(channels) {
            channels.removeAll(deletedChannels.toSet()).also {
                lastEventSource = channelList.lastOrNull()?.let { s -> SyncSortData.from(s) }
            }
        }
    }

    override fun onAuthenticating(reconnect: Boolean) {
        Logger.v(">> GroupChannelCollection::onAuthenticating().")
    }

    override fun onAuthenticated() {
        Logger.v(">> GroupChannelCollection::onAuthenticated()")
        // Reconnecting catches up on missed changes and on a load that may have come back empty.
        checkChanges()
    }

    override fun onDisconnected(logout: Boolean) {
        Logger.v(">> GroupChannelCollection::onDisconnected().")
    }

    /**
     * With more pages and no dispose, the work goes to the executor and the handler is called on
     * the callback thread. Otherwise the handler is called at once with the disposed error or with
     * an empty list.
     */
    fun loadMore(handler: GroupChannelListCallback) {
        Logger.d(
            ">> GroupChannelCollection::loadMore($instanceId). " +
                "hasMore: ${hasMoreChannels()}, disposed: $isDisposed, " +
                "first: ${synchronized(channels) { channels.firstOrNull() }?.let { it.name to it.url }}, " +
                "last: ${synchronized(channels) { channels.lastOrNull() }?.let { it.name to it.url }}"
        )
        if (hasMoreChannels() && !isDisposed) {
            executor.submitSafely {
                // Collects only the channels that were not already in the set, which is what the
                // handler receives.
                val result = arrayListOf<GroupChannel>()
                var exception: SendbirdException? = null
                try {
                    // Checked again inside the task because dispose can happen between submitting
                    // and running it.
                    if (isDisposed) {
                        throw SendbirdException(
                            "Collection has been disposed.",
                            800600
                        )
                    }
                    if (hasMore.get()) {
                        Logger.d(">> GroupChannelCollection::loadMore($instanceId) hasMore=${hasMore.get()}")
                        // Each page starts after the current last channel in sort order. The loop
                        // continues while more pages exist, nothing new was found and the network
                        // is connected. For example, if a page returns 20 channels that events had
                        // already added, the next page is read from the new last channel.
                        do {
                            cacheManager.loadChannels(channelList.lastOrNull()).let { (next, list) ->
                                hasMore.set(next)
                                // Filtering must happen before addChannels; done afterwards, every
                                // channel of the page would already be held and result would stay
                                // empty.
                                result += synchronized(channels) {
                                    list.filterNot { channels.contains(it) }
                                }
                                if (list.isNotEmpty()) {
                                    addChannels(list)
                                }
                                Logger.d(
                                    "++ load next result($instanceId) hasMore=$hasMore, " +
                                        "result size=${list.size}, filteredSize=${result.size}, limit=${query.limit}"
                                )
                            }
                        } while (hasMore.get() && result.isEmpty() && context.isNetworkConnected)
                    }
                } catch (e: Exception) {
                    // Any failure is wrapped, and the finally block still updates state, advances
                    // the lifecycle and calls the handler.
                    exception = SendbirdException(e)
                } finally {
                    updateChangelogTimestamp(result)
                    // checkChanges reads this on the next authentication to retry a load that
                    // returned no channels while more remained.
                    needMore.set(hasMore.get() && channels.isEmpty())
                    // Only the first completed loadMore enters this branch: it records the local
                    // cache stat and starts the initial changelog request.
                    if (lifecycle == CollectionLifecycle.CREATED) {
                        setLifecycle(CollectionLifecycle.INITIALIZED)
                        Logger.d("is initial loadMore()")
                        statsCollector.record(
                            LocalCacheStat(
                                context.isInitialized,
                                LocalCacheStat.CollectionInterfaceStat(true)
                            )
                        )
                        Logger.d("Calling changelogs after loadMore. fetchChanges=$fetchChanges")
                        // The callback counts down the latch only when ignoreEvent is true, so a
                        // wait happens only with fetchChanges. It lasts at most 10 seconds.
                        // Without fetchChanges the changelog outcome reaches the collection
                        // handler as events.
                        val latch = CountDownLatch(1)
                        var cacheUpsertResults: CacheApplyResult? = null
                        requestChangeLogs(ignoreEvent = fetchChanges) { r ->
                            cacheUpsertResults = r
                            latch.countDown()
                        }
                        if (fetchChanges) {
                            try {
                                val await = latch.await(10, TimeUnit.SECONDS)
                                Logger.i("fetch changelogs result: $await, cacheUpsertResults: $cacheUpsertResults")
                            } catch (e: Exception) {
                                Logger.d("waiting changelogs interrupted")
                            }
                            // Added channels are appended and the whole page re-sorted, then
                            // deleted channels are removed. If no result arrived in time, the page
                            // is returned as loaded.
                            cacheUpsertResults?.let { r ->
                                if (r.added.isNotEmpty()) {
                                    result += r.added
                                    result.sortWith(comparator)
                                }
                                result.removeAll(r.deleted)
                            }
                        }
                    }
                    // The handler receives either the exception or the result, never both;
                    // onChangesApplied runs only after a successful delivery.
                    handler.runOnCallbackThread {
                        if (exception != null) {
                            it.onGroupChannelsLoaded(null, exception)
                        } else {
                            it.onGroupChannelsLoaded(result, null)
                            onChangesApplied()
                        }
                    }
                }
            }
        } else {
            handler.runOnCallbackThread {
                if (isDisposed) {
                    it.onGroupChannelsLoaded(
                        null,
                        SendbirdException(
                            "Collection has been disposed.",
                            800600
                        )
                    )
                } else {
                    it.onGroupChannelsLoaded(emptyList(), null)
                }
            }
        }
    }

    /**
     * Nothing is reported unless the collection is live and a handler is set. Each non-empty
     * category gets its own callback, and deletions are sent as URLs through
     * notifyChannelsDeleted.
     */
    private fun notifyCacheApplyResults2(result: CacheApplyResult) {
        Logger.i("notifyCacheApplyResults(result: $result) isLive=$isLive, handler=$collectionHandler")
        if (isLive && collectionHandler != null) {
            if (result.added.isNotEmpty()) {
                Logger.v("notify added[${result.eventContext.source}]: ${result.added.size}")
                collectionHandler.runOnCallbackThread {
                    it.onChannelsAdded(result.eventContext, result.added)
                }
            }
            if (result.updated.isNotEmpty()) {
                Logger.v("notify updated[${result.eventContext.source}]: ${result.updated.size}")
                collectionHandler.runOnCallbackThread {
                    it.onChannelsUpdated(result.eventContext, result.updated)
                }
            }
            if (result.deleted.isNotEmpty()) {
                Logger.v("notify deleted[${result.eventContext.source}]: ${result.deleted.size}")
                notifyChannelsDeleted(result.eventContext, result.deleted.map { it.url })
            }
            if (result.requiresRefresh) {
                onChangesApplied()
            }
        }
    }

    /**
     * Checks isLive again because the method is also reached from onChannelDeleted without passing
     * through notifyCacheApplyResults2.
     */
    private fun notifyChannelsDeleted(eventContext: EventContext, deletedChannelUrls: List<String>) {
        if (!isLive) {
            return
        }
        collectionHandler.runOnCallbackThread {
            it.onChannelsDeleted(eventContext, deletedChannelUrls)
        }
    }

    private fun onChangesApplied() {
    }

    /**
     * Non-group channels are ignored. The lookup runs on the executor, and a URL that matches no
     * held channel ends the task without any effect.
     */
    override fun onChannelDeletedByUrl(
        collectionEventSource: CollectionEventSource,
        eventDetail: EventDetail,
        channelUrl: String,
        channelType: ChannelType,
    ) {
        if (channelType != ChannelType.GROUP) {
            return
        }
        executor.submitSafely {
            val channel = synchronized(channels) {
                channels.find { it.url == channelUrl }
            } ?: return@submitSafely
            onChannelDeleted(collectionEventSource, eventDetail, channel)
        }
    }

    /**
     * When the shared cache is enabled, the URL goes to applyChannelChanges as a deletion with no
     * additions, then the URL itself is deleted. The handler is told only if the channel was
     * actually held here.
     */
    override fun onChannelDeleted(
        collectionEventSource: CollectionEventSource,
        eventDetail: EventDetail,
        channel: BaseChannel,
    ) {
        if (!channel.isGroupChannel) {
            return
        }
        executor.submitSafely {
            val groupChannel = channel as GroupChannel
            Logger.v(">> GroupChannelCollection::onChannelDeleted() source : $collectionEventSource, detail: $eventDetail")
            if (!channelManager.channelCacheManager.isDisabled) {
                val emptyList = emptyList<String>().toMutableList()
                emptyList += groupChannel.url
                channelManager.channelCacheManager.applyChannelChanges(query.order, null, emptyList)
            }
            channelManager.channelCacheManager.deleteChannelUrls(listOf(groupChannel.url))
            if (removeChannels(listOf(groupChannel))) {
                notifyChannelsDeleted(EventContext(collectionEventSource, eventDetail), listOf(groupChannel.url))
                onChangesApplied()
            }
        }
    }

    /**
     * The single channel goes through the same classification as changelogs, so an update event
     * may be reported as an addition, an update or a deletion.
     */
    override fun onChannelUpdated(
        collectionEventSource: CollectionEventSource,
        eventDetail: EventDetail,
        channel: BaseChannel,
    ) {
        if (!channel.isGroupChannel) {
            return
        }
        executor.submitSafely {
            val groupChannel = channel as GroupChannel
            Logger.v(">> GroupChannelCollection::onChannelUpdated() source : $collectionEventSource, channel: ${groupChannel.url}")
            upsertChannels(
                collectionEventSource = collectionEventSource,
                eventDetail = eventDetail,
                channels = listOf(groupChannel)
            ).let { result ->
                notifyCacheApplyResults2(result)
            }
        }
    }

    override fun onChannelsUpdated(
        collectionEventSource: CollectionEventSource,
        eventDetail: EventDetail,
        channels: List<BaseChannel>,
    ) {
        // Non-group channels are dropped, and an empty remainder returns before any task is
        // submitted.
        val groupChannels = channels.filterIsInstance<GroupChannel>()
        if (groupChannels.isEmpty()) {
            return
        }
        executor.submitSafely {
            Logger.v(">> GroupChannelCollection::onChannelsUpdated() source : $collectionEventSource, detail: $eventDetail")
            upsertChannels(
                collectionEventSource = collectionEventSource,
                eventDetail = eventDetail,
                channels = groupChannels,
            ).let { result ->
                notifyCacheApplyResults2(result)
            }
        }
    }

    override fun dispose() {
        Logger.v(">> GroupChannelCollection::dispose()")
        cleanUp(false)
    }

    /**
     * Runs under lifecycleLock: base cleanup, detaching the handler, cancelling and shutting down
     * the executor, disposing the repository, and finally forcing hasMore to false.
     */
    override fun cleanUp(stopSync: Boolean) {
        synchronized(lifecycleLock) {
            Logger.d(">> GroupChannelCollection::cleanUp($stopSync)")
            super.cleanUp(stopSync)
            setCollectionHandler(null)
            executor.cancelAllJobs(true)
            executor.shutdown()
            cacheManager.dispose()
            hasMore.set(false)
        }
    }

    fun hasMoreChannels(): Boolean = if (isDisposed) false else hasMore.get()

    /**
     * null is always accepted so that cleanUp can detach the handler; a non-null handler is
     * refused once the collection is disposed.
     */
    fun setCollectionHandler(handler: GroupChannelCollectionHandler?) {
        if (handler != null && isDisposed) {
            Logger.w("GroupChannelCollectionHandler is not set because collection has been disposed")
        } else {
            collectionHandler = handler
        }
    }

    /**
     * The repository reads the token and base timestamp through the provider and calls
     * handleResult with the outcome. ignoreEvent sends a successful result to callback instead of
     * the collection handler.
     */
    fun requestChangeLogs(
        ignoreEvent: Boolean = false,
        callback: ((CacheApplyResult?) -> Unit)? = null,
    ) {
        Logger.d("++ GroupChannelCollection::requestChangeLogs(), ignoreEvent: $ignoreEvent")
        changelogRequested.set(true)
        cacheManager.requestChangeLogs(
            changelogTokenProvider = object : ChangelogTokenProvider {

                // Read when the repository asks, so a value set by a load that finished earlier is
                // used.
                override fun getDefaultTimestamp(): Long = changelogTimestamp.get().also {
                    Logger.i(">> GroupChannelCollection::getDefaultTimestamp() ts=$it")
                }

                override fun getToken(): String? = changelogToken.get()

                override fun invalidateToken() = changelogToken.set(null)
            }
        ) {
            handleResult(ignoreEvent, callback, it)
        }
    }

    /**
     * On success it stores the new token, upserts the changed channels, drops deleted URLs, syncs
     * the shared cache, delivers the result and passes null to eventHandler. On failure callback
     * receives null only when ignoreEvent is set, and eventHandler receives the exception.
     */
    private fun handleResult(
        ignoreEvent: Boolean,
        callback: ((CacheApplyResult?) -> Unit)?,
        result: Either<ChangelogResult, SendbirdException>,
    ) {
        Logger.i("++ result: $result")
        when (result) {
            is Either.Left -> {
                val data = result.value
                changelogToken.set(data.token)

                val cacheApplyResult = upsertChannels(
                    collectionEventSource = CollectionEventSource.CHANNEL_CHANGELOG,
                    eventDetail = EventDetail.Default,
                    channels = data.channels
                )

                val deleted = deleteChannels(data.deletedUrls)
                // URL-based deletions join the channels upsertChannels already classified as
                // deleted, so one result carries both.
                cacheApplyResult.addDeleted(deleted)

                // upsertChannels already sent its own changes to the shared cache; this call
                // passes the combined added and deleted URLs, including deletions that came only
                // as URLs.
                if (!channelManager.channelCacheManager.isDisabled) {
                    channelManager.channelCacheManager.applyChannelChanges(
                        query.order, cacheApplyResult.added.map { it.url },
                        cacheApplyResult.deleted.map { it.url })
                }
                if (ignoreEvent) {
                    callback?.invoke(cacheApplyResult)
                } else {
                    notifyCacheApplyResults2(cacheApplyResult)
                }
                changelogRequested.set(false)
                eventHandler.runOnCallbackThread { it(null) }
            }

            is Either.Right -> {
                if (ignoreEvent && callback != null) {
                    callback.invoke(null)
                }
                changelogRequested.set(false)
                eventHandler.runOnCallbackThread { it(result.value) }
            }
        }
    }

    /**
     * When none of the given channels is held, nothing is added; when at least one is held, all
     * given channels are added. lastEventSource is recomputed in both cases.
     */
    private fun updateChannels(channels: List<GroupChannel>) {
        Logger.d("updating channels: ${channels.size}")
        if (channels.isEmpty()) {
            return
        }
        synchronized(this.channels) {
            if (this.channels.removeAll(channels.toSet())) {
                this.channels.addAll(channels)
            }
            lastEventSource = channelList.lastOrNull()?.let { SyncSortData.from(it) }
        }
    }

    /**
     * Uses the first channel of the result. Under LATEST_LAST_MESSAGE with a last message, that
     * message's createdAt is used, otherwise the channel's createdAt. An empty result falls back
     * to the stored preference when it is non-null and non-zero; otherwise the previous value
     * stays, initially 0.
     */
    private fun updateChangelogTimestamp(result: List<GroupChannel>) {
        if (result.isNotEmpty()) {
            result[0].let { first ->
                if (query.order == GroupChannelListOrder.LATEST_LAST_MESSAGE) {
                    first.lastMessage?.let { m ->
                        Logger.i("===== last message=${m.messageId}, createdAt=${m.createdAt}")
                        changelogTimestamp.set(m.createdAt)
                        return
                    }
                }
                changelogTimestamp.set(first.createdAt)
            }
        } else {
            LocalPrefs.getLong("KEY_CHANGELOG_BASE_TS").let {
                Logger.i("changelogBaseTs=%s", it)
                if (it != null && it != 0L) {
                    changelogTimestamp.set(it)
                }
            }
        }
    }

    /**
     * An empty input returns an empty result without touching any cache. Otherwise the channels
     * are classified, the changes go to the shared cache, to the repository per change type and
     * then to the local set, and the returned result lists them by category.
     */
    private fun upsertChannels(
        collectionEventSource: CollectionEventSource,
        eventDetail: EventDetail,
        channels: List<GroupChannel>,
    ): CacheApplyResult {
        Logger.i("source: $collectionEventSource, detail: $eventDetail, channels: ${channels.size}")
        if (channels.isEmpty()) {
            return CacheApplyResult(
                collectionEventSource, eventDetail
            )
        }

        // Every channel is classified before any mutation, so all use the same lastEventSource,
        // hasMore and emptiness state.
        val typeToChannels = channels.groupBy { channel ->
            ChangeTypeResolver.resolve(
                channelChangeCheck = ChannelChangeCheck(
                    groupChannelListQueryOrder = query.order,
                    it = channel,
                    lastEventSource = lastEventSource,
                    hasMore = hasMoreChannels(),
                    isEmpty = this.channels.isEmpty(),
                    checkMatches = { query.matches(it) },
                    checkContains = { synchronized(this.channels) { this.channels.contains(it) } })
            )
        }
        val added = typeToChannels[ChangeType.ADD] ?: emptyList()
        val updated = typeToChannels[ChangeType.UPDATE] ?: emptyList()
        val deleted = typeToChannels[ChangeType.DELETE] ?: emptyList()
        if (!channelManager.channelCacheManager.isDisabled) {
            channelManager.channelCacheManager.applyChannelChanges(
                query.order,
                (added + updated).map { it.url },
                deleted.map { it.url })
        }
        // Every group produced by the resolver goes to the repository, whereas only ADD, UPDATE
        // and DELETE change the local set.
        typeToChannels.forEach { (type, list) ->
            cacheManager.applyUpdate(
                changeType = type,
                changedChannelUrls = list.map { it.url })
        }
        addChannels(added)
        updateChannels(updated)
        removeChannels(deleted)

        val cacheApplyResult = CacheApplyResult(
            collectionEventSource, eventDetail, added, updated, deleted
        )
        Logger.i("upsert result when last channel is not included: $cacheApplyResult")
        return cacheApplyResult
    }

    companion object {

        /**
         * Delegates to GroupChannel.compare with the query order and that order's own
         * channelSortOrder.
         */
        private fun compareChannels(
            groupChannelListQueryOrder: GroupChannelListOrder,
            first: GroupChannel,
            second: GroupChannel,
        ): Int {
            return GroupChannel.compare(
                first, second,
                groupChannelListQueryOrder,
                groupChannelListQueryOrder.channelSortOrder
            )
        }

        /**
         * Built once per collection in the comparator field and used both for channelList and for
         * re-sorting merged first-page results.
         */
        fun getComparator(groupChannelListQueryOrder: GroupChannelListOrder): Comparator<GroupChannel> {
            return Comparator { first, second ->
                compareChannels(groupChannelListQueryOrder, first, second)
            }
        }
    }
}
