/*
 * Loads messages for one channel and one fixed MessageListParams, either from the local cache or
 * from the server, and fetches message and poll change logs. The public load calls lead into
 * loadMessages or loadMessagesWithoutCache. loadMessages returns cached messages when the chunk
 * holding the timestamp has enough of them. Otherwise the server result is upserted into the
 * channel cache and may be queued as a FETCH through the sync handler. checkHugeGap sends a
 * HugeGapRequest and turns a response that is not a huge gap into a MessageChangeResult. Each
 * change-log kind keeps one current request on its own executor, and dispose cancels both requests
 * and shuts the executors down.
 */
package message.send

import app.broadcast.ChannelCacheManager
import channel.BaseChannel
import channel.findChunk
import com.sendbird.android.shadow.com.google.gson.JsonObject
import datasource.TokenDataSource
import app.sendbird.exception.SendbirdException
import log.Logger
import model.BaseMessage2
import model.MessageFactory
import params.HugeGapParams
import params.MessageChangeLogsParams
import params.MessageListParams
import params.toLogString
import params.toRequestParams
import request.HugeGapRequest
import channel.cache.MessageChange
import result.MessageChangeResult
import app.sdk.SessionManager
import sync.FetchType
import sync.MessageChangeLogRequest
import sync.MessageChangeLogResult
import sync.MessageFetchRequest
import sync.PollChangeLogRequest
import sync.PollChangeLogResult
import app.util.Dispatcher
import app.util.Either
import util.Response
import util.executeSafely
import util.getBoolean
import util.getObjectList
import java.util.concurrent.ExecutorService

/**
 * The constructor params are the base for every load; each load method clones it or passes it as
 * it is, and never changes it.
 */
