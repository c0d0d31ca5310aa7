/*
 * Manages the logged-in user's session on top of a SessionManager. It stores login results in the
 * context and, when caching is on, in PreferenceStore, and it reloads them from there. Connect,
 * the login handoff and logout go through a lazily built ActionAlignment, while file messages go
 * through the context's request queue and refresh the current user from the response. As a
 * CommandHandler it reacts to session, user-event and channel-update commands by resetting state
 * or notifying the TotalCountHandler listeners held by the broadcaster, and it calls the
 * completion handler once on every path.
 */
package app.session

import android.content.Context
import app.sdk.SessionManager
import app.util.ApiResponse
import app.util.Either
import auth.LoginType
import broadcast.LifeCycleBroadcaster
import broadcast.ListenerRegistry
import chat.handler.PollCallback
import chat.handler.ResultCallback
import chat.handler.TotalCountHandler
import chat.main.ReadStatus
import com.sendbird.android.shadow.com.google.gson.JsonObject
import com.sendbird.android.shadow.com.google.gson.JsonParser
import command.ChannelUpdateCommand
import command.UserEventCommand
import connection.ConnectionConfig
import dispatcher.CommandHandler
import dispatcher.HandlerDispatcher
import events.CacheCommand
import events.ConnectCommand
import events.ConnectionStateCommand
import events.SessionEvent
import events.UserUpdateCommand
import groupchannel.params.FileMessageParams
import java.io.File
import logging.Logger
import login.LoginInfo
import protocol.Command
import requests.FileUploadRequest
import requests.FileUrlRequest
import storage.LocalCache
import storage.PreferenceStore
import user.ChannelManager
import user.User

