/*
 * Models an open chat channel whose participant count, operator list and custom type are read from
 * JSON and written back to it, with moderation, enter, exit, delete and reload calls sent through
 * the session's request queue. Each server call hands its response to a private top-level handler,
 * which turns a success into a null error and a failure into the response's exception and delivers
 * it through CallbackDispatcher. A companion registry keyed by channel url tracks entered
 * channels: a successful enter adds a channel, and exit, delete or a failed re-entry in
 * refreshAllChannels removes it. The operator list is only touched under the instance lock, and
 * readers get a copy.
 */
package channel

import app.message.fetch.ChannelRequest
import command.EnterChannelCommand
import command.ExitChannelCommand
import command.MessageListResponse
import com.sendbird.android.shadow.com.google.gson.JsonObject
import creation.FileSendFileRequest
import creation.FileSendUriRequest
import app.sendbird.exception.InvalidArgumentsException
import app.sendbird.exception.SendbirdException
import chat.handler.ChannelSetCallback
import chat.handler.ResultCallback
import log.Logger
import chat.main.SendbirdChatApi
import manager.ChannelCacheManager
import message.MessageManager
import moderation.ChannelUserRequest
import moderation.MemberListRequest
import moderation.UserBanRequest
import moderation.UserMetaDataRequest
import groupchannel.params.ChannelListParams
import params.OpenChannelCreateParams
import params.OpenChannelUpdateParams
import sendbird.channel.query.GroupChannelListQuery
import request.FileSendRequest
import app.sdk.SessionManager
import user.User
import app.util.ApiResponse
import app.util.CallbackDispatcher
import app.util.Either
import util.asJsonObjectOrNull
import util.getIntOrNull
import util.getJsonArrayOrNull
import util.getStringOrNull
import util.putValue
import util.resolveSource
import util.submitSafely
import util.toJsonArray
import java.util.ArrayList
import java.util.concurrent.Callable
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch

/**
 * The JSON goes to the base constructor and is read again by the init block below.
 */
