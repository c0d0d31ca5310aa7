/*
 * Acts as a single process-wide entry point that owns one SendbirdChatMain instance and routes
 * public calls to it. init copies the params, replaces the cleanup and chat executors, and queues
 * creation of the main object on the cleanup executor. Database opening or cache clearing then
 * runs on the chat executor and sets databaseSetupFinished. getInstance waits up to 7 seconds for
 * that creation when init has run but the instance is still null, so most calls can follow init at
 * once. Fetch methods send request objects through the instance's request queue and turn
 * ApiResponse Success or Failure into callback arguments.
 */
package chat.main

import app.collection.MessageCollection
import app.collection.PollCollection
import app.config.deepCopy
import app.database.DatabaseListener
import app.db.LocalCacheFiles
import app.db.SdkClearCache
import app.extension.SdkExtension
import app.info.AppInfo
import app.local.LocalStorage
import app.local.SdkPreferences
import app.local.UserDataCache
import app.log.LogLevel
import app.log.Logger
import app.push.PushTokenType
import app.query.BannedUserListQuery
import app.query.ChannelListQuery
import app.query.OperatorListQuery
import app.query.ParticipantListQuery
import app.query.UserListQuery
import app.requests.channel.BlockedUserListRequest
import app.requests.channel.ChannelSettingsRequest
import app.requests.channel.MemberListRequest
import app.sdk.SdkRequest
import app.requests.settings.SettingsRequest
import app.requests.template.TemplateRequest
import app.requests.unread.UnreadCountSettingsRequest
import app.sdk.ProductType
import app.sdk.SendbirdChatMain
import app.search.SearchQuery
import app.sendbird.exception.SdkException
import app.sendbird.exception.SendbirdException
import app.state.ChatLifecycleCallbacks
import app.template.TemplateItem
import app.template.TemplateList
import app.util.ApiResponse
import app.util.CallbackDispatcher
import app.util.Dispatcher
import app.util.Either
import app.util.InitTracer
import app.util.SdkStartup
import app.util.getBoolean
import app.util.getInt
import app.util.getJsonArray
import app.util.getLong
import app.util.getStringOrNull
import app.util.shutdownAndAwait
import app.util.submitOrCall
import app.util.submitSafely
import chat.handler.BaseChannelHandler
import chat.handler.ChannelCallback
import chat.handler.ChannelSettingsCallback
import chat.handler.CompletionHandler
import chat.handler.ConnectCallback
import chat.handler.ConnectionHandler
import chat.handler.InitCallback
import chat.handler.IntResultCallback
import chat.handler.MemberListCallback
import chat.handler.MessageCallback
import chat.handler.PushCallback
import chat.handler.TemplateListCallback
import chat.handler.UnreadCountCallback
import chat.handler.UserCallback
import chat.handler.UserListCallback
import chat.handler.VoidCallback
import channel.NotificationTemplate
import channel.NotificationTemplateList
import channel.SuperChannelFilters
import channel.UserList
import groupchannel.params.AppInfoParams
import groupchannel.params.BannedUserListQueryParams
import groupchannel.params.ChannelListQueryParams
import groupchannel.params.InitParams
import groupchannel.params.MemberListParams
import groupchannel.params.MessageQueryParams
import groupchannel.params.OperatorListQueryParams
import groupchannel.params.ParticipantListQueryParams
import groupchannel.params.PollQueryParams
import groupchannel.params.SearchQueryParams
import groupchannel.params.TemplateParams
import groupchannel.params.UnreadCountParams
import groupchannel.params.UserListQueryParams
import com.sendbird.android.shadow.com.google.gson.JsonArray
import android.app.Application
import android.content.Context
import android.os.Build
import android.util.Log
import org.conscrypt.Conscrypt
import uikit.ChannelSettings
import java.security.Security
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutorService
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread

/**
 * The fields below are written by init, initChatMain, openDatabase and deAuthenticateBlocking, and
 * read by getInstance and the readiness checks, often from different executor threads.
 */
object SendbirdChatApi {

    /**
     * Set to true at the end of initInternal, before the main object exists; set back to false
     * when the provider throws in initChatMain and in deAuthenticateBlocking.
     */
    private var initialized = false
    /**
     * True once the main object is ready to use: set right away when caching is off, or after
     * openDatabase succeeds or falls back; reset to false when a caching init starts.
     */
    private var databaseSetupFinished = false
    /**
     * Assigned only by initChatMain on the cleanup executor; nulled at the start of a fresh init
     * and on deAuthenticateBlocking.
     */
    private var chatMain: SendbirdChatMain? = null
    /**
     * One instance for the object's lifetime; it is unregistered from the Application before each
     * fresh init and registered again in initChatMain, so it is never registered twice.
     */
    private val lifecycleCallbacks = ChatLifecycleCallbacks()
    /**
     * Created once and never replaced, unlike the two executors below; it runs the first hop of
     * connect and authenticateFeed, push registration, and the extension and product-version
     * writes.
     */
    private val eventExecutor = Dispatcher.createExecutor("sbc_we")
    /**
     * Replaced on every fresh init; it runs the database open, the sqlcipher and app id check, and
     * the second hop of connect and authenticateFeed.
     */
    private var chatExecutor: ExecutorService? = null
    /**
     * Replaced on every fresh init; it runs initChatMain, and getInstance submits an empty task to
     * it to wait for that work.
     */
    private var cleanupExecutor: ExecutorService? = null
    private var cleanupTask: Runnable? = null

