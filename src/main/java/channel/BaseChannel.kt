/*
 * Models the state every chat channel shares (url, name, creation time, cover and data fields, a
 * timestamped metadata cache, pinned messages and an operator timestamp) and sends message,
 * reaction, membership and refresh actions to MessageManager, ChannelManager and the context's
 * request queue. The runtime subclass fixes the channel type, and for the FEED type,
 * checkSupportedType makes guarded getters and actions throw NotSupportedException. readFromJson
 * fills the state from a server payload and then calls updatePinnedMessage, and toJson writes it
 * back in the same keys. The companion serializer turns that JSON into bytes and back, rebuilding
 * the right subclass through ChannelManager from "channel_type". Most actions report through
 * handlers wrapped by runHandler, while send and fetchChannelInfo block the calling thread.
 */
package channel

import chat.SendbirdChat
import channelrequest.GetChannelRequest
import com.sendbird.android.params.FileMessageCreateParams
import com.sendbird.android.params.UserMessageCreateParams
import com.sendbird.android.params.UserMessageUpdateParams
import com.sendbird.android.shadow.com.google.gson.JsonObject
import core.SendbirdContext
import exception.InvalidArgumentException
import exception.NotSupportedException
import app.sendbird.exception.SendbirdException
import handler.FileMessageHandler
import handler.FileMessageWithDataHandler
import handler.FileMessageWithProgressHandler
import handler.MessageChangeLogsHandler
import chat.handler.MessageListListener
import handler.ReactionHandler
import handler.RefreshHandler
import chat.handler.ResultCallback
import handler.UserMessageHandler
import log.Logger
import manager.ChannelInfo
import manager.ChannelManager
import message.BaseMessage
import message.FileMessage
import message.MessageFactory
import message.MultipleFilesMessage
import message.PollMessage
import messaging.MessageManager
import query.MessageChangeLogsParams
import query.PreviousMessageListQueryParams
import serializer.ByteSerializer
import user.User
import userrequest.AddUsersRequest
import userrequest.RemoveUsersRequest
import utils.CachedDataMap
import app.util.Either
import utils.Response
import utils.addCollection
import utils.addIf
import utils.addNullable
import utils.generateHashCode
import utils.getBooleanOrDefault
import utils.getCorrectedTimeStamp
import utils.getJsonObjectOrDefault
import utils.getJsonObjectOrNull
import utils.getLongListOrDefault
import utils.getLongOrDefault
import utils.getNumberOrNull
import utils.getStringOrDefault
import utils.getStringOrNull
import utils.runHandler
import utils.toJsonObject
import utils.toStringMap
import utils.wrapDataHandler
import utils.wrapHandler
import utils.wrapProgressHandler
import java.io.File
import java.util.concurrent.CountDownLatch
import kotlin.concurrent.thread

/**
 * Defines a channel including Open Channel and Group Channel.
 */