class OpenChannel(
    context: SessionManager,
    channelManager: ChannelCacheManager,
    messageManager: MessageManager,
    json: JsonObject
) : BaseChannel(context, messageManager, channelManager, json) {

    /**
     * Set from participant_count in JSON and from the exit response; stays unchanged when that key
     * is absent.
     */
    var participantCount: Int = 0

    /**
     * Yields OPERATOR only when there is a current user, the user has an id, and that id matches
     * one in the operator snapshot; any other case yields NONE.
     */
    override fun getMentionType(): MyRole {
        val user = context.currentUser ?: return MyRole.NONE
        val userId = user.userId ?: return MyRole.NONE
        return if (getOperators().any { it.userId == userId }) MyRole.OPERATOR else MyRole.NONE
    }

    /**
     * Adds this class's fields to the base description; the operators come from getOperators, so
     * the list is copied under the lock.
     */
    override fun describeChannel(): String {
        return super.describeChannel() +
                "\nOpenChannel{" +
                "participantCount=" + participantCount +
                ", operators=" + getOperators() +
                ", customType='" + customType + '\''.toString() +
                '}'.toString()
    }

    /**
     * Replaced only when getStringOrNull finds custom_type, so a JSON without the key keeps the
     * earlier value.
     */
    private var customType: String? = null

    /**
     * Writes the same keys that updateFromJson reads, so feeding the result back in restores the
     * participant count, custom type and operators.
     */
    override fun writeToJson(obj: JsonObject): JsonObject {
        val json = super.writeToJson(obj)
        json.addProperty("channel_type", ChannelType.OPEN.value)
        json.addProperty("participant_count", participantCount)
        json.putValue("custom_type", customType)
        val ops = getOperators().map { it.toJson() }
        json.add("operators", ops.toJsonArray())
        return json
    }

    /**
     * Reads the base fields first, then this class's fields through the synchronized
     * updateFromJson.
     */
    override fun readFromJson(obj: JsonObject) {
        super.readFromJson(obj)
        updateFromJson(obj)
    }

    /**
     * Guarded by this instance's monitor: written in updateFromJson and updateOperatorsTimestamp
     * and read only through getOperators.
     */
    private val operators = ArrayList<User>()

    /**
     * Must stay below the operators declaration, because updateFromJson uses that list, and an
     * init placed above it would run before the list exists.
     */
    init {
        readFromJson(json)
    }

    @Synchronized
    private fun updateFromJson(obj: JsonObject) {
        // Each key is applied only if present, so a partial update changes only what it carries,
        // e.g. {"participant_count": 5} sets the count to 5 and keeps the operators and custom
        // type.
        obj.getIntOrNull("participant_count")?.let { participantCount = it }
        // Entries for which asJsonObjectOrNull gives null are skipped; an empty array clears the
        // operators, while a missing key keeps them.
        obj.getJsonArrayOrNull("operators")?.let { array ->
            val users = array.mapNotNull { it.asJsonObjectOrNull() }.map { User(context, it) }
            // Clearing and refilling happen under the lock, so getOperators never copies a
            // half-replaced list.
            operators.clear()
            operators.addAll(users)
        }
        obj.getStringOrNull("custom_type")?.let { customType = it }
    }

    /**
     * Replaces the local list only when the base implementation returns true, and returns false
     * without touching it otherwise.
     */
    @Synchronized
    override fun updateOperatorsTimestamp(operators: List<User>, timestamp: Long): Boolean {
        if (!super.updateOperatorsTimestamp(operators, timestamp)) return false
        this.operators.clear()
        this.operators.addAll(operators)
        return true
    }

    /**
     * Sends the request for this channel's url and the given user; handleMuteResponse reports a
     * null error on success or the failure's exception.
     */
    fun muteUser(userId: String, callback: ResultCallback?) {
        val request = ChannelUserRequest(
            true,
            url,
            userId,
        )
        context.requestQueue.send(request) { resp ->
            handleMuteResponse(callback, resp)
        }
    }

    /**
     * Same flow as muteUser, with the seconds value carried in the request.
     */
    fun muteUserForSeconds(userId: String, seconds: Int, callback: ResultCallback?) {
        val request = UserMetaDataRequest(
            true,
            url,
            userId,
            null,
            seconds
        )
        context.requestQueue.send(request) { resp ->
            handleTimedMuteResponse(callback, resp)
        }
    }

    /**
     * Same request-and-handler flow as muteUser, answered by handleBanResponse.
     */
    fun banUser(userId: String, callback: ResultCallback?) {
        val request = UserBanRequest(
            true,
            url,
            userId,
        )
        context.requestQueue.send(request) { resp ->
            handleBanResponse(callback, resp)
        }
    }

    /**
     * Hands the update to the cache manager and passes its channel and error straight to the
     * callback; this instance's fields are not changed here.
     */
    fun updateChannel(params: OpenChannelUpdateParams, callback: ChannelSetCallback?) {
        channelManager.updateChannel(url, params.copy()) { ch, err ->
            handleBlockResponse(callback, ch, err)
        }
    }

    fun deleteChannel(callback: ResultCallback?) {
        // Captured before sending, so the handler unregisters and removes from the cache the same
        // url that was requested.
        val purl = url
        val request = ChannelRequest(true, purl)
        context.requestQueue.send(request) { resp ->
            handleDeleteResponse(purl, this, callback, resp)
        }
    }

    fun refresh(callback: ResultCallback?) {
        // Public entry that always sends urgently, while refreshAllChannels goes through
        // refreshInternal with urgent false.
        refreshInternal(true, callback)
    }

    /**
     * Sends an enter command; on success handleConnectResponse registers this channel and reloads
     * it, so the callback fires after both steps and carries the reload's error if there is one.
     */
    fun refreshInternal(urgent: Boolean, callback: ResultCallback?) {
        val cmd = EnterChannelCommand(url)
        context.requestQueue.sendCommand(urgent, cmd) { resp ->
            handleConnectResponse(this, callback, resp)
        }
    }

    /**
     * On success handleRefreshResponse drops the channel from the registry and applies
     * participant_count from the response when present.
     */
    fun exit(callback: ResultCallback?) {
        context.requestQueue.sendCommand(true, ExitChannelCommand(url)) { resp ->
            handleRefreshResponse(this, callback, resp)
        }
    }

    /**
     * Returns a copy made under the lock, so callers can iterate while another thread replaces the
     * list.
     */
    fun getOperators(): List<User> {
        synchronized(this) {
            return operators.toList()
        }
    }

    /**
     * A null user is never an operator; otherwise the check goes by user id against the snapshot.
     */
    fun isOperator(user: User?): Boolean {
        if (user == null) return false
        return isOperatorId(user.userId)
    }

    fun isOperatorId(userId: String): Boolean {
        val ops = getOperators()
        return ops.any { it.userId == userId }
    }

    /**
     * sendMessage passes null for both data and urgent.
     */
    private fun sendMessageInternal(userId: String, data: String?, urgent: Int?, callback: ResultCallback?) {
        val request = MemberListRequest(
            true, url, userId,
            data, urgent
        )
        context.requestQueue.send(request) { resp ->
            handleSendMessageResponse(callback, resp)
        }
    }

    fun sendMessage(userId: String, callback: ResultCallback?) {
        sendMessageInternal(userId, null, null, callback)
    }

    // Reloads this channel from the server and reports only the outcome.
    fun reloadChannel(callback: ResultCallback?) {
        val manager = channelManager
        val channelType = ChannelType.OPEN
        val channelUrl = url
        // An empty url is rejected before any work is queued; the error is logged and dispatched.
        if (channelUrl.isEmpty()) {
            val invalidArgumentsException = InvalidArgumentsException("channelUrl shouldn't be empty.")
            Logger.e(invalidArgumentsException.message)
            CallbackDispatcher.dispatch(callback) { cb -> cb.onResult(invalidArgumentsException) }
            return
        }
        // The fetched channel is not used; only whether getChannel threw a SendbirdException
        // decides what the callback gets.
        val future = submitSafely(manager.executor, Callable {
            try {
                manager.getChannel(channelType, false, channelUrl, false) as OpenChannel
            } catch (e: SendbirdException) {
                CallbackDispatcher.dispatch(callback) { cb -> cb.onResult(e) }
                // Returning here skips the success dispatch, so the callback gets a single result.
                return@Callable
            }
            CallbackDispatcher.dispatch(callback) { cb -> cb.onResult(null) }
        })
        // When submitSafely returns null the task did not run, so the error with code 800220 is
        // dispatched here instead of from the worker.
        if (future == null) {
            val sendbirdException = SendbirdException("Couldn't handle getChannel() in worker.", 800220)
            CallbackDispatcher.dispatch(callback) { cb -> cb.onResult(sendbirdException) }
        }
    }

    /**
     * Same text as describeChannel, built on the base toString.
     */
    override fun toString(): String {
        return super.toString() +
                "\nOpenChannel{" +
                "participantCount=" + participantCount +
                ", operators=" + getOperators() +
                ", customType='" + customType + '\''.toString() +
                '}'.toString()
    }

    companion object {
        /**
         * Keyed by channel url. Operations that change or copy the map also lock it, so
         * getAllChannels never takes a snapshot midway through a clear.
         */
        private val channelRegistry: MutableMap<String, OpenChannel> = ConcurrentHashMap()

        @JvmStatic
        fun createChannel(params: OpenChannelCreateParams, callback: ChannelSetCallback?) {
            val channelManager = SendbirdChatApi.chatMain.channelManager
            val copy = params.copy()
            val inner: FileSendRequest = run {
                val file = copy.file
                // A Right value builds a file-based request. Anything else, including a null file,
                // builds a URI-based one, and for a null file urlStr is null.
                if (file is Either.Right) {
                    FileSendFileRequest(copy.name, copy.url, file.value, copy.data, copy.custom, resolveSource(copy.list, null) { it.userId }, copy.extra)
                } else {
                    val urlStr = file?.left
                    FileSendUriRequest(copy.name, copy.url, urlStr, copy.data, copy.custom, resolveSource(copy.list, null) { it.userId }, copy.extra)
                }
            }
            // A success body becomes a channel through the manager. A response that is neither
            // Success nor Failure is ignored, and then the callback never fires.
            channelManager.requestQueue.send(inner) { response ->
                when (response) {
                    is ApiResponse.Success<*> -> {
                        val channel = channelManager.channelFromJson(ChannelType.OPEN, response.value as JsonObject) as OpenChannel
                        CallbackDispatcher.dispatch(callback) { cb -> cb.onChannelSet(channel, null) }
                    }
                    is ApiResponse.Failure -> {
                        val exception = response.exception
                        CallbackDispatcher.dispatch(callback) { cb -> cb.onChannelSet(null, exception) }
                    }
                    else -> {}
                }
            }
        }

        @JvmStatic
        fun queryChannels(params: ChannelListParams): GroupChannelListQuery {
            // Uses the global chat main instead of a channel instance, so no channel is needed to
            // build the query.
            val main = SendbirdChatApi.chatMain
            return GroupChannelListQuery(
                main.context,
                main.channelManager,
                params.copy()
            )
        }

        @JvmStatic
        fun getChannel(channelUrl: String, callback: ChannelSetCallback?) {
            val channelManager = SendbirdChatApi.chatMain.channelManager
            val channelType = ChannelType.OPEN
            if (channelUrl.isEmpty()) {
                val invalidArgumentsException = InvalidArgumentsException("channelUrl shouldn't be empty.")
                Logger.e(invalidArgumentsException.message)
                CallbackDispatcher.dispatch(callback) { cb -> cb.onChannelSet(null, invalidArgumentsException) }
                return
            }
            val future = submitSafely(channelManager.executor, ChannelLoader(channelManager, channelType, false, channelUrl, true, callback))
            if (future == null) {
                val sendbirdInvalidArgException = SendbirdException("Couldn't handle getChannel() in worker.", 800220)
                CallbackDispatcher.dispatch(callback) { cb -> cb.onChannelSet(null, sendbirdInvalidArgException) }
            }
        }

        /**
         * The copy is taken under the lock, so callers can unregister entries while iterating it.
         */
        fun getAllChannels(): List<OpenChannel> = synchronized(channelRegistry) { channelRegistry.values.toList() }

        /**
         * A single lookup on the ConcurrentHashMap, done without the outer lock.
         */
        fun isRegistered(channelUrl: String): Boolean = channelRegistry.containsKey(channelUrl)

        fun unregister(channelUrl: String) {
            synchronized(channelRegistry) { channelRegistry.remove(channelUrl) }
        }

        fun clearRegistry() {
            synchronized(channelRegistry) { channelRegistry.clear() }
        }

        @JvmStatic
        fun copyChannel(channel: OpenChannel): OpenChannel {
            return OpenChannel(channel.context, channel.channelManager, channel.messageManager, channel.toJson())
        }

        fun registerSync(channel: OpenChannel) {
            // Does nothing when there is no current user; otherwise it stores or replaces the
            // entry for the url, so entering the same url again keeps the newest instance.
            if (SendbirdChatApi.currentUser == null) return
            synchronized(channelRegistry) { channelRegistry[channel.url] = channel }
        }

        // Enters every registered channel again and drops those that fail.
        fun refreshAllChannels() {
            // A snapshot, so unregistering failed channels later doesn't touch the list being
            // walked.
            val channels = getAllChannels()
            Logger.d("Enter open channels: ${channels.size}")
            // Each channel is awaited in turn, and one that throws is unregistered afterwards, not
            // during the filter.
            val failed = channels.filter { channel ->
                try { awaitRefresh(channel); false }
                catch (e: Exception) { true }
            }
            failed.forEach { unregister(it.url) }
        }

        /**
         * Turns the asynchronous enter into a blocking call: the caller waits for the callback,
         * then its error is rethrown.
         */
        private fun awaitRefresh(channel: OpenChannel) {
            val latch = CountDownLatch(1)
            // Written on the callback thread and read after await; the latch's countDown and await
            // pair makes the write visible to the waiting thread.
            var error: SendbirdException? = null
            channel.refreshInternal(urgent = false) { e ->
                error = e
                latch.countDown()
            }
            // There is no timeout, so the wait ends only when the callback counts down.
            latch.await()
            error?.let { throw it }
        }
    }
}