    fun isInitialized() = initialized

    fun isDatabaseSetupFinished() = databaseSetupFinished

    @JvmStatic
    fun getSdkVersion() = "4.19.0"

    @JvmStatic
    fun getCacheSize(context: Context) = LocalCacheFiles.getSize(context)

    /**
     * Returns null on success and also when no instance can be obtained; otherwise it returns the
     * failure. Example: if LocalCacheFiles.delete returns false, the result is Right(false), which
     * becomes a SendbirdException with code 800700.
     */
    fun clearCachedData(context: Context, chatMain: SendbirdChatMain? = null): SendbirdException? {
        Logger.e("clearCachedDataBlocking")

        val result = try {
            // UserDataCache is cleared first, so it is emptied even when the early return below
            // happens.
            UserDataCache.clear()

            // Falls back to getInstance without the connected-state requirement, which may block
            // up to 7 seconds; if that throws, the method returns null without touching the
            // database or cache files.
            val _chatMain = chatMain ?: try {
                getInstance(requireConnectedState = false)
            } catch (e: Exception) {
                Logger.dev("clearCachedDataBlocking: chatMain is not initialized yet. ${e.message}")
                return null
            }

            // Database rows are cleared and the database closed before LocalCacheFiles.delete
            // removes the files on disk.
            _chatMain.clearData(SdkClearCache.DB_ONLY)
            _chatMain.db.close()

            // Right carries the Boolean from the file deletion; any Throwable from the steps above
            // becomes Left.
            Either.Right(LocalCacheFiles.delete(context))
        } catch (e: Throwable) {
            Logger.dev("Exception in deleting database. ${Log.getStackTraceString(e)}")
            Either.Left(SendbirdException(e))
        }

        return when (result) {
            is Either.Right -> {
                val b = result.value
                if (!b) {
                    SendbirdException("Failed to clear cached data.", 800700)
                } else {
                    null
                }
            }

            is Either.Left -> result.value
        }
    }

    /**
     * Destroys the instance with the given clear mode and unregisters the lifecycle callbacks,
     * ignoring every failure, including a missing instance. The executors are left running.
     */
    fun deAuthenticateBlocking(clearCache: SdkClearCache) {
        try {
            getInstance(requireConnectedState = false).apply {
                destroy(clearCache)
                try {
                    context.applicationContext.run {
                        (this as? Application)?.unregisterActivityLifecycleCallbacks(lifecycleCallbacks)
                    }
                } catch (ignore: Exception) { }
            }
        } catch (ignore: Exception) { }

        // These resets run even when getInstance threw, so a later init always takes the full path
        // rather than the same-init shortcut.
        initialized = false
        databaseSetupFinished = false
        chatMain = null
    }

    /**
     * Uses requireConnectedState = true, which only adds an error log when database setup is
     * unfinished; it does not throw for that.
     */
    fun getChatMain() = getInstance()

    /**
     * Both flags are needed: initialized turns true before the main object exists, and
     * databaseSetupFinished may still be false while the database opens.
     */
    @JvmStatic
    fun isReady() = initialized && databaseSetupFinished

    /**
     * Synchronized on this object, like init, so the synchronous part of the two cannot
     * interleave.
     */
    @JvmStatic
    @Synchronized
    fun authenticateFeed(
        userId: String,
        sessionToken: String?,
        feedToken: String?,
        callback: UserCallback?,
    ) {
        Logger.dev("-- isInitialized=($initialized, ${isReady()})")
        // Missing init is the one case that throws synchronously; every later failure goes to the
        // callback.
        if (!initialized) {
            Logger.e("SendbirdChat.init() should be called with returning true prior to authenticateFeed().")
            throw RuntimeException("SendbirdChat.init() should be called with returning true prior to authenticateFeed().")
        }
        // An empty userId is rejected through the callback with an SdkException, without using
        // either executor.
        if (userId.isEmpty()) {
            CallbackDispatcher.dispatch(callback) {
                val exception = SdkException("userId is empty.").apply {
                    Logger.w(message)
                }
                it.onUserResult(null, exception)
            }
            return
        }

        // The first hop on the event executor obtains the instance, which may block up to 7
        // seconds in getInstance; the second hop on the chat executor makes the actual call.
        submitOrCall(eventExecutor) {
            val chatMain = try {
                getInstance()
            } catch (e: Exception) {
                Logger.debug(e)
                CallbackDispatcher.dispatch(callback) {
                    it.onUserResult(
                        null,
                        SendbirdException(
                            "SendbirdChat initialize is not finished yet..(SendbirdChat.init() called=${isInitialized()}, db setup complete (if use local caching)=${isDatabaseSetupFinished()}.)",
                            800100
                        )
                    )
                }
                return@submitOrCall
            }
            submitOrCall(chatExecutor) {
                // Readiness is checked again on the chat executor because database setup also runs
                // there and may not have finished when this task runs.
                if (!isReady()) {
                    Logger.w("SendbirdChat initialize is not finished yet..(SendbirdChat.init() called=$initialized, db setup complete (if use local caching)=$databaseSetupFinished.)")
                    CallbackDispatcher.dispatch(callback) {
                        it.onUserResult(
                            null,
                            SendbirdException(
                                "SendbirdChat initialize is not finished yet..(SendbirdChat.init() called=${isInitialized()}, db setup complete (if use local caching)=${isDatabaseSetupFinished()}.)",
                                800100
                            )
                        )
                    }
                    return@submitOrCall
                }
                // The user and error from the instance are forwarded to the caller's callback
                // unchanged.
                chatMain.authenticateFeed(userId, sessionToken, feedToken) { user, e ->
                    CallbackDispatcher.dispatch(callback) {
                        it.onUserResult(user, e)
                    }
                }
            }
        }
    }

