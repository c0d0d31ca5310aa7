/*
 * Keeps the local channel cache in step with the server for each list order by running two kinds
 * of background work: a paging query sync that backfills channels, and a change-log sync that
 * applies later updates and deletions. startSync picks the path. If a completion flag and a
 * fastest-completed order are stored, only change logs run for that order. Otherwise every
 * registered ChannelSync gets a query sync and a change-log sync. Synced URLs, tokens and the
 * completion flag persist in PreferenceStore, while per-order concurrent maps and per-order lock
 * objects hold the runtime state that the worker threads share.
 */
package app.broadcast

import android.util.Log
import app.collection.groupchannel.ChangeType
import app.collection.groupchannel.ChangeTypeResolver
import app.sdk.SessionManager
import app.sendbird.exception.SendbirdException
import app.util.Dispatcher
import app.util.IdGenerator
import app.util.JsonUtil
import app.util.Tracer
import channel.GroupChannel
import channel.cache.ChannelDataSource
import chat.handler.SessionStateCallback
import com.sendbird.android.internal.stats.CacheResult
import com.sendbird.android.internal.stats.LocalCacheEventStat
import com.sendbird.android.internal.stats.LocalCacheEventType
import com.sendbird.android.internal.stats.StatCollectorManager
import groupchannel.params.ChangeLogParams
import groupchannel.params.GroupChannelListParams
import logger.LogCategory
import logger.LogLevel
import logger.Logger
import preferences.PreferenceStore
import sendbird.channel.query.ChannelListQuery
import sendbird.channel.query.GroupChannelListOrder
import sync.ChangeLogsResult
import sync.ChangeLogsSync
import sync.ChannelSync
import token.TokenProvider
import org.json.JSONArray
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.max

/**
 * Every runtime map is keyed by GroupChannelListOrder. Completion and tokens live in
 * PreferenceStore, so they outlast this instance.
 */