/**
 * Run on the manager's executor; reports either the loaded channel or the SendbirdException from
 * getChannel, one callback per call.
 */
private class ChannelLoader(
    private val channelManager: ChannelCacheManager,
    private val channelType: ChannelType,
    private val allowNull: Boolean,
    private val channelUrl: String,
    private val allowLoad: Boolean,
    private val callback: ChannelSetCallback?
) : java.util.concurrent.Callable<Unit> {
    override fun call() {
        val channel = try {
            channelManager.getChannel(channelType, allowNull, channelUrl, allowLoad) as OpenChannel
        } catch (e: SendbirdException) {
            CallbackDispatcher.dispatch(callback) { cb ->
                cb.onChannelSet(null, e)
            }
            return
        }
        CallbackDispatcher.dispatch(callback) { cb ->
            cb.onChannelSet(channel, null)
        }
    }
}

/**
 * Calls the callback directly on the current thread instead of going through CallbackDispatcher; a
 * null callback is ignored.
 */
private fun notifyResult(callback: ResultCallback?, exception: SendbirdException?): Unit {
    if (callback != null) {
        callback.onResult(exception)
    }
}

/**
 * Success maps to a null error and Failure to its exception; any other response type is dropped
 * without a callback.
 */
private fun handleMuteResponse(callback: ResultCallback?, resp: ApiResponse<*>) {
    when (resp) {
        is ApiResponse.Success<*> -> CallbackDispatcher.dispatch(callback) { cb -> cb.onResult(null) }
        is ApiResponse.Failure -> {
            val exception = resp.exception
            CallbackDispatcher.dispatch(callback) { cb -> cb.onResult(exception) }
        }
        else -> {}
    }
}