    /**
     * Follows the same two-hop pattern as authenticateFeed but is not synchronized.
     */
    @JvmStatic
    fun connect(
        userId: String,
        accessToken: String?,
        prevConnectionId: String?,
        activeApp: String?,
        callback: ConnectCallback?,
    ) {
        Logger.dev("-- isInitialized=($initialized, ${isReady()})")
        if (!initialized) {
            Logger.e("SendbirdChat.init() should be called with returning true prior to connect().")
            throw RuntimeException("SendbirdChat.init() should be called with returning true prior to connect().")
        }
        if (userId.isEmpty()) {
            CallbackDispatcher.dispatch(callback) {
                val exception = SdkException("userId is empty.").apply {
                    Logger.w(message)
                }
                it.onConnected(null, exception)
            }
            return
        }

        submitOrCall(eventExecutor) {
            val chatMain = try {
                getInstance()
            } catch (e: Exception) {
                Logger.debug(e)
                CallbackDispatcher.dispatch(callback) {
                    it.onConnected(
                        null,
                        SendbirdException(
                            "SendbirdChat is not ready yet..(SendbirdChat.init() called=${isInitialized()}, db setup complete (if use local caching)=${isDatabaseSetupFinished()}.)",
                            800100
                        )
                    )
                }
                return@submitOrCall
            }
            // The nanosecond timestamp string, such as "81234567890123", tags this attempt so the
            // handler log line below can be matched to it; it is also passed to chatMain.connect.
            val connectId = System.nanoTime().toString()
            submitOrCall(chatExecutor) {
                if (!isReady()) {
                    Logger.w("SendbirdChat is not ready yet..(SendbirdChat.init() called=$initialized, db setup complete (if use local caching)=$databaseSetupFinished.)")
                    CallbackDispatcher.dispatch(callback) {
                        it.onConnected(
                            null,
                            SendbirdException(
                                "SendbirdChat is not ready yet..(SendbirdChat.init() called=${isInitialized()}, db setup complete (if use local caching)=${isDatabaseSetupFinished()}.)",
                                800100
                            )
                        )
                    }
                    return@submitOrCall
                }
                chatMain.connect(
                    userId,
                    accessToken,
                    prevConnectionId,
                    activeApp,
                    connectId,
                ) { user, e ->
                    CallbackDispatcher.dispatch(callback) {
                        Logger.dev("[$connectId] handler is called ${user.toString()} ${e.toString()}")
                        it.onConnected(user, e)
                    }
                }
            }
        }
    }

    /**
     * Each query factory passes params.copy() rather than the caller's object, and each throws
     * through getInstance when there is no instance.
     */
    @JvmStatic
    fun createUserListQuery(params: UserListQueryParams): UserListQuery {
        return UserListQuery(
            getInstance().context,
            params.copy()
        )
    }

    @JvmStatic
    fun createChannelListQuery(params: ChannelListQueryParams): ChannelListQuery {
        return ChannelListQuery(
            getInstance().context,
            params.copy(),
        )
    }

    @JvmStatic
    fun createSearchQuery(params: SearchQueryParams): SearchQuery {
        // getInstance is called twice here; both calls return the same field unless an init runs
        // in between.
        return SearchQuery(getInstance().context, getInstance().channelManager, params.copy())
    }

    @JvmStatic
    fun createParticipantListQuery(params: ParticipantListQueryParams): ParticipantListQuery {
        return ParticipantListQuery(getInstance().context, params.copy())
    }

    @JvmStatic
    fun createOperatorListQuery(params: OperatorListQueryParams): OperatorListQuery {
        return OperatorListQuery(getInstance().context, params.copy())
    }

    @JvmStatic
    fun createBannedUserListQuery(params: BannedUserListQueryParams): BannedUserListQuery {
        return BannedUserListQuery(getInstance().context, params.copy())
    }

    @JvmStatic
    fun createMessageQuery(params: MessageQueryParams): MessageCollection {
        val chatMain = getInstance()
        // handler is assigned to the copy explicitly, so the copy gets the caller's handler
        // through assignment rather than through copy().
        return chatMain.createMessageCollection(params.copy().apply {
            handler = params.handler
        })
    }

    @JvmStatic
    fun createPollQuery(params: PollQueryParams): PollCollection {
        // The nested filter is copied too, so the collection's filter is a separate object from
        // the caller's; handler is reassigned as in createMessageQuery.
        val copiedParams = params.copy(
            filter = params.filter.copy()
        ).apply {
            handler = params.handler
        }
        return getInstance().createPollCollection(copiedParams)
    }