class MessageRepository internal constructor(
    private val context: SessionManager,
    private val channel: BaseChannel,
    private val params: MessageListParams,
    private val channelManager: ChannelCacheManager,
    private val messageManager: MessageSender2,
) {

    /**
     * Holds the latest message change-log request so that a later request or dispose can cancel
     * it; it is null before the first request and after dispose.
     */
    private var messageChangeLogRequest: MessageChangeLogRequest? = null
    private var pollChangeLogRequest: PollChangeLogRequest? = null

    /**
     * Message and poll change-log work go to separate executors, and dispose shuts both down.
     */
    private val messageExecutor: ExecutorService = Dispatcher.newExecutor("mr-mcle")
    private val pollExecutor: ExecutorService = Dispatcher.newExecutor("mr-pcle")

    fun interface MessageChangeLogHandler {
        fun onComplete(e: Either<MessageChangeLogResult, SendbirdException>)
    }

    fun interface PollChangeLogHandler {
        fun onComplete(e: Either<PollChangeLogResult, SendbirdException>)
    }

    /**
     * Cancels the old request before storing the new one, so only the latest request stays
     * referenced; passing null just cancels and clears.
     */
    private fun replaceMessageChangeLogRequest(newRequest: MessageChangeLogRequest?) {
        messageChangeLogRequest?.cancel()
        messageChangeLogRequest = newRequest
    }

    private fun replacePollChangeLogRequest(newRequest: PollChangeLogRequest?) {
        pollChangeLogRequest?.cancel()
        pollChangeLogRequest = newRequest
    }

    /**
     * Returns false and queues nothing when local cache is off; otherwise it hands the chunks to
     * the channel cache's sync handler as a FETCH and returns true. Callers use the result as
     * hasFillGap.
     */
    private fun requestFetch(filled: List<MessageChunk>): Boolean {
        if (!context.isLocalCacheEnabled()) {
            return false
        }

        channelManager.getChannelCache().messageSyncHandler.run(
            MessageFetchRequest(
                channel,
                FetchType.FETCH,
                filled
            )
        )
        return true
    }

    /**
     * Called when the server reports no further next page, and when checkHugeGap finds no
     * continuous chunk to fetch.
     */
    private fun onGapResolved(ts: Long, params: MessageListParams) {
        // No-op.
    }

    /**
     * Serves from the cache only when local cache is on, the channel's chunk contains ts, the
     * chunk covers the cached messages and both count checks pass. Otherwise it goes to the
     * server, and if the server load throws, it falls back to the cache result.
     */
    private fun loadMessages(
        channel: BaseChannel,
        ts: Long,
        params: MessageListParams,
        checkHasNext: Boolean
    ): MessageSyncResult {
        Logger.i(">> MessageRepository::loadMessages(), checkHasNext: $checkHasNext")

        val token = channel.findChunk { it.messageChunk }
        if (context.isLocalCacheEnabled() && token != null && token.contains(ts)) {
            val cacheResult = loadMessagesFromCache(ts, channel, params, checkHasNext)
            val cachedMessages: List<BaseMessage2> = cacheResult.messages
            Logger.d(">> MessageRepository::loadMessages(). result: $cacheResult")

            val useCache = if (token.coversMessages(cachedMessages)) {
                // Counts only messages strictly newer than ts. For example, with nextResultSize 20
                // and 15 newer cached messages, the check fails and the server is asked.
                val isEnough1 = if (params.nextResultSize > 0) {
                    val prevCount = cachedMessages.count { msg ->
                        msg.createdAt > ts
                    }
                    val enough = prevCount >= params.nextResultSize
                    if (!enough) {
                        Logger.d(">> MessageRepository::loadMessages(). message in chunk less than limit.")
                    }
                    enough
                } else true

                // Counts messages strictly older than ts, so a message created exactly at ts
                // counts on neither side. If fewer than previousResultSize are cached, the cache
                // is accepted only once the chunk's previous sync is done. For example, with
                // previousResultSize 20 and 5 older messages, the load goes to the server while
                // isPrevSyncDone is false.
                val isEnough2 = if (params.previousResultSize > 0) {
                    val nextCount = cachedMessages.count { msg ->
                        msg.createdAt < ts
                    }
                    val enough = nextCount < params.previousResultSize
                    if (enough && !token.isPrevSyncDone) {
                        Logger.i(">> MessageRepository::loadMessages(). prev message in chunk less than limit && prevsync is not finished.")
                        false
                    } else {
                        true
                    }
                } else true

                isEnough1 && isEnough2
            } else false

            if (useCache) {
                Logger.d(">> MessageRepository::loadMessages() cache hit!")
                return MessageSyncResult(
                    cacheState = CacheState.Cache(hit = true),
                    messagesResult = cacheResult,
                    hasRunSync = true,
                    hasFillGap = false
                )
            }
        }

        // Any exception from the server path is swallowed when local cache is on and replaced by a
        // cache result marked hit=false and hasRunSync=false; with the cache off the exception is
        // rethrown.
        try {
            val result = loadMessagesWithoutCache(channel, ts, params, checkHasNext)
            Logger.d("++ loadMessagesWithoutCache result size : " + result.messageCount)
            return result
        } catch (e: Exception) {
            if (context.isLocalCacheEnabled()) {
                val cacheResult = loadMessagesFromCache(ts, channel, params, checkHasNext)
                return MessageSyncResult(
                    cacheState = CacheState.Cache(hit = false),
                    messagesResult = cacheResult,
                    hasRunSync = false,
                    hasFillGap = false,
                ).also {
                    Logger.d("++ loadMessagesFromCache result: ${it.messageCount}")
                }
            } else {
                throw e
            }
        }
    }

    /**
     * With next results requested and checkHasNext set, it queries the cache a second time with
     * nextResultSize one larger. hasNext is true only if that query returns more messages. For
     * example, with nextResultSize 20, sizes 30 and 31 give hasNext=true, while 25 and 25 give
     * false.
     */
    private fun loadMessagesFromCache(
        ts: Long,
        channel: BaseChannel,
        params: MessageListParams,
        checkHasNext: Boolean
    ): MessageListResult {
        Logger.d(">> MessageRepository::loadMessagesFromCache(). checkHasNext; $checkHasNext")
        val existNext = params.nextResultSize > 0
        val oneMoreParamsSize = if (existNext && checkHasNext) {
            params.copy(nextResultSize = params.nextResultSize + 1)
        } else {
            params
        }.also {
            Logger.d(">> MessageRepository::loadMessagesFromCache(). requestSize: [${params.previousResultSize}, ${params.nextResultSize}], oneMoreParamsSize: [${it.previousResultSize}, ${it.nextResultSize}]")
        }
        // With local cache off this returns an empty list with the default hasNext, and the
        // one-larger params are used only for the log line.
        if (!context.isLocalCacheEnabled()) {
            return MessageListResult(emptyList())
        }

        val messages = channelManager.getChannelCache().getCachedMessages(ts, channel, params)
        Logger.d(">> MessageRepository::loadMessagesFromCache(). list: " + messages.size)
        // Only the first list leaves this method, so only its messages get the request options;
        // the second list is used only for its size.
        applyRequestOptions(params, messages)

        return if (existNext && checkHasNext) {
            val oneMoreMessages = channelManager.getChannelCache().getCachedMessages(ts, channel, oneMoreParamsSize)
            Logger.d("messages count: ${messages.size}, oneMore messages count: ${oneMoreMessages.size}")
            MessageListResult(
                messages = messages,
                hasNext = messages.size != oneMoreMessages.size,
            )
        } else {
            MessageListResult(messages)
        }
    }

    /**
     * Asks messageManager for messages around ts, using params converted by toRequestParams when
     * local cache is on. The returned list is upserted into the channel cache, and a chunk built
     * from it may be queued for fetching. cacheState is always Hit, and hasFillGap reports whether
     * requestFetch accepted a chunk.
     */
    private fun loadMessagesWithoutCache(
        channel: BaseChannel,
        ts: Long,
        params: MessageListParams,
        checkHasNext: Boolean
    ): MessageSyncResult {
        Logger.d(">> MessageRepository::loadMessagesWithoutCache(). ts: $ts, checkHasNext: $checkHasNext")
        val loadParam = if (context.isLocalCacheEnabled()) toRequestParams(params) else params
        val token = channel.findChunk { groupChannel -> groupChannel.messageChunk }
        // With no chunk at all this is true. hasToken is then true when there is no chunk, when ts
        // lies inside the chunk, or when both directions are requested.
        val hasNothingToSync = token?.contains(ts) ?: true
        val needsToUpdateSyncToken = loadParam.nextResultSize > 0 && loadParam.previousResultSize > 0
        val hasToken = hasNothingToSync || needsToUpdateSyncToken

        val result = messageManager.getMessagesBlocking(channel, Either.Right(ts), loadParam, hasToken, checkHasNext)
        Logger.i("loadParam: ${toLogString(loadParam)}. result: $result")

        val list: List<BaseMessage2> = result.messages
        var hasFilled = false
        // A null hasNext goes to the gap-resolved branch, as false does.
        if (result.hasNext == true) {
            // Marks the chunk as having more only when previous results were asked for and fewer
            // came back. For example, previousResultSize 30 with 12 messages gives true, 30
            // messages give false, and previousResultSize 0 always gives false.
            val hasNext = loadParam.previousResultSize > 0 && list.size < loadParam.previousResultSize
            val filled = MessageChunk.ChunkFactory.create(list, hasNext)
            filled?.apply {
                hasFilled = requestFetch(listOf(this))
            }
        } else {
            // gap resolved
            onGapResolved(ts, loadParam)
        }

        Logger.d(">> MessageRepository::loadMessagesWithoutCache. messages: " + list.size)
        val upsertResults = if (list.isNotEmpty()) {
            channelManager.getChannelCache().upsertMessages(channel, list).changes
        } else {
            emptyList()
        }
        Logger.d(">> MessageRepository::loadMessagesWithoutCache. upsertResults: " + upsertResults.size)

        // Options come from the caller's params, not from the converted loadParam.
        applyRequestOptions(params, list)

        return MessageSyncResult(
            cacheState = CacheState.Hit,
            messagesResult = result,
            upsertResults = upsertResults,
            hasRunSync = false,
            hasFillGap = hasFilled
        )
    }

    /**
     * Clones params into a forward-only, inclusive query of size messages. The cache-aware path
     * runs only when local cache is on and checkHasNext is false. The hasNext argument is passed
     * on as the loader's checkHasNext flag.
     */
    private fun loadNextInternal(
        ts: Long,
        checkHasNext: Boolean,
        size: Int,
        hasNext: Boolean
    ): MessageSyncResult {
        Logger.d(">> MessageRepository::loadNext()")

        val loadParams = params.clone().apply {
            previousResultSize = 0
            isInclusive = true
            nextResultSize = size
        }
        return if (context.isLocalCacheEnabled() && !checkHasNext) {
            loadMessages(channel, ts, loadParams, hasNext)
        } else {
            loadMessagesWithoutCache(channel, ts, loadParams, hasNext)
        }
    }
    /**
     * Mirrors loadNextInternal for older messages, with the next size forced to 0. It never asks
     * the loader to check hasNext.
     */
    private fun loadPreviousInternal(
        ts: Long,
        checkHasNext: Boolean,
        size: Int
    ): MessageSyncResult {
        Logger.d(">> MessageRepository::loadPrevious()")

        val loadParams = params.clone().apply {
            nextResultSize = 0
            isInclusive = true
            previousResultSize = size
        }
        return if (context.isLocalCacheEnabled() && !checkHasNext) {
            loadMessages(channel, ts, loadParams, false)
        } else {
            loadMessagesWithoutCache(channel, ts, loadParams, false)
        }
    }

    /**
     * Blocks on the request result. A Failure rethrows its exception. A Success whose is_huge_gap
     * flag is false or missing returns false together with the parsed prev and next messages.
     * Every other outcome returns true and null.
     */
    fun checkHugeGap(hugeGapParams: HugeGapParams): Pair<Boolean, MessageChangeResult?> {
        Logger.d(">> MessageRepository::checkHugeGap(). params: $hugeGapParams")
        // This local params shadows the property. The request uses the converted copy, while
        // request options below use the unconverted this.params.
        val params = if (context.isLocalCacheEnabled()) toRequestParams(this.params) else this.params
        // Continuous-query handling follows the local-cache setting, so the continuous flags below
        // are false whenever the cache is off.
        val isContinuousQueryEnabled = context.isLocalCacheEnabled()

        val request = context.getState().send(
            HugeGapRequest(
                messageListParams = params,
                hugeGapParams = hugeGapParams,
                isContinuousQueryEnabled = isContinuousQueryEnabled,
                compression = context.getCompression()
            )
        )

        val result = request.get()
        if (result is Response.Failure) {
            throw result.e
        } else if (result is Response.Success) {
            val json = result.value as JsonObject
            if (!getBoolean(json, "is_huge_gap", false)) {

                // Prev messages
                val prevMessages: List<BaseMessage2> = getObjectList(
                    json = json,
                    property = "prev_messages",
                    fallback = emptyList(),
                ).mapNotNull { json ->
                    MessageFactory.createMessage(
                        context,
                        channelManager,
                        json,
                        channel.url,
                        channel.channelType
                    )
                }

                // Next messages
                val nextMessages: List<BaseMessage2> = getObjectList(
                    json = json,
                    property = "next_messages",
                    fallback = emptyList(),
                ).mapNotNull { json ->
                    MessageFactory.createMessage(
                        context,
                        channelManager,
                        json,
                        channel.url,
                        channel.channelType
                    )
                }

                // Missing hasmore flags default to false.
                val hasPrev = getBoolean(json, "prev_hasmore", false)
                val hasNext = getBoolean(json, "next_hasmore", false)

                val upsertResults = mutableListOf<MessageChange>()
                // Changes are collected in order, prev upserts first and then next upserts, and
                // only when the channel has caching enabled.
                if (channel.isCacheEnabled) {
                    if (prevMessages.isNotEmpty()) {
                        upsertResults.addAll(channelManager.getChannelCache().upsertMessages(channel, prevMessages).changes)
                    }
                    if (nextMessages.isNotEmpty()) {
                        upsertResults.addAll(channelManager.getChannelCache().upsertMessages(channel, nextMessages).changes)
                    }
                }

                applyRequestOptions(this.params, prevMessages)
                applyRequestOptions(this.params, nextMessages)

                val isContinuousPrev = isContinuousQueryEnabled
                        && getBoolean(json, "is_continuous_prev_messages", false)
                val isContinuousNext = isContinuousQueryEnabled
                        && getBoolean(json, "is_continuous_next_messages", false)
                Logger.i("prevContinuous: $isContinuousPrev, nextContinuous: $isContinuousNext")

                // Only lists the server marks as continuous become chunks, and they are queued
                // together in one requestFetch call. If none yields a chunk, the gap counts as
                // resolved at the huge-gap timestamp.
                val gaps = mutableListOf<MessageChunk>()
                if (isContinuousPrev) {
                    MessageChunk.ChunkFactory.create(prevMessages)?.let { gaps.add(it) }
                }
                if (isContinuousNext) {
                    MessageChunk.ChunkFactory.create(nextMessages)?.let { gaps.add(it) }
                }
                if (gaps.isNotEmpty()) {
                    requestFetch(gaps)
                } else {
                    onGapResolved(hugeGapParams.timestamp, params)
                }

                val messageChangeResult = MessageChangeResult(
                    prevMessages = prevMessages,
                    nextMessages = nextMessages,
                    hasPrev = hasPrev,
                    hasNext = hasNext,
                    upsertResults = upsertResults,
                    isContinuousPrev = isContinuousPrev,
                    isContinuousNext = isContinuousNext
                )
                return Pair(
                    false,
                    messageChangeResult
                )
            }
        }
        return Pair(true, null)
    }

    /**
     * Starts at the default nextResultSize from the constructor params, and always allows the
     * cache path.
     */
    fun loadNext(
        ts: Long,
        size: Int = params.nextResultSize,
        hasNext: Boolean
    ): MessageSyncResult {
        Logger.d(">> MessageRepository::loadNext()")
        return loadNextInternal(ts, false, size, hasNext)
    }

    fun loadPrevious(
        ts: Long,
        size: Int = params.previousResultSize
    ): MessageSyncResult {
        Logger.d(">> MessageRepository::loadPrevious()")
        return loadPreviousInternal(ts, false, size)
    }

    /**
     * Pages forward through the cache 200 messages at a time, inclusive of the start timestamp,
     * and appends every page. Each next page starts at the createdAt of the last message of the
     * previous page. The loop stops once countMessages reports fewer than 200 for a page.
     */
    fun loadNextFromCacheByEnd(ts: Long): List<BaseMessage2> {
        var timestamp = ts
        Logger.d(">> MessageRepository::loadNextFromCacheByEnd() ts=${timestamp}")
        val allMessages = mutableListOf<BaseMessage2>()

        var hasNoMessageInCacheExceptedRequested = false
        while (!hasNoMessageInCacheExceptedRequested) {
            val loadParams = params.clone().apply {
                nextResultSize = 200
                previousResultSize = 0
                isInclusive = true
            }

            val messages = loadMessagesFromCache(timestamp, channel, loadParams, false).messages
            allMessages.addAll(messages)

            val countOfMessageInCache = loadParams.countMessages(messages, timestamp)
            hasNoMessageInCacheExceptedRequested =
                countOfMessageInCache < loadParams.nextResultSize

            // An empty page leaves the timestamp unchanged, so the loop ends only through the
            // count check above.
            if (messages.isNotEmpty()) {
                timestamp = messages.last().createdAt
            }
        }
        return allMessages
    }

    /**
     * Uses the constructor params unchanged, so both directions are read with their configured
     * sizes.
     */
    fun loadPreviousAndNextFromCache(ts: Long, checkHasNext: Boolean): MessageListResult {
        Logger.d(">> MessageRepository::loadPreviousAndNextFromCache(). checkHasNext: $checkHasNext")
        return loadMessagesFromCache(ts, channel, params, checkHasNext)
    }

    fun loadPreviousAndNextWithoutCache(ts: Long, checkHasNext: Boolean): MessageSyncResult {
        Logger.d(">> MessageRepository::loadPreviousAndNextWithoutCache()")
        return loadMessagesWithoutCache(channel, ts, params, checkHasNext)
    }

    /**
     * Cancels any earlier message change-log request and runs the new one on messageExecutor.
     * Updated messages that fail params.belongsTo are moved into the deleted IDs. For example, 3
     * updated messages with one non-matching one and deleted [a] become 2 updated messages and
     * deleted [a, that id]. Only SendbirdException reaches the handler as Right, and a null
     * handler receives nothing.
     */
    fun requestMessageChangeLogs(
        tokenDataSource: TokenDataSource,
        handler: MessageChangeLogHandler?
    ) {
        Logger.d(">> MessageRepository::requestMessageChangeLogs()")

        val request = MessageChangeLogRequest(
            context,
            channelManager,
            channel,
            MessageChangeLogsParams.from(params),
            tokenDataSource
        )
        replaceMessageChangeLogRequest(request)

        executeSafely(messageExecutor) {
            try {
                request.execute { result ->
                    Logger.d("++ updatedMessages size=${result.updatedMessages.size}, deletedMessageIds size=${result.deletedMessageIds.size}, token=${result.token}")
                    // Updated messages that no longer match the params are reported as deleted.
                    val (matchedMessages, unmatchedMessages) = result.updatedMessages.partition { message ->
                        params.belongsTo(message)
                    }
                    val deletedMessageIds = result.deletedMessageIds + unmatchedMessages.map { it.messageId }
                    applyRequestOptions(params, matchedMessages)
                    handler?.onComplete(
                        Either.Left(
                            result.copy(
                                updatedMessages = matchedMessages,
                                deletedMessageIds = deletedMessageIds
                            )
                        )
                    )
                }
            } catch (e: SendbirdException) {
                Logger.e(e)
                handler?.onComplete(Either.Right(e))
            }
        }
    }

    /**
     * Works like requestMessageChangeLogs for polls but passes the result through without
     * filtering it or applying request options.
     */
    fun requestPollChangeLogs(
        tokenDataSource: TokenDataSource,
        handler: PollChangeLogHandler?
    ) {
        Logger.d(">> MessageRepository::requestPollChangeLogs()")

        val request = PollChangeLogRequest(
            context,
            channelManager,
            channel,
            tokenDataSource
        )
        replacePollChangeLogRequest(request)

        executeSafely(pollExecutor) {
            try {
                request.execute { result ->
                    Logger.d("++ updatedPolls size=${result.updatedPolls.size}, deletedPollIds size=${result.deletedPollIds.size}, token=${result.token}")
                    handler?.onComplete(Either.Left(result))
                }
            } catch (e: SendbirdException) {
                Logger.e(e)
                handler?.onComplete(Either.Right(e))
            }
        }
    }

    /**
     * shutdownNow interrupts running tasks and drops queued ones, so handlers of requests still in
     * progress may never be called.
     */
    fun dispose() {
        Logger.d(">> MessageRepository::dispose()")

        // Message change log
        messageChangeLogRequest?.cancel()
        replaceMessageChangeLogRequest(null)

        messageExecutor.shutdownNow()

        // Poll change log
        pollChangeLogRequest?.cancel()
        replacePollChangeLogRequest(null)

        pollExecutor.shutdownNow()
    }

    companion object {
        /**
         * Changes each message in place with the params' requestOptions; every list that leaves
         * the repository goes through this method first.
         */
        private fun applyRequestOptions(params: MessageListParams, messages: List<BaseMessage2>) {
            messages.forEach { message ->
                message.applyOptions(params.requestOptions)
            }
        }
    }
}