/**
 * Same success and failure mapping as handleMuteResponse.
 */
private fun handleBanResponse(callback: ResultCallback?, resp: ApiResponse<*>) {
    when (resp) {
        is ApiResponse.Success<*> -> {
            CallbackDispatcher.dispatch(callback) { cb -> cb.onResult(null) }
        }
        is ApiResponse.Failure -> {
            val exception = resp.exception
            CallbackDispatcher.dispatch(callback) { cb -> cb.onResult(exception) }
        }
        else -> {}
    }
}

/**
 * Forwards the manager's channel and error unchanged.
 */
private fun handleBlockResponse(callback: ChannelSetCallback?, channel: OpenChannel?, exception: SendbirdException?) {
    CallbackDispatcher.dispatch(callback) { cb -> cb.onChannelSet(channel, exception) }
}

/**
 * Same mapping as handleMuteResponse, used for the timed mute.
 */
private fun handleTimedMuteResponse(callback: ResultCallback?, resp: ApiResponse<*>) {
    when (resp) {
        is ApiResponse.Success<*> -> CallbackDispatcher.dispatch(callback) { cb -> cb.onResult(null) }
        is ApiResponse.Failure -> {
            val exception = resp.exception
            CallbackDispatcher.dispatch(callback) { cb -> cb.onResult(exception) }
        }
        else -> {}
    }
}