    /**
     * Returns false when the list is empty, when any extension is invalid, or when any customData
     * key or value contains & or =. Example: {"a" to "b=c"} is rejected. Otherwise the write is
     * queued on the event executor and true is returned before it is applied.
     */
    @JvmStatic
    fun setSdkExtensions(extensions: List<SdkExtension>, customData: Map<String, String>?): Boolean {
        return if (extensions.isEmpty() || extensions.any { !it.isValid() }) {
            // For an empty list find yields null, so the log prints a null version.
            extensions.find { !it.isValid() }.let {
                Logger.w("Invalid SDK version (${it?.version})")
            }
            false
        } else if (customData != null && customData.isNotEmpty() && customData.any { (k, v) ->
                "[&=]".toRegex().containsMatchIn(k) || "[&=]".toRegex().containsMatchIn(v)
        }) {
            Logger.w("customData's key, value should not contain \"&\" or \"=\".")
            false
        } else {
            eventExecutor.submit(Runnable {
                val extensionData = getInstance().context.extensionData
                // Extensions are keyed by their key, so a later extension with the same key
                // overwrites an earlier one in the map.
                extensionData.sdkExtensions.putAll(extensions.map { it.key to it })
                extensionData.customData.putAll(customData ?: mapOf())
            })
            true
        }
    }

    @JvmStatic
    fun addConnectionCallback(callback: VoidCallback?) {
        getInstance().addConnectionCallback {
            CallbackDispatcher.dispatch(callback) {
                it.onCompleted()
            }
        }
    }

    /**
     * Empty arguments or a key that ProductType.fromKey maps to None are ignored silently.
     * fetchSettings only sends its request once this has stored a UIKit version, which happens
     * asynchronously on the event executor.
     */
    @JvmStatic
    fun setProductVersion(key: String, version: String) {
        if (key.isEmpty() || version.isEmpty()) {
            return
        }
        val platformType = ProductType.fromKey(key)
        if (platformType == ProductType.None) {
            return
        }

        eventExecutor.submit(Runnable {
            getInstance().context.productVersions[platformType] = version
        })
    }

    @JvmStatic
    fun getAndroidSdkVersion(): String = android.os.Build.VERSION.SDK_INT.toString()

    /**
     * Toggles lifecycle auto-detection; when enabled the context takes the detected foreground
     * state, and when disabled it is forced to foreground.
     */
    @JvmStatic
    fun setUseLocalCache(enabled: Boolean) {
        lifecycleCallbacks.setAutoDetectionEnabled(enabled)
        if (enabled) {
            getInstance().context.setForegroundState(lifecycleCallbacks.isForeground())
        } else {
            getInstance().context.setForegroundState(true)
        }
    }

    /**
     * Throws through getInstance when there is no instance, unlike getCurrentUserInfo, which
     * returns null.
     */
    @JvmStatic
    fun getCurrentUser() = getInstance().context.userInfo

    /**
     * Any exception, including a missing instance, is reported as CLOSED.
     */
    @JvmStatic
    fun getConnectionState(): ConnectionState {
        return try {
            getInstance().connectionState
        } catch (e: Exception) {
            ConnectionState.CLOSED
        }
    }

    @JvmStatic
    fun getCurrentUserId(): String? {
        return try {
            // Does not require the connected state, and returns null on any failure or when no
            // user is set.
            getInstance(requireConnectedState = false).context.currentUser?.userId
        } catch (e: Exception) {
            null
        }
    }

    @JvmStatic
    fun getConnectionHandler(identifier: String): ConnectionHandler? {
        // An empty identifier returns null without touching the instance.
        if (identifier.isEmpty()) {
            return null
        }

        return getInstance().getConnectionHandler(identifier)
    }

    @JvmStatic
    fun getChannelHandler(identifier: String): BaseChannelHandler? {
        if (identifier.isEmpty()) {
            return null
        }
        return getInstance().getCacheHandler(identifier)
    }

    fun getCleanupTask() = cleanupTask

    /**
     * Connects with no previous connection id and no active app.
     */
    @JvmStatic
    fun connectWithUserId(
        userId: String,
        accessToken: String?,
        callback: ConnectCallback?,
    ) {
        connect(userId, accessToken, null, null, callback)
    }

    @JvmStatic
    fun getCurrentUserInfo() = try {
        getInstance().context.currentUser
    } catch (ignore: Exception) {
        null
    }

    /**
     * Runs on the event executor and registers the token as GCM type, with unique passed through
     * and the two remaining flags fixed to false.
     */
    @JvmStatic
    fun sendRegisterPushToken(gcmRegToken: String, unique: Boolean, k: PushCallback?) {
        submitOrCall(eventExecutor) {
            getInstance()
                .accountManager.registerPushToken(PushTokenType.GCM, gcmRegToken, unique, false, false) { a, e ->
                    CallbackDispatcher.dispatch(k) {
                        it.onResult(a, e)
                    }
                }
        }
    }

    /**
     * Returns whatever addSessionCallback returns; each session result is passed to the handler.
     */
    @JvmStatic
    fun addSessionHandler(f: CompletionHandler?) = getInstance().accountManager.addSessionCallback { e ->
        CallbackDispatcher.dispatch(f) {
            it.onResult(e)
        }
    }

    @JvmStatic
    fun fetchAppInfo(params: AppInfoParams, f: CompletionHandler?) {
        getInstance().accountManager.fetchAppInfo(params.copy()) { e ->
            CallbackDispatcher.dispatch(f) {
                it.onResult(e)
            }
        }
    }