internal class ChannelSyncManager(
    private val context: SessionManager,
    private val channelManager: ChannelCacheManager,
    private val channelDataSource: ChannelDataSource,
    private val statCollectorManager: StatCollectorManager
) : ChannelSyncStore {
    /**
     * Completion is one global flag, not a per-order one: the first order to finish marks the
     * whole sync done. A missing value counts as not done.
     */
    override fun isSyncCompleted(): Boolean {
        return PreferenceStore.getBoolean("KEY_CHANNEL_SYNC_COMPLETE") ?: false
    }

    /**
     * Each instance gets its own id, so register and remove in the session broadcaster only touch
     * this manager's handler.
     */
    private val connectionHandlerId = "CSM_CONNECTION_HANDLER_ID_${IdGenerator.generate()}"
    /**
     * Floor for the page size of rebuilt queries: buildChangelogQuery takes max(query limit, 40),
     * so a limit of 20 becomes 40 and a limit of 100 stays 100.
     */
    private val defaultLimit = 40

    /**
     * Holds the ChannelSync that startSync iterates for each order. Only createChangeLogSync fills
     * it, and stopQuerySync empties it.
     */
    private val channelSyncs = ConcurrentHashMap<GroupChannelListOrder, ChannelSync>()
    private val changeLogsSyncs = ConcurrentHashMap<GroupChannelListOrder, ChangeLogsSync>()
    /**
     * Channel URLs fetched for each order, mirrored to PreferenceStore as JSON. Writers swap in a
     * new set instead of mutating the stored one.
     */
    private val syncedChannelUrls = ConcurrentHashMap<GroupChannelListOrder, MutableSet<String>>()
    /**
     * Sort data of the channel that sorts first under the order's comparator among synced
     * channels. It is read under the order's lock and handed to ChangeTypeResolver as the
     * comparison boundary.
     */
    private val oldestChannelData = ConcurrentHashMap<GroupChannelListOrder, SyncSortData?>()
    /**
     * One plain lock object per enum value, looked up by numValue in getOrderLock.
     */
    private val orderLocks = GroupChannelListOrder.values().map { Any() }

    // Orders whose query sync is running, kept in the order they were started.
    private val runningOrders: MutableSet<GroupChannelListOrder> =
        Collections.synchronizedSet(LinkedHashSet<GroupChannelListOrder>())

    /**
     * Shared by all instances. While it is true, startSync only tears down.
     */
    companion object {
        private var syncDisabled = false
    }

    /**
     * Restoring the URLs here means oldest-channel data exists before the first startSync.
     */
    init {
        Tracer.trace("csyncm1")
        loadSyncedChannelUrls()
        Tracer.trace("csyncm2")
    }

    /**
     * Synchronized with reset, createChangeLogSync and the URL updates so that starts and stops do
     * not interleave. A session refresh re-enters it through the registered handler.
     */
    @Synchronized
    override fun startSync() {
        Logger.logPair(
            LogCategory.CHANNEL_SYNC,
            Pair(
                LogLevel.DEBUG,
                ">> ChannelSyncManager::startChannelSync(). useCache: ${context.isInitialized()}, userId: ${context.getPendingRequest()?.getUserId()}"
            ),
            Pair(
                LogLevel.INTERNAL,
                ">> ChannelSyncManager::startChannelSync(). useCache: ${context.isInitialized()}, disabled: ${syncDisabled}, userId: ${context.getPendingRequest()?.getUserId()}"
            )
        )
        // Without an initialized cache, or while disabled, any earlier run is stopped rather than
        // left going.
        if (!context.isInitialized() || syncDisabled) {
            reset()
            return
        }

        if (context.hasNoPendingRequest()) {
            Logger.log(
                LogCategory.CHANNEL_SYNC,
                "-- return (A user is not exists. Connection must be made first.)"
            )
            reset()
            return
        }

        // The handler is registered first, so a session refresh during the work below restarts
        // sync.
        registerConnectionHandler()
        val order = getFastestCompletedOrder()

        // A stored completion flag plus a known order means backfill is finished, so only change
        // logs run, and only for that order.
        if (isSyncCompleted() && order != null) {
            startChangeLogsSync(order)
        } else {
            // Only orders already registered through createChangeLogSync are visited. With an
            // empty map, this branch starts nothing.
            for ((key, value) in channelSyncs) {
                Logger.log(LogCategory.CHANNEL_SYNC, "order: $key, channelSync running: $value")

                // A query sync restarts when its order is not marked running or its ChannelSync
                // reports inactive. Change logs are requested for every order, and
                // startChangeLogsSync skips one that is already running.
                if (!runningOrders.contains(key) || !value.isActive()) {
                    startQuerySync(value, key)
                }

                startChangeLogsSync(key)
            }
        }
    }

    /**
     * Reflects query syncs only; change-log syncs are tracked separately in changeLogsSyncs.
     */
    override fun isSyncRunning(order: GroupChannelListOrder): Boolean {
        val isRunning = runningOrders.contains(order)
        Logger.info("sync running in order $order : $isRunning")
        return isRunning
    }

    /**
     * Stops both kinds of sync and detaches the handler. The stored flag, tokens and URLs stay, so
     * the next startSync resumes from them.
     */
    @Synchronized
    override fun reset() {
        Logger.log(
            LogCategory.CHANNEL_SYNC,
            ">> ChannelSyncManager::stopChannelSync(). sync done: ${isSyncCompleted()}"
        )
        stopQuerySync()
        stopChangeLogsSync()
        removeConnectionHandler()
    }

    /**
     * Only onSessionRefreshed acts; the other callbacks are empty.
     */
    private fun registerConnectionHandler() {
        context.getConnectionHandlerBroadcaster().add(connectionHandlerId, object :
            SessionStateCallback {
            override fun onSessionOpened() {}
            override fun onSessionClosed() {}
            override fun onSessionError(userId: String) {}
            override fun onSessionRefreshed() {
                startSync()
            }
            override fun onSessionTimeout(userId: String) {}
        }, true)
    }

    private fun removeConnectionHandler() {
        context.getConnectionHandlerBroadcaster().remove(connectionHandlerId)
    }

    /**
     * When a stopped job's sync call returns or throws, its finally block still calls
     * createChangeLogSync, which can register a fresh ChannelSync for that order after this clear.
     */
    private fun stopQuerySync() {
        Logger.log(
            LogCategory.CHANNEL_SYNC,
            ">> ChannelSyncManager::stopQuerySync(). sync done: ${isSyncCompleted()}"
        )

        for (sync in channelSyncs.values) {
            sync.stop()
        }
        channelSyncs.clear()
        runningOrders.clear()
    }

    /**
     * Runs one ChannelSync on its own executor and returns right after submitting. The executor is
     * shut down whether or not the submit succeeded.
     */
    private fun startQuerySync(channelSync: ChannelSync, order: GroupChannelListOrder) {
        Logger.log(
            LogCategory.CHANNEL_SYNC,
            ">> ChannelSyncManager::startQuerySync() order=$order. syncCompleted: ${isSyncCompleted()}"
        )
        // Once any order has completed, no order backfills again.
        if (isSyncCompleted()) return

        // Gives the order an empty set before pages arrive, so readers find an entry.
        if (!syncedChannelUrls.containsKey(order)) {
            syncedChannelUrls[order] = HashSet()
        }
        // The order is marked before submission, so isSyncRunning is already true while the task
        // is queued. Both the task's finally and the submit-failure path remove the mark.
        runningOrders.add(order)

        val executor = Dispatcher.createExecutor("csm-cse")
        try {
            executor.submit {
                try {
                    // For each non-empty page, the URLs and page token are persisted first. The
                    // first URL's sort data from the data source then replaces the order's oldest
                    // data under the order lock. A stat is recorded for every page, empty or not.
                    channelSync.sync { result ->
                        if (result.getChannelUrls().isNotEmpty()) {
                            updateSyncedChannels(order, result.getChannelUrls(), null)
                            saveSyncedToken(order, result.getToken())
                            result.getChannelUrls().firstOrNull()?.let {
                                synchronized(getOrderLock(order)) {
                                    channelDataSource.getGroupChannelOptional(it)?.let { sortData ->
                                        oldestChannelData[order] =
                                            sortData
                                    }
                                }
                            }
                        }
                        appendChannelSyncStat(order)
                    }
                    // Reached only when sync returns without throwing. It marks global completion
                    // and stops every query sync, this one included.
                    setSyncCompleted(order)
                    Logger.log(LogCategory.CHANNEL_SYNC, "channelSync done: ${order}")
                } catch (e: SendbirdException) {
                    Logger.log(
                        LogCategory.CHANNEL_SYNC,
                        "channelSync interrupted: ${order}, e: ${Log.getStackTraceString(e)}"
                    )
                } finally {
                    // Registers a ChannelSync rebuilt from the same query, so startSync has one to
                    // restart for this order, then clears the running mark.
                    createChangeLogSync(channelSync.getQuery())
                    runningOrders.remove(order)
                }
            }
        } catch (e: Exception) {
            Logger.dev(
                LogCategory.CHANNEL_SYNC,
                "submit channelSync for ${order} error: ${Logger.getStackTraceString(e)}."
            )
            createChangeLogSync(channelSync.getQuery())
            runningOrders.remove(order)
        } finally {
            executor.shutdown()
        }
    }

    /**
     * Writes the flag and the order before stopping query syncs. The three stored URL lists are
     * dropped because loadSyncedChannelUrls ignores them once sync is complete.
     */
    fun setSyncCompleted(order: GroupChannelListOrder) {
        Logger.log(
            LogCategory.CHANNEL_SYNC,
            ">> ChannelSyncManager::setSyncCompleted() order=$order"
        )
        PreferenceStore.setBoolean("KEY_CHANNEL_SYNC_COMPLETE", true)
        PreferenceStore.setInt("KEY_FASTEST_COMPLETED_ORDER", order.numValue)

        // Remove unused cached synced channel urls list
        PreferenceStore.remove("KEY_SYNCED_CHANNEL_URLS_BY_ALPHABETICAL")
        PreferenceStore.remove("KEY_SYNCED_CHANNEL_URLS_BY_LASTMESSAGE")
        PreferenceStore.remove("KEY_SYNCED_CHANNEL_URLS_BY_CHRONOLOGICAL")
        stopQuerySync()
    }

    /**
     * Returns null when no order was ever stored.
     */
    private fun getFastestCompletedOrder(): GroupChannelListOrder? {
        val number = PreferenceStore.getNumber("KEY_FASTEST_COMPLETED_ORDER")
        return number?.let { GroupChannelListOrder.fromValue(it.toInt()) }
    }

    /**
     * Allows at most one change-log sync per order. The new instance is put in the map before
     * submission, so a concurrent call sees it as soon as it reports running.
     */
    private fun startChangeLogsSync(order: GroupChannelListOrder) {
        Logger.log(LogCategory.CHANNEL_SYNC, "ChannelChangeLogsSync start: ${order}")
        if (changeLogsSyncs[order]?.isRunning() == true) {
            Logger.log(LogCategory.CHANNEL_SYNC, "ChannelChangeLogsSync already running: ${order}")
            return
        }

        val changeLogsSync = createChangeLogsSync(order)
        changeLogsSyncs[order] = changeLogsSync

        val executor = Dispatcher.createExecutor("csm-clse")
        try {
            executor.submit {
                try {
                    // The next token is saved before the changes are applied, so a restart resumes
                    // after this batch. After completion, batches still advance the token and
                    // record stats but leave synced URLs alone.
                    changeLogsSync.sync { result ->
                        Logger.log(
                            LogCategory.CHANNEL_SYNC,
                            "channel changelogs callback. result: ${result}"
                        )

                        result.nextToken?.let {
                            saveLastToken(order, it)
                        }

                        if (!isSyncCompleted()) {
                            applyChangeLogs(order, result)
                        }

                        appendChannelChangelogStat(result)
                    }
                    Logger.log(LogCategory.CHANNEL_SYNC, "ChannelChangeLogsSync done: ${order}")
                } catch (e: SendbirdException) {
                    Logger.dev(
                        LogCategory.CHANNEL_SYNC,
                        "ChannelChangeLogsSync interrupted: ${order}, e: $e"
                    )
                } finally {
                    // The entry is removed whenever the task ends, so a later start can create a
                    // new sync.
                    changeLogsSyncs.remove(order)
                }
            }
        } catch (e: Exception) {
            Logger.dev(
                LogCategory.CHANNEL_SYNC,
                "submit changelogsSync for $order  error: ${Logger.getStackTraceString(e)}."
            )
            changeLogsSyncs.remove(order)
        } finally {
            executor.shutdown()
        }
    }

    // Stops the change logs sync.
    private fun stopChangeLogsSync() {
        Logger.log(
            LogCategory.CHANNEL_SYNC,
            ">> ChannelSyncManager::stopChangelogsSync(). sync done: ${isSyncCompleted()}"
        )
        for (sync in changeLogsSyncs.values) {
            sync.stop()
        }
        changeLogsSyncs.clear()
    }

    @Synchronized
    override fun createChangeLogSync(query: ChannelListQuery): ChannelSync {
        Logger.log(LogCategory.CHANNEL_SYNC, "createChannelSync. query order: ${query.getOrder()}")
        val newSync = ChannelSync(
            context,
            channelManager,
            buildChangelogQuery(query),
            "csm_${query.getOrder()}",
            false
        ).apply {
            setAutoRetry(false)
        }

        val order = query.getOrder()
        if (channelSyncs[order]?.isActive() != true) {
            Logger.log(
                LogCategory.CHANNEL_SYNC,
                "set new channelSync for order: ${query.getOrder()}"
            )
            channelSyncs[order] = newSync
        }

        return newSync
    }

    /**
     * Copies order and limit (floored at defaultLimit), includes empty channels and excludes
     * frozen ones, then seeds the query with the synced token saved from query pages.
     */
    private fun buildChangelogQuery(query: ChannelListQuery): ChannelListQuery {
        val token = getSyncedToken(query.getOrder()) ?: ""

        val order = query.getOrder()

        val limit = max(query.getLimit(), defaultLimit)
        val builtParams = GroupChannelListParams(
            includeEmpty = true, includeFrozen = false,
            includeMetadata = false, order = order, limit = limit
        )

        // Only two orders get extra parameters. Latest-last-message reads the stored
        // chat-notification flag, false when absent. Metadata-alphabetical copies the query's
        // metadata order key.
        when (order) {
            GroupChannelListOrder.LATEST_LAST_MESSAGE -> {
                builtParams.includeChatNotification =
                    PreferenceStore.getBoolean("KEY_CHANGELOG_INCLUDE_CHAT_NOTIFICATIONS")
                        ?: false
            }
            GroupChannelListOrder.METADATA_VALUE_ALPHABETICAL ->
                builtParams.setMetaDataOrderKey(query.getMetaDataOrderKey())
            else -> Unit
        }

        return ChannelListQuery(context, channelManager, builtParams).apply {
            setToken(token)
        }
    }

    /**
     * Updated URLs the data source cannot resolve are dropped. Each resolved channel is classified
     * by ChangeTypeResolver, and only ADD results join the synced set, while deleted URLs leave
     * it. Example: synced {a,b}, updated c resolved as ADD, deleted b gives {a,c}, which is then
     * persisted and the oldest data recomputed.
     */
    @Synchronized
    private fun applyChangeLogs(order: GroupChannelListOrder, result: ChangeLogsResult) {
        val syncDone = isSyncCompleted()
        Logger.log(
            LogCategory.CHANNEL_SYNC,
            "syncDone: $syncDone, order : $order, updated: ${result.getUpdatedUrls().size}, deleted: ${result.getDeletedUrls().size}"
        )
        // Empty batches and a completed sync both exit before any lookup.
        if (result.getUpdatedUrls().isEmpty() && result.getDeletedUrls().isEmpty()) return
        if (syncDone) return

        val updatedChannels = mutableListOf<GroupChannel>()
        for (key in result.getUpdatedUrls()) {
            findChannel(key)?.let { updatedChannels.add(it) }
        }

        // comparison data for computing change type
        val syncSortData = getOldestSyncedSortData(order)

        val changeTypeMap = mutableMapOf<ChangeType, MutableList<GroupChannel>>()

        // Checks membership against the order's current synced set. An order without a set yields
        // false.
        val filter: (channel: GroupChannel) -> Boolean = { channel ->
            getSyncedChannelUrlMap()[order]?.contains(channel.getUrl()) ?: false
        }

        for (updatedChannel in updatedChannels) {
            // Tells the resolver whether backfill is still running and whether no synced token is
            // stored yet, null or empty.
            val groupChannelCollectionParams = GroupChannelCollectionParams(
                order,
                updatedChannel,
                syncSortData,
                !isSyncCompleted(),
                getSyncedToken(order).isNullOrEmpty(),
                { true },
                channelFilter = filter
            )
            val changeType = ChangeTypeResolver.resolve(groupChannelCollectionParams)
            changeTypeMap.getOrPut(changeType) { mutableListOf() }.add(updatedChannel)
        }

        val addedChannels = changeTypeMap[ChangeType.ADD] ?: listOf()

        // Copying and then replacing leaves the set other threads read untouched until the swap.
        val updatedSet = syncedChannelUrls[order]?.toMutableSet() ?: mutableSetOf()
        updatedSet.addAll(addedChannels.map { it.getUrl() })
        updatedSet.removeAll(result.getDeletedUrls())

        syncedChannelUrls[order] = updatedSet
        PreferenceStore.setString(
            ChannelSyncKeys.getSyncedChannelUrlsKey(order),
            JsonUtil.toJson(updatedSet)
        )

        synchronized(getOrderLock(order)) {
            updateOldestChannelData(order)
        }
    }

    /**
     * Callers in this class hold the order's lock. Synced URLs that do not resolve are skipped,
     * and the rest are sorted with compareByOrder so that the first becomes the oldest. If none
     * resolve, the previous value stays. Does nothing after completion.
     */
    fun updateOldestChannelData(order: GroupChannelListOrder) {
        Logger.debug("setupOldestChannelComparisonData: $order, syncCompleted: ${isSyncCompleted()}")
        if (isSyncCompleted()) return

        val oldestChannel: GroupChannel? =
            syncedChannelUrls[order]?.mapNotNull { findChannel(it) }
                ?.sortedWith { gc1, gc2 ->
                    compareByOrder(order, gc1, gc2)
                }?.firstOrNull()

        oldestChannel?.let { oldest ->
            oldestChannelData[order] = SyncSortData.fromChannel(oldest)
            Logger.info("new oldest data for $order = ${oldestChannelData[order].toString()}")
        }
    }

    // Fetches a GroupChannel from the channel data source.
    private fun findChannel(url: String): GroupChannel? {
        val channel = channelDataSource.fetchChannel(url)
        if (channel is GroupChannel) {
            return channel
        } else {
            return null
        }
    }

    /**
     * Each order has two tokens. The change-log token is read and written here, and the synced
     * token comes from query pages and seeds rebuilt queries.
     */
    private fun getLastToken(order: GroupChannelListOrder): String? {
        return PreferenceStore.getString(ChannelSyncKeys.getChangeLogsSyncTokenKey(order))
    }

    private fun saveLastToken(order: GroupChannelListOrder, token: String) {
        PreferenceStore.setString(ChannelSyncKeys.getChangeLogsSyncTokenKey(order), token)
    }

    private fun saveSyncedToken(order: GroupChannelListOrder, token: String) {
        PreferenceStore.setString(ChannelSyncKeys.getSyncedTokenKey(order), token)
    }

    private fun getSyncedToken(order: GroupChannelListOrder): String? {
        return PreferenceStore.getString(ChannelSyncKeys.getSyncedTokenKey(order))
    }

    // Restores the synced channel urls stored for each order while the sync is not complete.
    private fun loadSyncedChannelUrls() {
        if (isSyncCompleted()) {
            Logger.log(
                LogCategory.CHANNEL_SYNC,
                "Not loading any synced channel urls. sync is already complete."
            )
            return
        }

        PreferenceStore.getString("KEY_SYNCED_CHANNEL_URLS_BY_LASTMESSAGE")
            ?.takeIf { it.isNotEmpty() }
            ?.let {
                // The takeIf above ensures only non-empty strings are parsed.
                val urls = parseStoredUrls(it)
                Logger.dev(
                    LogCategory.CHANNEL_SYNC,
                    "last message : ${urls.joinToString(prefix = "[", postfix = "]")}"
                )
                syncedChannelUrls[GroupChannelListOrder.LATEST_LAST_MESSAGE] = urls.toHashSet()
            }
        Tracer.trace("csyncm2")

        PreferenceStore.getString("KEY_SYNCED_CHANNEL_URLS_BY_CHRONOLOGICAL")
            ?.takeIf { it.isNotEmpty() }
            ?.let {
                val urls = parseStoredUrls(it)
                Logger.dev(
                    LogCategory.CHANNEL_SYNC,
                    "chronological : ${urls.joinToString(prefix = "[", postfix = "]")}"
                )
                syncedChannelUrls[GroupChannelListOrder.CHRONOLOGICAL] = urls.toHashSet()
            }
        Tracer.trace("csyncm3")

        PreferenceStore.getString("KEY_SYNCED_CHANNEL_URLS_BY_ALPHABETICAL")
            ?.takeIf { it.isNotEmpty() }
            ?.let {
                val urls = parseStoredUrls(it)
                Logger.dev(
                    LogCategory.CHANNEL_SYNC,
                    "alpha: ${urls.joinToString(prefix = "[", postfix = "]")}"
                )
                syncedChannelUrls[GroupChannelListOrder.CHANNEL_NAME_ALPHABETICAL] = urls.toHashSet()
            }

        synchronized(getOrderLock(GroupChannelListOrder.LATEST_LAST_MESSAGE)) {
            updateOldestChannelData(GroupChannelListOrder.LATEST_LAST_MESSAGE)
        }
        synchronized(getOrderLock(GroupChannelListOrder.CHRONOLOGICAL)) {
            updateOldestChannelData(GroupChannelListOrder.CHRONOLOGICAL)
        }
        synchronized(getOrderLock(GroupChannelListOrder.CHANNEL_NAME_ALPHABETICAL)) {
            updateOldestChannelData(GroupChannelListOrder.CHANNEL_NAME_ALPHABETICAL)
        }
    }

    /**
     * Tries a JSON array first and falls back to a comma split on any failure. For example,
     * ["u1","u2"] parses as JSON, while u1,u2 is not a JSON array and splits into u1 and u2.
     */
    private fun parseStoredUrls(value: String): List<String> {
        return runCatching {
            val array = JSONArray(value)
            List(array.length()) { array.getString(it) }
        }.getOrElse { value.split(",") }
    }

    /**
     * The token provider reads the stored change-log token each time it is asked, so saves from
     * the callback apply to the next request. invalidateToken overwrites the stored token, and the
     * TTL comes from the session's expiry time.
     */
    private fun createChangeLogsSync(order: GroupChannelListOrder): ChangeLogsSync {
        val params = ChangeLogParams().apply {
            setIncludeFrozen(true)
            setIncludeMetadata(true)
            setIncludeChatNotification(
                PreferenceStore.getBoolean("KEY_CHANGELOG_INCLUDE_CHAT_NOTIFICATIONS")
                    ?: false
            )
        }

        return ChangeLogsSync(context, channelManager, params, object : TokenProvider {
            override fun getToken(): String? {
                val lastToken = getLastToken(order)
                lastToken?.let {
                    Logger.log(
                        LogCategory.CHANNEL_SYNC,
                        "lastToken order: $order, $lastToken, syncCompleted: ${isSyncCompleted()}"
                    )
                }
                return lastToken
            }

            override fun getTtl(): Long? {
                return context.getExpiryTime()
            }

            override fun invalidateToken() {
                Logger.log(
                    LogCategory.CHANNEL_SYNC,
                    "isChannelSyncCompleted: ${isSyncCompleted()}"
                )
                saveLastToken(order, "")
            }
        }, false).apply {
            setAutoRetry(false)
        }
    }

    // Updates the set of synced channel urls for an order.
    @Synchronized
    override fun updateSyncedChannels(
        order: GroupChannelListOrder,
        list: List<String>?,
        removedUrls: List<String>?
    ) {
        val syncDone = isSyncCompleted()
        Logger.log(
            LogCategory.CHANNEL_SYNC,
            "syncDone: $syncDone, order : $order, added : ${list?.size}"
        )
        if (syncDone) return

        val set = syncedChannelUrls[order]?.toMutableSet() ?: mutableSetOf()
        list?.let {
            set.addAll(list)
        }
        syncedChannelUrls[order] = set
        PreferenceStore.setString(ChannelSyncKeys.getSyncedChannelUrlsKey(order), JsonUtil.toJson(set))

        synchronized(getOrderLock(order)) {
            updateOldestChannelData(order)
        }
    }

    /**
     * Taking the order lock makes a read wait for a recompute in progress.
     */
    override fun getOldestSyncedSortData(order: GroupChannelListOrder): SyncSortData? {
        synchronized(getOrderLock(order)) {
            return oldestChannelData[order]
        }
    }

    /**
     * Returns the live set, or an empty set for an order never synced.
     */
    override fun getSyncedChannelUrls(order: GroupChannelListOrder): Set<String> {
        return syncedChannelUrls[order] ?: emptySet()
    }

    /**
     * Returns the concurrent map itself, typed read-only.
     */
    fun getSyncedChannelUrlMap(): Map<GroupChannelListOrder, Set<String>> {
        return syncedChannelUrls
    }

    /**
     * numValue must lie between zero and one less than the number of enum values, or the lookup
     * throws IndexOutOfBoundsException.
     */
    private fun getOrderLock(order: GroupChannelListOrder): Any {
        return orderLocks[order.numValue]
    }

    private fun compareByOrder(
        order: GroupChannelListOrder,
        gc1: GroupChannel,
        gc2: GroupChannel
    ): Int {
        return GroupChannel.compareBy(gc1, gc2, order, order.channelSortOrder)
    }

    /**
     * Recorded once per backfill page, and only when a user id is available.
     */
    private fun appendChannelSyncStat(order: GroupChannelListOrder) {
        Logger.debug("appendChannelSyncLocalCacheEventStat(order: $order, currentUser: ${context.getPendingRequest()?.getUserId()})")
        context.getPendingRequest()?.getUserId()?.let { userId ->
            val stat = LocalCacheEventStat(
                "", 0L,
                LocalCacheEventType.CHANNEL_BACK_SYNC, CacheResult.CACHE_FETCH,
                context.getInitParams().getCacheConfig().getLimit(),
                order.value,
                context.isInitialized(), userId
            )
            statCollectorManager.record(stat)
        }
    }

    /**
     * A batch counts as a hit only when both counts are zero. For example, 3 updated and 1 deleted
     * gives CACHE_MISS with 3 and "1".
     */
    private fun appendChannelChangelogStat(result: ChangeLogsResult) {
        Logger.debug("appendChannelChangelogSyncLocalCacheEventStat(updated: ${result.getUpdatedUrls().size}, deleted: ${result.getDeletedUrls().size})")
        context.getPendingRequest()?.getUserId()?.let { userId ->
            val stat = LocalCacheEventStat(
                "", 0L,
                LocalCacheEventType.CHANNEL_CHANGE_LOG_SYNC,
                if (result.getUpdatedUrls().size + result.getDeletedUrls().size == 0) CacheResult.CACHE_HIT else CacheResult.CACHE_MISS,
                result.getUpdatedUrls().size,
                result.getDeletedUrls().size.toString(),
                context.isInitialized(), userId
            )
            statCollectorManager.record(stat)
        }
    }
}