/**
 * On success the channel leaves the registry, then the channel cache, and only after both is the
 * callback told.
 */
private fun handleDeleteResponse(channelUrl: String, channel: OpenChannel, callback: ResultCallback?, resp: ApiResponse<*>) {
    when (resp) {
        is ApiResponse.Success<*> -> {
            OpenChannel.unregister(channelUrl)
            channel.channelManager.channelCache.deleteChannel(channelUrl)
            CallbackDispatcher.dispatch(callback) { cb -> cb.onResult(null) }
        }
        is ApiResponse.Failure -> {
            val exception = resp.exception
            CallbackDispatcher.dispatch(callback) { cb -> cb.onResult(exception) }
        }
        else -> {}
    }
}

/**
 * Registration happens before the reload, so the channel stays registered even if the reload then
 * reports an error.
 */
private fun handleConnectResponse(channel: OpenChannel, callback: ResultCallback?, resp: ApiResponse<*>) {
    when (resp) {
        is ApiResponse.Success<*> -> {
            OpenChannel.registerSync(channel)
            channel.reloadChannel { e -> notifyResult(callback, e) }
        }
        is ApiResponse.Failure -> {
            val exception = resp.exception
            CallbackDispatcher.dispatch(callback) { cb -> cb.onResult(exception) }
        }
        else -> {}
    }
}

/**
 * Used by exit; the success value is cast to MessageListResponse to read participant_count, and a
 * missing count leaves the field as it was.
 */
private fun handleRefreshResponse(channel: OpenChannel, callback: ResultCallback?, resp: ApiResponse<*>) {
    when (resp) {
        is ApiResponse.Success<*> -> {
            OpenChannel.unregister(channel.url)
            (resp.value as MessageListResponse).json.getIntOrNull("participant_count")?.let {
                channel.participantCount = it
            }
            CallbackDispatcher.dispatch(callback) { cb -> cb.onResult(null) }
        }
        is ApiResponse.Failure -> {
            val exception = resp.exception
            CallbackDispatcher.dispatch(callback) { cb -> cb.onResult(exception) }
        }
        else -> {}
    }
}

/**
 * Same mapping as handleMuteResponse, used by sendMessageInternal.
 */
private fun handleSendMessageResponse(callback: ResultCallback?, resp: ApiResponse<*>) {
    when (resp) {
        is ApiResponse.Success<*> -> CallbackDispatcher.dispatch(callback) { cb -> cb.onResult(null) }
        is ApiResponse.Failure -> {
            val exception = resp.exception
            CallbackDispatcher.dispatch(callback) { cb -> cb.onResult(exception) }
        }
        else -> {}
    }
}