    /**
     * Builds the request, sends it through the instance's request queue, and passes either the
     * wrapped result or the error to the callback.
     */
    @JvmStatic
    fun fetchBlockedUsers(j: UserListCallback?) {
        with(BlockedUserListRequest()) {
            getInstance().requestQueue.send(this) { response ->
                when (response) {
                    is ApiResponse.Success -> CallbackDispatcher.dispatch(j) {
                            it.onResult(UserList(response.value), null)
                        }

                    is ApiResponse.Failure -> CallbackDispatcher.dispatch(j) {
                            it.onResult(null, response.error)
                        }
                }
            }
        }
    }

    @JvmStatic
    fun fetchTemplates(
        documentId: String?,
        params: TemplateParams,
        l: TemplateListCallback?,
    ) {
        with(TemplateRequest(documentId, params)) {
            getInstance().requestQueue.send(this) { response ->
                when (response) {
                    is ApiResponse.Success -> {
                        val json = response.value
                        val next = json.getStringOrNull("next")
                        val hasMore = json.getBoolean("has_more", false)
                        // A missing templates array becomes an empty list and a missing has_more
                        // becomes false. Example:
                        // {"templates":[{},{}],"has_more":true,"next":"t2"} gives
                        // TemplateList(true, "t2", two items).
                        val templates = json.getJsonArray("templates", JsonArray()).map {
                            TemplateItem(it.toString())
                        }
                        CallbackDispatcher.dispatch(l) {
                            it.onResult(TemplateList(hasMore, next, templates), null)
                        }
                    }

                    is ApiResponse.Failure  -> CallbackDispatcher.dispatch(l) {
                            it.onResult(null, response.error)
                        }
                }
            }
        }
    }

    @JvmStatic
    fun fetchChannelSettings(key: String, c: ChannelSettingsCallback?) {
        with(ChannelSettingsRequest(key)) {
            getInstance().requestQueue.send(this) { response ->
                when (response) {
                    is ApiResponse.Success -> {
                        val json = response.value
                        CallbackDispatcher.dispatch(c) {
                            it.onResult(NotificationTemplate(json), null)
                        }
                    }

                    is ApiResponse.Failure  -> CallbackDispatcher.dispatch(c) {
                            it.onResult(null, response.error)
                        }
                }
            }
        }
    }

    @JvmStatic
    fun fetchMembers(
        key: String?,
        params: MemberListParams,
        m: MemberListCallback?,
    ) {
        // The params are copied before building the request, so later changes by the caller do not
        // reach it.
        with(MemberListRequest(key, params.copy())) {
            getInstance().requestQueue.send(this) { response ->
                when (response) {
                    is ApiResponse.Success -> {
                        val json = response.value
                        val next = json.getStringOrNull("next")
                        val hasMore = json.getBoolean("has_more", false)
                        // next and has_more are removed from the response JSON itself before
                        // NotificationTemplateList reads the remaining fields.
                        json.remove("next")
                        json.remove("has_more")
                        val list = NotificationTemplateList(json)
                        CallbackDispatcher.dispatch(m) {
                            it.onResult(list, hasMore, next, null)
                        }
                    }

                    is ApiResponse.Failure  -> CallbackDispatcher.dispatch(m) {
                            // On failure the callback receives no list, hasMore false and no
                            // cursor.
                            it.onResult(null, false, null, response.error)
                        }
                }
            }
        }
    }

    @JvmStatic
    fun fetchSdkSettings(j: ChannelCallback?) {
        with(SettingsRequest()) {
            getInstance().requestQueue.send(this) { response ->
                when (response) {
                    is ApiResponse.Success -> CallbackDispatcher.dispatch(j) {
                            it.onResult(AppInfo(response.value), null)
                        }

                    is ApiResponse.Failure  -> CallbackDispatcher.dispatch(j) {
                            it.onResult(null, response.error)
                        }
                }
            }
        }
    }

    @Deprecated("Use fetchUnreadCount(params, UnreadCountCallback) instead.")
    @JvmStatic
    fun fetchUnreadCount(params: UnreadCountParams, handler: IntResultCallback?) {
        // The feed count is dropped; a null handler makes this a no-op through the safe call.
        fetchUnreadCount(params, UnreadCountCallback { count, _, e ->
            handler?.onResult(count, e)
        })
    }

    @JvmStatic
    fun fetchUnreadCount(params: UnreadCountParams, t: UnreadCountCallback?) {
        val copiedParams = params.copy()
        // Unsupported super channel filters fail fast through the callback with counts 0 and 0,
        // without sending any request.
        if (!SuperChannelFilters.supportedFilters().contains(copiedParams.superChannelFilter)) {
            CallbackDispatcher.dispatch(t) {
                val exception = SdkException(
                    "SuperChannelFilter (${copiedParams.superChannelFilter}) is not supported. Only supports ${SuperChannelFilters.supportedFilters()}"
                )
                Logger.w(exception.message)
                it.onResult(0, 0, exception)
            }
            return
        }
        with(UnreadCountSettingsRequest(getInstance().context, copiedParams, getCurrentUserInfo())) {
            getInstance().requestQueue.send(this) { response ->
                when (response) {
                    is ApiResponse.Success -> {
                        // Missing count fields default to 0, so an empty success body reports 0
                        // and 0 with no error.
                        val unreadCount = response.value.getInt("unread_count", 0)
                        val unreadFeedCount = response.value.getInt("unread_feed_count", 0)
                        CallbackDispatcher.dispatch(t) {
                            it.onResult(unreadCount, unreadFeedCount, null)
                        }
                    }

                    is ApiResponse.Failure  -> CallbackDispatcher.dispatch(t) {
                            it.onResult(0, 0, response.error)
                        }
                }
            }
        }
    }