public abstract class BaseChannel internal constructor(
    public val context: SendbirdContext,
    public val messageManager: MessageManager,
    public val channelManager: ChannelManager,
    obj: JsonObject,
) {
    /**
     * Newest operator-list timestamp accepted so far, starting at 0; only updateOperatorsTimestamp
     * changes it, and only upward.
     */
    private var operatorsUpdatedAt: Long = 0

    public open var isDirty: Boolean = false

    /**
     * The getter throws NotSupportedException on feed channels. The value is set only by
     * readFromJson, whose direct field write skips the check.
     */
    public var isEphemeral: Boolean = false
        get() {
            checkSupportedType()
            return field
        }
        private set

    /**
     * The same feed check applies on read, but unlike isEphemeral the setter here is public.
     */
    public var isFrozen: Boolean = false
        get() {
            checkSupportedType()
            return field
        }

    /**
     * readFromJson overwrites this only when the key is present, and toJson writes it only when it
     * is above zero, so 0 acts as "unset".
     */
    public var messageCollectionLastAccessedAt: Long = 0

    /**
     * Backing store for the open url property. equals and hashCode go through url, so this value
     * alone decides channel identity.
     */
    internal var _url: String = ""

    public open var url: String
        get() = _url
        protected set(value) {
            _url = value
        }

    internal var _name: String = ""

    public open var name: String
        get() = _name
        protected set(value) {
            _name = value
        }

    public var coverUrl: String = ""
        get() {
            checkSupportedType()
            return field
        }
        private set

    /**
     * Even the initial value passes through getCorrectedTimeStamp, so an unset channel holds the
     * corrected form of 0.
     */
    internal var _createdAt: Long = getCorrectedTimeStamp(0L)

    /**
     * Every assigned value is corrected. readFromJson multiplies seconds by 1000 first, so
     * "created_at": 5 arrives here as 5000 before correction.
     */
    public open var createdAt: Long
        get() = _createdAt
        protected set(value) {
            _createdAt = getCorrectedTimeStamp(value)
        }

    /**
     * The synchronized getter pairs with the synchronized updatePinnedMessage, which replaces the
     * whole list at once. Readers therefore never see a list from one event mixed with another.
     * Feed channels throw here.
     */
    public open var pinnedMessageIds: List<Long> = emptyList()
        @Synchronized
        get() {
            checkSupportedType()
            return field
        }
        protected set

    /**
     * Built by MessageFactory in updatePinnedMessage. It becomes null whenever the last accepted
     * payload had no "latest_pinned_message".
     */
    public open var pinnedMessage: BaseMessage? = null
        get() {
            checkSupportedType()
            return field
        }

    /**
     * Timestamp of the last pin event that was applied. updatePinnedMessage rejects events whose
     * timestamp is not strictly larger, and calls without a timestamp leave this value untouched.
     */
    private var pinnedMessageTimestamp: Long = 0

    public var data: String = ""
        get() {
            checkSupportedType()
            return field
        }
        private set

    /**
     * Metadata values with update timestamps. readFromJson resets the cache, addMetaData and
     * deleteMetaData merge into it, and toJson writes latestUpdatedAt() as "ts".
     */
    private val _cachedMetaData: CachedDataMap<String, String> = CachedDataMap()

    /**
     * Defaults to NONE here; subclasses may override it.
     */
    public open val mentionType: MyRole
        get() = MyRole.NONE

    /**
     * The type comes from the runtime class: OpenChannel gives OPEN, ChannelReadEvent gives FEED,
     * and every other subclass, GroupChannel included, gives GROUP. checkSupportedType relies on
     * this value.
     */
    public val channelType: ChannelType
        get() {
            return when (this) {
                is OpenChannel -> ChannelType.OPEN
                is ChannelReadEvent -> ChannelType.FEED
                else -> ChannelType.GROUP
            }
        }

    public val isOpenChannel: Boolean get() = this is OpenChannel
    public val isGroupChannel: Boolean get() = this is GroupChannel
    public val isFeedChannel: Boolean get() = this is ChannelReadEvent
    /**
     * True for GroupChannel and ChannelReadEvent instances, false for OpenChannel.
     */
    public val isGroupOrFeed: Boolean get() = isGroupChannel || isFeedChannel

    /**
     * Runs the feed check, then returns the cache's toMap() view, never the cache object itself.
     */
    public val cachedMetaData: Map<String, String>
        get() {
            checkSupportedType()
            return _cachedMetaData.toMap()
        }

    /**
     * True for feed channels and for group channels that are not ephemeral.
     */
    public val canSendMessage: Boolean get() = isGroupOrFeed && (isFeedChannel || !isEphemeral)

    /**
     * Identity rests on url alone. An OpenChannel and a GroupChannel with the same url compare
     * equal, and so do two instances whose other fields differ.
     */
    public override fun equals(other: Any?): Boolean {
        return other is BaseChannel && url == other.url
    }

    /**
     * Hashes only url, which keeps it consistent with equals.
     */
    public override fun hashCode(): Int {
        return generateHashCode(url)
    }

    /**
     * Feed channels get the short form because reading coverUrl, data, isFrozen or isEphemeral on
     * them would throw NotSupportedException through checkSupportedType.
     */
    public open fun summarizedToString(): String {
        return if (!isFeedChannel) {
            "BaseChannel{" +
                    "createdAt=" + createdAt +
                    ", type=" + channelType +
                    ", url='" + url + '\'' +
                    ", name='" + name + '\'' +
                    ", coverUrl='" + coverUrl + '\'' +
                    ", data='" + this.data + '\'' +
                    ", isFrozen=" + isFrozen +
                    ", isEphemeral=" + isEphemeral +
                    ", isDirty=" + isDirty +
                    ", _cachedMetaData=" + _cachedMetaData +
                    ", messageCollectionLastAccessedAt=" + messageCollectionLastAccessedAt +
                    '}'
        } else {
            "BaseChannel{createdAt=$createdAt, type=$channelType, url='$url', name='$name', isDirty=$isDirty, _cachedMetaData=${_cachedMetaData}, messageCollectionLastAccessedAt=$messageCollectionLastAccessedAt}"
        }
    }

    /**
     * Splits on the same feed condition as summarizedToString. The non-feed form also prints
     * operatorsUpdatedAt but leaves out the type.
     */
    public override fun toString(): String {
        return if (!isFeedChannel) {
            "BaseChannel{" +
                    "createdAt=" + createdAt +
                    ", url='" + url + '\'' +
                    ", name='" + name + '\'' +
                    ", coverUrl='" + coverUrl + '\'' +
                    ", data='" + this.data + '\'' +
                    ", isFrozen=" + isFrozen +
                    ", isEphemeral=" + isEphemeral +
                    ", isDirty=" + isDirty +
                    ", _cachedMetaData=" + _cachedMetaData +
                    ", operatorsUpdatedAt='" + operatorsUpdatedAt + '\'' +
                    ", messageCollectionLastAccessedAt='" + messageCollectionLastAccessedAt + '\'' +
                    '}'
        } else {
            "BaseChannel{createdAt=$createdAt, url='$url', name='$name', isDirty=$isDirty, _cachedMetaData=${_cachedMetaData}, messageCollectionLastAccessedAt='$messageCollectionLastAccessedAt'}"
        }
    }

    /**
     * Each key that is missing falls back to a default, so a partial payload blanks the fields it
     * lacks instead of keeping the old values. The fields are assigned directly, without the
     * getters' feed checks, so this also works for feed channels.
     */
    public open fun readFromJson(obj: JsonObject) {
        this.url = obj.getStringOrDefault("channel_url", "")
        this.name = obj.getStringOrDefault("name", "")
        // The payload carries seconds and the property holds milliseconds; toJson divides by 1000
        // again.
        this.createdAt = obj.getLongOrDefault("created_at", 0L) * 1000L
        this.coverUrl = obj.getStringOrDefault("cover_url", "")
        this.data = obj.getStringOrDefault("data", "")
        this.isFrozen = obj.getBooleanOrDefault("freeze", false)
        this.isEphemeral = obj.getBooleanOrDefault("is_ephemeral", false)
        // The metadata cache is replaced only when both "metadata" and "ts" are present; otherwise
        // the previous cache survives untouched.
        if (obj.has("metadata") && obj.has("ts")) {
            val metaData = obj.getJsonObjectOrDefault("metadata", JsonObject())
            val metaDataMap = metaData.toStringMap()
            val metaDataTs = obj.getLongOrDefault("ts", 0L)
            _cachedMetaData.reset(metaDataMap, metaDataTs)
        }
        obj.getNumberOrNull("message_collection_last_accessed_at")?.let { messageCollectionLastAccessedAt = it.toLong() }
        // Passes no timestamp, so the pinned message and ids in this payload always replace the
        // current ones, and their absence clears them.
        updatePinnedMessage(obj)
    }

    /**
     * Writes the same keys readFromJson reads, so the output can be parsed back. created_at is
     * turned back into seconds by integer division: 5999 ms becomes 5, dropping the sub-second
     * part.
     */
    public open fun toJson(obj: JsonObject = JsonObject()): JsonObject {
        obj.addProperty("channel_url", url)
        obj.addProperty("name", name)
        obj.addProperty("created_at", createdAt / 1000L)
        val metaData = _cachedMetaData.toMap()
        // An empty cache writes neither "metadata" nor "ts". Reading that JSON back then keeps
        // whatever cache the receiving object already holds.
        if (metaData.isNotEmpty()) {
            obj.add("metadata", metaData.toJsonObject())
            obj.addProperty("ts", _cachedMetaData.latestUpdatedAt())
        }

        obj.addIf("message_collection_last_accessed_at", messageCollectionLastAccessedAt) { messageCollectionLastAccessedAt > 0L }

        // These getters call checkSupportedType, so feed channels must skip them or toJson would
        // throw.
        if (!isFeedChannel) {
            obj.addProperty("cover_url", coverUrl)
            obj.addProperty("data", this.data)
            obj.addProperty("freeze", isFrozen)
            obj.addProperty("is_ephemeral", isEphemeral)
            obj.addNullable("latest_pinned_message", pinnedMessage?.toJson())
            obj.addCollection("pinned_message_ids", pinnedMessageIds)
        }

        return obj
    }

    /**
     * Sends the given message and blocks until its result arrives.
     */
    @Throws(InterruptedException::class)
    public fun send(
        baseMessage: BaseMessage,
    ): Pair<BaseMessage?, SendbirdException?> {
        // A one-count latch lets this thread wait for whichever callback fires. Each branch counts
        // it down exactly once and sets result before doing so.
        val latch = CountDownLatch(1)
        var result: Pair<BaseMessage?, SendbirdException?>? = null
        // The branch is chosen by runtime class. PollMessage goes to sendPendingUserMessage and
        // FileMessage to sendPendingFileMessage. MultipleFilesMessage is sent only from a
        // GroupChannel. Any other type fails at once with InvalidArgumentException and no request.
        when (baseMessage) {
            is PollMessage ->
                messageManager.sendPendingUserMessage(this@BaseChannel, baseMessage) { sentMessage, e ->
                    result = sentMessage to e
                    latch.countDown()
                }
            is FileMessage ->
                messageManager.sendPendingFileMessage(this@BaseChannel, baseMessage) { sentMessage, e ->
                    result = sentMessage to e
                    latch.countDown()
                }
            is MultipleFilesMessage -> {
                // On a non-group channel this returns the error right away rather than reaching
                // the shared await below.
                val groupChannel = this as? GroupChannel
                if (groupChannel == null) {
                    result = null to SendbirdException("MultipleFilesMessage can only be sent in GroupChannel", 800111)
                    latch.countDown()
                    return result!!
                }
                messageManager.sendPendingMultipleFilesMessage(groupChannel, baseMessage) { sentMessage, e ->
                    result = sentMessage to e
                    latch.countDown()
                }
            }
            else -> {
                result = null to InvalidArgumentException("Unsupported message type.")
                latch.countDown()
            }
        }
        // Waits with no timeout until a callback counts down. An interrupt surfaces as the
        // declared InterruptedException.
        latch.await()
        return result!!
    }

    public fun loadPreviousMessages(
        timestamp: Long,
        params: PreviousMessageListQueryParams,
        handler: MessageListListener?,
    ) {
        // Params are copied, so caller changes after this call cannot alter the request.
        // Either.Right marks the anchor as a timestamp rather than a token.
        messageManager.getMessages(this@BaseChannel, Either.Right(timestamp), params.copy()) { messages, e ->
            runHandler(handler) { it.onResult(messages, e) }
        }
    }

    public fun loadNextMessages(
        timestamp: Long,
        params: MessageChangeLogsParams,
        handler: MessageChangeLogsHandler?,
    ) {
        // Same change-log request as loadMessagesByToken, but anchored at a timestamp through
        // Either.Right.
        messageManager.getMessageChangeLogs(this@BaseChannel, Either.Right(timestamp), params.copy()) { messages, deleted, hasMore, token, e ->
            runHandler(handler) { it.onResult(messages, deleted, hasMore, token, e) }
        }
    }

    public fun loadMessagesByToken(
        token: String,
        params: MessageChangeLogsParams,
        handler: MessageChangeLogsHandler?,
    ) {
        // Anchored by a token through Either.Left. The token the manager returns goes to the
        // handler as nextToken.
        messageManager.getMessageChangeLogs(this@BaseChannel, Either.Left(token), params.copy()) { messages, deleted, hasMore, nextToken, e ->
            runHandler(handler) { it.onResult(messages, deleted, hasMore, nextToken, e) }
        }
    }

    public fun sendFileMessage(
        params: FileMessageCreateParams,
        handler: FileMessageHandler?,
    ): FileMessage {
        // Rejects feed channels before the params are copied and handed on; the returned
        // FileMessage comes straight from the manager, before the handler runs.
        checkSupportedType()

        return sendFileMessageFromParams(params.copy(), handler)
    }

    public fun resendFileMessage(
        fileMessage: FileMessage,
        handler: FileMessageHandler?,
    ): FileMessage {
        checkSupportedType()

        // Sends the existing message again with no File, so only what fileMessage already carries
        // reaches resendFileMessage.
        return sendFileMessageFromFile(fileMessage, null, handler)
    }

    private fun sendFileMessageFromFile(
        fileMessage: FileMessage,
        file: File?,
        handler: FileMessageHandler?,
    ): FileMessage {
        // The progress subtype is tested first. A handler implementing both the progress and data
        // interfaces therefore gets the progress wrapper.
        val wrappedHandler = when (handler) {
            is FileMessageWithProgressHandler -> wrapProgressHandler(handler)
            is FileMessageWithDataHandler -> wrapDataHandler(handler)
            // A null handler stays null, so the manager gets no callback at all.
            null -> null
            else -> wrapHandler(handler)
        }
        return messageManager.resendFileMessage(this, fileMessage, file, wrappedHandler)
    }

    private fun sendFileMessageFromParams(
        params: FileMessageCreateParams,
        handler: FileMessageHandler?,
    ): FileMessage {
        // Chooses the wrapper in the same order as sendFileMessageFromFile; the two methods differ
        // only in which manager call they make.
        val wrappedHandler = when (handler) {
            is FileMessageWithProgressHandler -> wrapProgressHandler(handler)
            is FileMessageWithDataHandler -> wrapDataHandler(handler)
            null -> null
            else -> wrapHandler(handler)
        }
        return messageManager.sendFileMessage(this, params, wrappedHandler)
    }

    public fun sendUserMessage(
        params: UserMessageCreateParams,
        handler: UserMessageHandler?,
    ): PollMessage {
        checkSupportedType()
        // Returns the manager's PollMessage at once, while the final result and any error arrive
        // later through the handler.
        return messageManager.sendUserMessage(this, params.copy()) { message, e ->
            runHandler(handler) { it.onResult(message, e) }
        }
    }

    public fun sendTextMessage(
        message: String,
        handler: UserMessageHandler?,
    ): PollMessage {
        checkSupportedType()
        // Wraps the text in fresh params; sendUserMessage runs the feed check again and copies
        // them.
        return sendUserMessage(UserMessageCreateParams(message), handler)
    }

    public fun resendUserMessage(
        userMessage: PollMessage,
        handler: UserMessageHandler?,
    ): PollMessage {
        checkSupportedType()
        // The message is handed over as given, with no copy, unlike the params in sendUserMessage.
        return messageManager.resendUserMessage(this, userMessage) { message, e ->
            runHandler(handler) { it.onResult(message, e) }
        }
    }

    public fun updateUserMessage(
        messageId: Long,
        params: UserMessageUpdateParams,
        handler: UserMessageHandler?,
    ) {
        checkSupportedType()
        // Copies the params so caller edits after this call do not reach the update.
        messageManager.updateUserMessage(this, messageId, params.copy()) { message, e ->
            runHandler(handler) { it.onResult(message, e) }
        }
    }

    public fun refresh(handler: RefreshHandler?) {
        checkSupportedType()

        // fetchChannelInfo blocks on the request queue, so it runs on a new thread and the caller
        // returns at once.
        thread {
            try {
                // get latest channel info from server then callback result to client.
                val channelInfo = fetchChannelInfo()
                runHandler(handler) {
                    it.onResult(
                        channelInfo.isMuted,
                        channelInfo.description,
                        channelInfo.startAt,
                        channelInfo.endAt,
                        channelInfo.remainingDuration,
                        null,
                    )
                }
            } catch (e: SendbirdException) {
                // On failure the handler gets false, null, -1 for all three numbers, and the
                // exception.
                runHandler(handler) { it.onResult(false, null, -1L, -1L, -1L, e) }
            }
        }
    }

    @Throws(SendbirdException::class)
    public fun fetchChannelInfo(): ChannelInfo {
        val request = GetChannelRequest(
            isOpenChannel,
            url,
            context.pendingRequest,
        )
        // get() blocks this thread until the queued request finishes.
        val response = context.requestQueue.submit(request).get()
        return when (response) {
            is Response.Success -> {
                val responseJson = response.value
                // Only for a GroupChannel with a non-null context.pendingRequest, the muted flag
                // is stored through setMemberMuted and the channel cache is updated. Other
                // channels just return the info.
                ChannelInfo(responseJson).also {
                    if (this is GroupChannel) {
                        val user = context.pendingRequest
                        if (user != null) {
                            this.setMemberMuted(user, it.isMuted)
                            channelManager.updateChannelCache(this)
                        }
                    }
                }
            }
            is Response.Failure -> throw response.e
        }
    }

    /**
     * Accepts only strictly newer timestamps. With 10 stored, passing 10 returns false and passing
     * 11 stores 11 and returns true. The operators list is not used in this base version.
     */
    @Synchronized
    public open fun updateOperatorsTimestamp(
        operators: List<User>,
        operatorsTimestamp: Long,
    ): Boolean {
        if (operatorsTimestamp <= operatorsUpdatedAt) {
            return false
        }

        operatorsUpdatedAt = operatorsTimestamp
        return true
    }

    public fun addUsers(userIds: Collection<String>, handler: ResultCallback?) {
        checkSupportedType()

        // An empty list sends no request. The handler gets an InvalidArgumentException, and a
        // warning is logged.
        if (userIds.isEmpty()) {
            runHandler(handler, AddUsersEmptyCallback)
            return
        }

        val request = AddUsersRequest(
            isOpenChannel,
            url,
            userIds,
            context.pendingRequest,
        )

        // Success reports a null error through EmptyResultCallback; failure forwards the queue's
        // exception.
        context.requestQueue.send(request) { response ->
            when (response) {
                is Response.Success -> runHandler(handler, EmptyResultCallback)
                is Response.Failure -> runHandler(handler) { it.onResult(response.e) }
            }
        }
    }

    public fun removeUsers(userIds: Collection<String>, handler: ResultCallback?) {
        checkSupportedType()
        // Same empty-list guard as addUsers, with no request sent.
        if (userIds.isEmpty()) {
            runHandler(handler, RemoveUsersEmptyCallback)
            return
        }

        val request = RemoveUsersRequest(
            isOpenChannel,
            url,
            userIds,
            context.pendingRequest,
        )

        context.requestQueue.send(request) { response ->
            when (response) {
                is Response.Success -> runHandler(handler, NoErrorCallback)
                is Response.Failure -> runHandler(handler) { it.onResult(response.e) }
            }
        }
    }

    public fun getMessageAtTime(
        timestamp: Long,
        handler: ResultCallback?,
    ) {
        checkSupportedType()
        // Passes a null message id, so only the timestamp anchors the lookup; the handler receives
        // just the error or null.
        messageManager.handleMessageAt(this, timestamp, null) { e ->
            runHandler(handler) { it.onResult(e) }
        }
    }

    public fun getMessageAroundMessage(
        message: BaseMessage,
        handler: ResultCallback?,
    ) {
        checkSupportedType()
        // Anchors on the message's createdAt and also passes its messageId.
        messageManager.handleMessageAt(this, message.createdAt, message.messageId) { e ->
            runHandler(handler) { it.onResult(e) }
        }
    }

    public fun addMetaData(
        metaDataMap: Map<String, String>,
        metaDataTs: Long,
    ) {
        // An empty map returns before the cache sees metaDataTs, so the cache's timestamp does not
        // move.
        if (metaDataMap.isEmpty()) {
            return
        }

        _cachedMetaData.putAll(metaDataMap, metaDataTs)
    }

    public fun deleteMetaData(
        keys: List<String>,
        metaDataTs: Long,
    ) {
        // Same early return as addMetaData, so an empty key list leaves the cache and its
        // timestamp unchanged.
        if (keys.isEmpty()) {
            return
        }

        _cachedMetaData.removeAll(keys, metaDataTs)
    }

    public fun addReaction(
        message: BaseMessage,
        key: String,
        handler: ReactionHandler?,
    ) {
        checkSupportedType()
        // Feed channels are rejected first; the manager's reaction event or error goes to the
        // handler.
        messageManager.addReaction(this, message, key) { reactionEvent, e ->
            runHandler(handler) { it.onResult(reactionEvent, e) }
        }
    }

    public fun deleteReaction(
        message: BaseMessage,
        key: String,
        handler: ReactionHandler?,
    ) {
        checkSupportedType()
        // Mirrors addReaction through the manager's deleteReaction.
        messageManager.deleteReaction(this, message, key) { reactionEvent, e ->
            runHandler(handler) { it.onResult(reactionEvent, e) }
        }
    }

    /**
     * With a timestamp, the update applies only if newer: with 100 stored, 100 returns false and
     * changes nothing, while 101 stores 101 and replaces both fields. Without one, the update
     * always applies. Missing keys clear the message to null and the ids to empty.
     */
    @Synchronized
    public fun updatePinnedMessage(obj: JsonObject, pinnedMessageTimestamp: Long? = null): Boolean {
        val pinnedMessageJson: JsonObject? = obj.getJsonObjectOrNull("latest_pinned_message")
        val pinnedMessageIds: List<Long> = obj.getLongListOrDefault("pinned_message_ids", emptyList())

        Logger.debug("updatePinnedMessage(). ts: $pinnedMessageTimestamp, latest_pinned_message:$pinnedMessageJson, pinned_message_ids:$pinnedMessageIds")
        if (pinnedMessageTimestamp != null) {
            if (pinnedMessageTimestamp <= this.pinnedMessageTimestamp) return false
            this.pinnedMessageTimestamp = pinnedMessageTimestamp
        }

        // The message is built with this channel's url and type, so the pinned copy points back to
        // this channel.
        val pinnedMessage = pinnedMessageJson?.let {
            MessageFactory.createMessage(
                context,
                channelManager,
                it,
                url,
                channelType,
            )
        }

        this.pinnedMessage = pinnedMessage
        this.pinnedMessageIds = pinnedMessageIds

        return true
    }

    /**
     * Runs the companion serializer, and therefore toJson, again on every read.
     */
    public val serializedData: ByteArray get() = serializer.serialize(this)

    @Throws(NotSupportedException::class)
    private fun checkSupportedType() {
        // Only the FEED type is rejected; open and group channels pass.
        checkFeedSupported(channelType)
    }

    /**
     * Connects ByteSerializer to this class: toJson delegates to the instance. fromJson returns
     * null when "channel_type" is missing and otherwise builds the subclass through the
     * channelManager of getChatMain(false).
     */
    private class ChannelSerializer : ByteSerializer<BaseChannel>() {
        override fun toJson(instance: BaseChannel): JsonObject {
            return instance.toJson()
        }

        override fun fromJson(jsonObject: JsonObject): BaseChannel? {
            val channelType: String = jsonObject.getStringOrNull("channel_type") ?: return null
            return SendbirdChat.getChatMain(false).channelManager.createChannel(ChannelType.from(channelType), jsonObject)
        }
    }

    /**
     * Reports an empty user list: logs a warning, then passes InvalidArgumentException to the
     * callback.
     */
    private object RemoveUsersEmptyCallback : Function1<ResultCallback, Unit> {
        override fun invoke(it: ResultCallback) {
            val e = InvalidArgumentException("userIds is empty.")
            Logger.warning(e.message)
            it.onResult(e)
        }
    }

    /**
     * Reports an empty user list for addUsers in the same way as RemoveUsersEmptyCallback.
     */
    private object AddUsersEmptyCallback : Function1<ResultCallback, Unit> {
        override fun invoke(it: ResultCallback) {
            val e = InvalidArgumentException("userIds is empty.")
            Logger.warning(e.message)
            it.onResult(e)
        }
    }

    /**
     * Reports success to the callback as a null error.
     */
    private object EmptyResultCallback : Function1<ResultCallback, Unit> {
        override fun invoke(it: ResultCallback) {
            it.onResult(null)
        }
    }

    /**
     * Reports success for removeUsers as a null error, the same way as EmptyResultCallback.
     */
    private object NoErrorCallback : Function1<ResultCallback, Unit> {
        override fun invoke(it: ResultCallback) {
            it.onResult(null)
        }
    }

    public companion object {
        @JvmStatic
        public val serializer: ByteSerializer<BaseChannel> = ChannelSerializer()

        @JvmStatic
        public fun deserialize(bytes: ByteArray): BaseChannel? {
            // Delegates to the serializer, which ends in ChannelSerializer.fromJson and so
            // requires "channel_type".
            return serializer.deserialize(bytes)
        }

        /**
         * Returns null when the bytes do not decode to JSON, when "channel_type" is missing, or
         * when createChannelOrNull gives null.
         */
        public fun deserializeSafely(bytes: ByteArray): BaseChannel? {
            val payload: JsonObject = serializer.deserializeToJson(bytes) ?: return null
            val channelType = ChannelType.from(payload.getStringOrNull("channel_type") ?: return null)
            return SendbirdChat.getChatMain(false).channelManager.createChannelOrNull(channelType, payload)
        }

        @Throws(NotSupportedException::class)
        private fun checkFeedSupported(type: ChannelType) {
            if (type == ChannelType.FEED) {
                throw NotSupportedException("The Feed Channel doesn't support this.")
            }
        }
    }
}