internal class UserSessionManager(
        val applicationContext: Context,
        val context: SessionManager,
        private val eventDispatcher: HandlerDispatcher,
        private val broadcaster: LifeCycleBroadcaster<TotalCountHandler> = LifeCycleBroadcaster(true)

): CommandHandler, ListenerRegistry<TotalCountHandler> {
    private val userSession: Lazy<ContextHolder> = lazy { ContextHolder(context) }

    /**
     * Built on first use, so the first call to connect, saveLoginInfo or logout, or the first
     * ConnectCommand, creates it.
     */
    private val syncManager by lazy { ActionAlignment(applicationContext, context) }

    /**
     * Tracks updated channels and counts; it is cleared on ConnectCommand and handed to listeners
     * on channel updates.
     */
    val eventQueue: ChannelManager = ChannelManager()

    val connectionConfig: ConnectionConfig
        get() = context.connectionConfig

    /**
     * The current user lives in the context's pendingRequest field, which saveLoginInfo and
     * loadUserInfoFromCache set.
     */
    val currentUser: User?
        get() = context.pendingRequest

    private fun loadChangelogBase() {
        // With no stored value the base becomes Long.MAX_VALUE, so the first positive timestamp
        // saved replaces it.
        context.expiryTime = PreferenceStore.getLong("KEY_CHANGELOG_BASE_TS") ?: Long.MAX_VALUE
    }

    private fun saveChangelogBase(timestamp: Long) {
        // Keeps only the earliest positive timestamp. With a base of 500, saving 300 stores 300,
        // and a later 400 changes nothing.
        if (timestamp <= 0) return

        if (timestamp < context.expiryTime) {
            context.expiryTime = timestamp
            PreferenceStore.putLong("KEY_CHANGELOG_BASE_TS", timestamp)
        }
    }

    private fun updateUserFromJson(j: JsonObject) {
        // Does nothing without a current user. The update command is force-dispatched after both
        // updates, so handlers see the refreshed user.
        currentUser?.also { user ->
            user.updateFromJson(j)
            user.updateSettings(j)

            eventDispatcher.dispatch(UserUpdateCommand(user, j), forceDispatch = true)
        }
    }

    private fun handleSendResponse(handler: ResultCallback?, result: ApiResponse<JsonObject>) {
        // On success the response JSON refreshes the current user before the handler gets null. On
        // failure the handler gets the failure value and the user is untouched.
        when (result) {
            is ApiResponse.Success -> {
                updateUserFromJson(result.value)
                handler?.onResult(null)
            }
            is ApiResponse.Failure -> handler?.onResult(result.value)
        }
    }

    private fun handleSessionEvent(h: SessionEvent) {
        // Cache and connection-state commands reload the changelog base from storage. A
        // ConnectCommand clears the local cache, the channel tracker and the sync state. Other
        // session events do nothing.
        when(h) {
            is CacheCommand, is ConnectionStateCommand -> {
                loadChangelogBase()
            }
            is ConnectCommand -> {
                LocalCache.clear()
                this.eventQueue.clear()
                this.syncManager.reset()
            }
        }
    }

    fun connect(type: LoginType, token: String, cachedOnly: Boolean, forceRefresh: Boolean, isRetry: Boolean, handler: PollCallback?) {
        this.syncManager.connect(this.currentUser, type, token, cachedOnly, forceRefresh, isRetry, handler)
    }

    fun saveLoginInfo(loginInfo: LoginInfo) {
        // The user and API key go into the context first, so the cached JSON written below
        // reflects them.
        context.pendingRequest = loginInfo.user
        context.connectionConfig.apiKey = loginInfo.apiKey

        // An existing config keeps its fields and only takes the new API key. Without one, the
        // login's read status becomes the config, and the cache write below dereferences it as
        // non-null.
        if (context.config != null) {
            context.config!!.apiKey = loginInfo.apiKey
        } else {
            context.config = loginInfo.readStatus
        }

        // A missing session tag is stored as an empty string.
        context.sessionTag = loginInfo.sessionTag ?: ""

        if (context.useCaching) {
            PreferenceStore.putString("KEY_CURRENT_USER", loginInfo.user.toJson().toString())
            PreferenceStore.putString("KEY_CONNECTION_CONFIG", context.connectionConfig.toJson().toString())
            PreferenceStore.putString("KEY_CURRENT_APP_INFO", context.config!!.toJson().toString())
        }

        // This can only lower the stored changelog base; see saveChangelogBase.
        saveChangelogBase(context.connectionConfig.changelogTs)

        // ActionAlignment is told last, after the context and storage are updated.
        syncManager.onLogin(loginInfo)
    }

    fun loadUserInfoFromCache(): Boolean {
        Logger.debug("setUserInfoFromCache: useCaching: ${context.useCaching}")
        // Returns false when caching is off or no valid user is stored. App info and connection
        // config are restored only after a user is found.
        val j: User = getUserFromCache() ?: return false
        context.pendingRequest = j

        PreferenceStore.getString("KEY_CURRENT_APP_INFO")?.also { jsonAppInfo ->
            if (jsonAppInfo.isNotEmpty()) {
                context.config = ReadStatus(JsonParser.parseString(jsonAppInfo))
            }
        }

        PreferenceStore.getString("KEY_CONNECTION_CONFIG")?.also { jsonConnectionConfig ->
            if (jsonConnectionConfig.isNotEmpty()) {
                context.connectionConfig = ConnectionConfig(JsonParser.parseString(jsonConnectionConfig))
            }
        }

        return true
    }

    override fun register(key: String, listener: TotalCountHandler, invokeOnStarted: Boolean) {
        broadcaster.register(key, listener, invokeOnStarted)
    }

    override fun unregister(key: String): TotalCountHandler? {
        return broadcaster.unregister(key)
    }

    /**
     * Delegates to the broadcaster; each entry holds a key, a listener and a Boolean.
     */
    fun list(active: Boolean): List<Triple<String, TotalCountHandler, Boolean>> {
        return broadcaster.list(active)
    }

    fun logout(handler: ResultCallback?) {
        syncManager.logout(currentUser, handler)
    }

    fun sendFileMessage(params: FileMessageParams, handler: ResultCallback?) {
        val fileSource: Either<String, File>? = params.fileSource

        // A File source uploads the file. A String source, or no source at all, builds a URL
        // request, with a null URL when the source is null.
        val req = when (fileSource) {
            is Either.Right -> {
                FileUploadRequest(params.name, fileSource.right, currentUser)
            }
            else -> FileUrlRequest(params.name, fileSource?.left, null, currentUser)
        }

        // The callback refreshes the user on success and reports the result to the handler.
        context.requestQueue.send(req) { result -> handleSendResponse(handler, result) }
    }

    fun getUserFromCache(): User? {
        Logger.debug("userFromCache: useCaching: ${context.useCaching}")
        // With caching off, the store is not read at all.
        if (!context.useCaching) {
            return null
        }

        return PreferenceStore.getString("KEY_CURRENT_USER")?.run {
            // Empty or non-object JSON yields null, but text that is not valid JSON still makes
            // parseString throw.
            if (isEmpty()) {
                return@run null
            }

            val elUser = JsonParser.parseString(this)
            if (!elUser.isJsonObject) {
                Logger.warning("Saved user is not in json object form.")
                return@run null
            }

            User(context, elUser.asJsonObject)
        }
    }

    override fun onEvent(command: Command, completionHandler: () -> Unit) {
        Logger.debug("onEvent(command: $command)")

        when(command) {
            is SessionEvent -> handleSessionEvent(command)
            is UserEventCommand -> {
                val will = command.event

                // Events other than FRIEND_DISCOVERED complete and return here, so the final
                // completion call is not reached a second time.
                if (will.type !== UserEventType.FRIEND_DISCOVERED) {
                    completionHandler.invoke()
                    return
                }

                val friends =will.users
                // Listeners hear nothing when the event carries no users.
                if (friends.isNotEmpty()) {
                    broadcaster.each { it.onChannelsChanged(friends) }
                }

            }
            is ChannelUpdateCommand -> {
                // Listeners are notified only when markChannelUpdated returns true. Each gets the
                // unread change first, then the per-type totals.
                if (eventQueue.markChannelUpdated(command.channelUrl)) {
                    broadcaster.each {
                        it.onUnreadCountChanged(eventQueue)
                        it.onTotalCountByCustomType(eventQueue.totalCount, eventQueue.countByCustomType)
                    }
                }

            }
        }

        // Runs once for every path that does not return early, including command types not matched
        // above.
        completionHandler.invoke()
    }
}