    @JvmStatic
    fun fetchSettings(s: MessageCallback?) {
        // The request is built from the app id, but it is only sent when a UIKit version was
        // stored through setProductVersion; otherwise the callback gets error code 800111.
        with(SdkRequest(getInstance().context.appId)) {
            if (getInstance().context.productVersions.containsKey(ProductType.UIKit)) {
                getInstance().requestQueue.send(this) { response ->
                    when (response) {
                        is ApiResponse.Success -> {
                            val json = response.value
                            json.getLong("updated_at", 0L)
                            CallbackDispatcher.dispatch(s) {
                                it.onResult(ChannelSettings(json), null)
                            }
                        }

                        is ApiResponse.Failure  -> CallbackDispatcher.dispatch(s) {
                                it.onResult(null, response.error)
                            }
                    }
                }
            } else {
                CallbackDispatcher.dispatch(s) {
                    it.onResult(null, SendbirdException("This configuration is only supported to UIKit users.", 800111))
                }
            }
        }
    }

    /**
     * Synchronized, so concurrent init calls run their synchronous part one at a time.
     * localCacheConfig is deep-copied and chatMainProvider is reassigned on the copy; the Boolean
     * from initInternal is ignored, so failures reach the caller only through the callback.
     */
    @JvmStatic
    @Synchronized
    fun init(initParams: InitParams, handler: InitCallback) {
        InitTracer.mark("chat_init_start")

        initInternal(
            initParams.copy(
                localCacheConfig = initParams.localCacheConfig.deepCopy()
            ).apply {
                chatMainProvider = initParams.chatMainProvider
            }, handler)

        InitTracer.mark("chat_init_done")
    }

    @JvmStatic
    fun registerConnectionHandler(identifier: String, handler: ConnectionHandler) {
        Logger.dev("id: $identifier, handler: $handler")
        if (identifier.isEmpty()) return
        getInstance().addConnectionHandler(identifier, handler)
    }

    @JvmStatic
    fun registerChannelHandler(identifier: String, handler: BaseChannelHandler) {
        Logger.dev("id: $identifier, handler: $handler")
        if (identifier.isEmpty()) return
        getInstance().addChannelHandler(identifier, handler)
    }

    /**
     * Inserts the Conscrypt provider at position 1, the highest preference in java.security; a
     * missing dependency shows up as NoClassDefFoundError. Failures are only printed, and init
     * does not wait for this thread.
     */
    private fun initConscrypt() {
        Logger.d("initConscrypt")
        try {
            Logger.d("conscrypt inserted at ${Security.insertProviderAt(Conscrypt.newProvider(), 1)}")
        } catch (e: NoClassDefFoundError) {
            println("[SendbirdChat] Couldn't locate conscrypt dependency from your build.gradle. If this is intended, you can safely ignore this log.\nDetail error = ${Log.getStackTraceString(e)}")
        } catch (e: Throwable) {
            println("[SendbirdChat] TLS 1.3 might be disabled for some unknown reason. If this is intended, you can safely ignore this log.\nDetailed error = ${Log.getStackTraceString(e)}")
        }
    }

    private fun initInternal(initParams: InitParams, callback: InitCallback): Boolean {
        // The caller's log level is applied only when the current level's order is above DEV's
        // order, so a level already at or below DEV stays in place.
        if (Logger.getLogLevel().order > LogLevel.DEV.order) {
            Logger.setLogLevel(initParams.logLevel)
        }
        Logger.i("init: $initParams")

        SdkStartup.prepare()

        // A blank app id fails through the callback and returns false, before any executor or
        // field is changed.
        if (initParams.appId.isBlank()) {
            Logger.e("App ID should contain a valid value.")
            CallbackDispatcher.dispatch(callback) {
                val exception = SdkException("App ID should contain a valid value.").apply {
                    Logger.w(message)
                }
                callback.onInitFailed(exception)
            }

            return false
        }

        val chatMain = chatMain

        Logger.d("previous chatMain exists: ${chatMain != null}")
        // Same-init shortcut: the existing instance is kept and only its params are updated, with
        // no new executors. If caching is on and the database is still opening, success is
        // reported from the chat executor instead of right away.
        if (chatMain != null
            && chatMain.context?.isSameInit(initParams) == true
        ) {
            Logger.d("same init. isDbOpened = ${chatMain.db.isOpened()}, isDatabaseSetupFinished = $databaseSetupFinished")

            chatMain.context.updateInitParams(initParams)

            if (initParams.isForeground) {
                lifecycleCallbacks.markForeground()
            }

            if (initParams.useCaching && !databaseSetupFinished) {
                chatExecutor?.let {
                    submitOrCall(it) {
                        handleInitSucceed(callback)
                    }
                }
            } else {
                CallbackDispatcher.dispatch(callback) {
                    callback.onInitSucceed()
                }
            }
            return true
        }

        // Terminate executors of a previous init before creating new ones.
        cleanupExecutor?.shutdownAndAwait()

        // Both old executors are drained through shutdownAndAwait before replacement, so work
        // queued by the previous init does not run on the new ones.
        chatExecutor?.shutdownAndAwait()

        // With the field null, getInstance calls made during the rebuild wait on the new cleanup
        // executor instead of returning the old instance.
        this@SendbirdChatApi.chatMain = null

        // The millisecond suffix gives each init's executors a distinct thread name.
        val cleanupExecutor = Dispatcher.createExecutor("sbc_cmce_${System.currentTimeMillis()}").also {
            this@SendbirdChatApi.cleanupExecutor = it
        }
        Dispatcher.createExecutor("sbc_ce_${System.currentTimeMillis()}").also {
            this@SendbirdChatApi.chatExecutor = it
        }

        // This reads the local captured before the field was nulled, so the old instance is still
        // available for initChatMain to destroy.
        val previousChatMain = chatMain

        thread {
            initConscrypt()
        }

        val context = initParams.context

        // Unregistering here pairs with the registration in initChatMain, so the same callbacks
        // object is never registered twice.
        try {
            (context.applicationContext as? Application)?.run {
                unregisterActivityLifecycleCallbacks(lifecycleCallbacks)
            }
        } catch (e: Exception) {
        }

        lifecycleCallbacks.reset()

        UserDataCache.init(context.applicationContext)
        LocalStorage.init(context.applicationContext)
        SdkPreferences.init(context.applicationContext)

        // Only caching inits reset the flag; without caching it keeps its old value until
        // initChatMain sets it to true.
        if (initParams.useCaching) {
            databaseSetupFinished = false
        }

        InitTracer.reset()

        // Creation of the main object runs on the cleanup executor; initInternal returns before it
        // finishes, with initialized already true.
        submitOrCall(cleanupExecutor) {
            initChatMain(previousChatMain, context, initParams, callback)
        }

        initialized = true

        InitTracer.mark("INIT_FINISHED")

        return true
    }

    /**
     * When init has run but the instance is null, an empty task is submitted to the cleanup
     * executor and awaited for up to 7 seconds; timeouts and rejections are swallowed. Example: a
     * provider still busy after 7 seconds leads to the RuntimeException below.
     */
    fun getInstance(requireConnectedState: Boolean = true): SendbirdChatMain {
        if (this.chatMain == null && initialized) {
            // Waits until the chat main creation queued on the executor has finished.
            try {
                submitOrCall(cleanupExecutor) { }?.get(7, TimeUnit.SECONDS)
            } catch (e: Exception) {
            }
        }
        val chatMain: SendbirdChatMain = chatMain ?: run {
            Logger.e("SendbirdChat instance hasn't been initialized yet. Try SendbirdChat.init().")
            throw RuntimeException("SendbirdChat instance hasn't been initialized yet. Try SendbirdChat.init().")
        }

        // A false requireConnectedState only skips this log; neither value makes the method throw
        // over database state.
        if (!databaseSetupFinished && requireConnectedState) {
            Logger.e("SendbirdChat db setup is not finished yet.")
        }

        return chatMain
    }

    private fun initChatMain(previousChatMain: SendbirdChatMain?, context: Context, initParams: InitParams, callback: InitCallback) {
        // The previous instance is destroyed with both database and memory cleared before the new
        // one is provided.
        previousChatMain?.destroy(SdkClearCache.DB_AND_MEMORY)

        (context.applicationContext as? Application)?.registerActivityLifecycleCallbacks(lifecycleCallbacks)

        InitTracer.mark("scm_provide")

        // On provider failure, initialized is cleared, an UnsatisfiedLinkError becomes code 800701
        // and anything else becomes 800103 with the tracer summary, and both executors are shut
        // down, so a further init is needed.
        val main = try {
            initParams.chatMainProvider.provide(initParams, lifecycleCallbacks)
        } catch (e: Throwable) {
            initialized = false
            val exception = if (e is UnsatisfiedLinkError) {
                SendbirdException("There's no sqlcipher dependencies. ${e.message}", e, 800701)
            } else {
                SendbirdException("SendbirdChatMain initialize failed. $e ${e.message}\n${InitTracer.summary()}\ntotal time: ${InitTracer.totalTime()}", e, 800103)
            }
            Logger.error(exception)
            CallbackDispatcher.dispatch(callback) {
                it.onInitFailed(exception)
            }
            cleanupExecutor?.shutdown()
            chatExecutor?.shutdownNow()
            return
        }

        InitTracer.mark("scm_provide_done")

        chatMain = main

        if (initParams.isForeground) {
            lifecycleCallbacks.markForeground()
        }

        // With caching, the sqlcipher and app id check is queued on the chat executor before
        // setupLocalCache queues the database open there. Without caching, the flag is set at once
        // and success is reported without waiting for the queued cache wipe.
        if (initParams.useCaching) {
            submitOrCall(chatExecutor) {
                checkSqlcipherAndAppId(initParams, main)
            }
            setupLocalCache(main, context, initParams.appId, callback)
        } else {
            databaseSetupFinished = true
            submitOrCall(chatExecutor) {
                clearCachedDataOnStart(context, main)
            }
            CallbackDispatcher.dispatch(callback) {
                it.onInitSucceed()
            }
        }
    }

    /**
     * Wipes all user data cache entries and preferences, then the database and cache files;
     * initChatMain ignores the returned error.
     */
    private fun clearCachedDataOnStart(context: Context, chatMain: SendbirdChatMain): SendbirdException? {
        UserDataCache.clearAll()
        SdkPreferences.clear()
        return clearCachedData(context, chatMain)
    }

    /**
     * A null future means there was no chat executor or submitSafely returned none; init then
     * fails with code 800100 instead of opening the database.
     */
    private fun setupLocalCache(chatMain: SendbirdChatMain, context: Context, appId: String, callback: InitCallback) {
        Logger.d("setupLocalCache")

        val future = chatExecutor?.let {
            submitSafely(it) {
                openDatabase(chatMain, context, appId, callback)
            }
        }

        if (future == null) {
            CallbackDispatcher.dispatch(callback) {
                it.onInitFailed(
                    SendbirdException(
                        IllegalStateException("ChatMainExecutor is disabled. Current init process interrupted from consecutive SendbirdChat.init() call."),
                        800100
                    )
                )
            }
        }
    }

    /**
     * Blocks a chat executor thread for up to 60 seconds on a latch released only by onCompleted.
     * On any throwable, including the timeout, local caching is turned off, cached data is
     * cleared, and the flag is still set so isReady can become true.
     */
    private fun openDatabase(
        chatMain: SendbirdChatMain,
        context: Context,
        appId: String,
        callback: InitCallback
    ) {
        try {
            val timeout = 60L
            val countDownLatch = CountDownLatch(1)

            chatMain.openDatabase(
                context.applicationContext,
                object : DatabaseListener {
                    override fun onCreate() {
                        Logger.dev(">> SendbirdChat database onCreate")
                    }

                    override fun onUpgrade(oldVersion: Int, newVersion: Int) {
                        Logger.dev(">> onUpgrade, oldVersion=$oldVersion, newVersion=$newVersion")
                        // A schema upgrade is reported to the caller as the start of a migration;
                        // opening continues on the same latch.
                        CallbackDispatcher.dispatch(callback) {
                            it.onMigrationStarted()
                        }
                    }

                    override fun onStarted() {
                        Logger.dev(">> SendbirdChat database onStarted")
                    }

                    override fun onCompleted() {
                        Logger.dev(">> SendbirdChat database onCompleted")
                        countDownLatch.countDown()
                    }

                    override fun onOpened() {
                        Logger.dev(">> SendbirdChat database has been opened")
                    }
                }
            )

            if (!countDownLatch.await(timeout, TimeUnit.SECONDS)) {
                throw SendbirdException("Db initialize took more than $timeout seconds.", 800700)
            }

            // The stored app id is what checkSqlcipherAndAppId compares against on the next init.
            SdkPreferences.putString(
                "KEY_CURRENT_APPID",
                appId
            )
            chatMain.context.initParams.localCacheConfig.sqlcipherConfig
            SdkPreferences.putBoolean("KEY_SQLCIPHER_ENABLED", false)

            // Set before the success callback, so code run from onInitSucceed sees isReady as
            // true.
            databaseSetupFinished = true

            CallbackDispatcher.dispatch(callback) {
                it.onInitSucceed()
            }
        } catch (t: Throwable) {
            Logger.w("++ Changing to useLocalCache=false mode from exception:\n${Log.getStackTraceString(t)}")

            chatMain.context.setUseLocalCaching(false)

            clearCachedData(context, chatMain)

            databaseSetupFinished = true

            // The failure is reported with code 800700 even though the instance stays usable
            // without local caching.
            CallbackDispatcher.dispatch(callback) {
                it.onInitFailed(SendbirdException(t, 800700))
            }
        }
    }

    /**
     * Runs on the chat executor before the database open. A stored sqlcipher flag of true clears
     * cached data, and a stored app id that differs from the current one, for example "A" saved
     * and "B" now, wipes the data for the old app.
     */
    private fun checkSqlcipherAndAppId(initParams: InitParams, chatMain: SendbirdChatMain) {
        SdkPreferences.apply {
            this.load()
            initParams.localCacheConfig.sqlcipherConfig

            // If the sqlcipher usage flag has changed, cached data is cleared and the db is re-initialized.
            val isUsedSqlcipher: Boolean? = getBoolean("KEY_SQLCIPHER_ENABLED")
            if (isUsedSqlcipher != null
                && isUsedSqlcipher != false
            ) {
                Logger.i("SqlcipherConfig has changed. Use sqlcipher:$isUsedSqlcipher -> false. Clear cached data and re-initialize db.")
                clearCachedData(initParams.context, chatMain)
            }

            val savedAppId = getString("KEY_CURRENT_APPID")
            Logger.i("savedAppId: $savedAppId")
            if (savedAppId != null && savedAppId.isNotEmpty() && savedAppId != initParams.appId) {
                Logger.w("-- The previous app id and current app id is not matched.")
                Logger.dev("isDatabaseSetupFinished: $databaseSetupFinished")
                // Before setup finishes, the full file-level clear is used; afterwards, the
                // instance's database and memory, the user data cache and all preferences are
                // cleared instead.
                if (!databaseSetupFinished) {
                    clearCachedData(initParams.context, chatMain)
                } else {
                    chatMain.clearData(SdkClearCache.DB_AND_MEMORY)
                    UserDataCache.clearAll()
                    // Inside the apply block this resolves to SdkPreferences.clear, which also
                    // removes the saved app id.
                    clear()
                }
            }
        }
    }

    /**
     * Used by the same-init shortcut to report success from the chat executor.
     */
    private fun handleInitSucceed(callback: InitCallback) {
        CallbackDispatcher.dispatch(callback) {
            callback.onInitSucceed()
        }
    }
}
