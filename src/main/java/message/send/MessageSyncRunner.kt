/*
 * Runs queued message-sync requests for one channel on a single-thread executor, and runs
 * change-log sync on a second one. Callers add MessageSyncParams and then call run, which blocks
 * while a task drains the queue. For each params the task picks a ChunkSyncTask by type, starts it
 * with the current listener, and broadcasts onDone or onError. Constructor-type params also start
 * a change-log sync, whose token is kept in changeLogToken across runs. dispose clears the queue,
 * cancels the running task and shuts both executors down.
 */
package message.send

import app.broadcast.ChannelCacheManager
import app.sdk.SessionManager
import app.sendbird.exception.SendbirdException
import app.util.Dispatcher
import app.util.Either
import app.util.isRunning
import app.util.shutdownAndAwait
import app.util.submitSafely
import changelog.ChangeLogTokenProvider
import channel.BaseChannel
import channel.ChannelType
import channel.GroupChannel
import channel.selectChunk
import groupchannel.params.ChangeLogsParams
import lifecycle.LifeCycleBroadcaster
import log.LogCategory
import log.Logger
import message.sync.ChangeLogsResult
import message.sync.ChangeLogsSync
import message.sync.ChunkSyncTask
import message.sync.ConstructorChunkSync
import message.sync.ConstructorSyncParams
import message.sync.ExtendChunkSync
import message.sync.ExtendSyncParams
import message.sync.FetchSyncParams
import message.sync.MessageSyncParams
import message.sync.MessageSyncTask
import message.sync.SyncResult
import message.sync.SyncType
import java.util.concurrent.BlockingQueue
import java.util.concurrent.ExecutorService
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.atomic.AtomicReference

internal class MessageSyncRunner(
    private val context: SessionManager,
    private val channelManager: ChannelCacheManager,
    val channelUrl: String,
    private val channelType: ChannelType,
    private val messageSyncLifeCycleBroadcaster: LifeCycleBroadcaster<MessageSyncManager.Listener>
) {
    /**
     * Holds the last task built by run. It is null when the chosen branch builds no task, and
     * dispose cancels it.
     */
    private var runningSync: ChunkSyncTask? = null

    /**
     * Read when each task starts, so a listener set through setSyncListener applies to tasks
     * started afterwards.
     */
    private var syncListener: MessageSyncTask.Listener<SyncResult>? = null

    /**
     * Holds the token that later change-log syncs reuse. invalidateToken resets it, and only
     * non-empty results replace it.
     */
    private val changeLogToken = AtomicReference<String>("")
    /**
     * Single-threaded, so each submitted drain task runs after the previous one finishes.
     */
    private val messageSyncExecutor: ExecutorService = Dispatcher.newSingleThreadExecutor("msw-we")
    private val changeLogSyncExecutor: ExecutorService = Dispatcher.newSingleThreadExecutor("msw-clse")

    /**
     * add appends and run polls from the head, so params are handled in FIFO order.
     */
    val syncParamsQueue: BlockingQueue<MessageSyncParams> = LinkedBlockingDeque()

    fun add(params: MessageSyncParams) {
        Logger.debug("add($params). current count: ${syncParamsQueue.size}")
        syncParamsQueue.add(params)
    }

    /**
     * Clears the queue first so a draining loop finds nothing more, then cancels the current task
     * before both executors are shut down.
     */
    fun dispose() {
        Logger.debug("dispose(). runningMessageSync=$runningSync")
        syncParamsQueue.clear()
        runningSync?.cancel()
        messageSyncExecutor.shutdownAndAwait()
        changeLogSyncExecutor.shutdownAndAwait()
    }

    fun run() {
        Logger.info("run($channelUrl). sync count: ${syncParamsQueue.size}")
        // Returns without submitting anything when the queue is empty or the executor is no longer
        // running, for example after dispose.
        if (syncParamsQueue.isEmpty()) {
            return
        }
        if (!messageSyncExecutor.isRunning()) {
            return
        }

        // Both are written inside the executor task and read in the outer catch. They tell which
        // params failed and whether onError was already broadcast.
        var currentParams: MessageSyncParams? = null
        var exception: Exception? = null
        try {
            messageSyncExecutor.submitSafely {
                // Drains until poll returns null, so params added while the loop runs are handled
                // in the same submission.
                while (true) {
                    val params = syncParamsQueue.poll() ?: break
                    Logger.debug("sync params: $params")
                    currentParams = params

                    val channel =
                        channelManager.getChannelWithDefaults(channelType, true, channelUrl, true)
                    Logger.debug("run for channel ${channel.url}, ${System.identityHashCode(channel)}")
                    // CONSTRUCTOR also starts change-log sync without waiting for it. FETCH only
                    // merges messages and yields null, so no task starts for it.
                    runningSync = when (params.type) {
                        SyncType.CONSTRUCTOR -> {
                            startChangeLogsSync()
                            backSyncFromConstructor(channel, params)
                        }
                        SyncType.FETCH -> backSyncFromFetch(channel, params)
                        SyncType.DISPOSE -> backSyncFromDispose(channel, params)
                    }

                    Logger.debug("runningMessageSync=$runningSync")
                    try {
                        runningSync?.start(syncListener)
                    } catch (e: Exception) {
                        exception = e
                        messageSyncLifeCycleBroadcaster.broadcast {
                            onError(
                                this@MessageSyncRunner,
                                params,
                                e
                            )
                        }
                        throw e
                    }
                    messageSyncLifeCycleBroadcaster.broadcast { onDone(this@MessageSyncRunner, params) }
                }
            }?.get() // blocking the thread
        } catch (e: Exception) {
            // The inner catch already broadcast onError for failures in start. This branch covers
            // other failures, such as channel lookup, and only once some params were polled. The
            // exception is rethrown either way.
            if (exception == null) {
                currentParams?.let { params ->
                    exception = e
                    messageSyncLifeCycleBroadcaster.broadcast { onError(this@MessageSyncRunner, params, e) }
                }
            }
            throw e
        }

        Logger.debug("MessageSyncRunner run($channelUrl) done.")
    }

    // no hook is handled here
    fun handleEvent(hook: MessageSyncManager.Hook?) {
    }

    /**
     * Returns null for non-constructor params, or when the cached chunk already reaches startTs.
     * Example: with chunk endSeq 500, startTs 400 is skipped, while startTs 600, or having no
     * chunk, builds a ConstructorChunkSync with min and max counts as Either.Left.
     */
    private fun backSyncFromConstructor(
        channel: BaseChannel,
        params: MessageSyncParams
    ): ChunkSyncTask? {
        val chunk = channel.selectChunk<MessageChunk?>(ConstructorChunkSelector)
        Logger.debug("backSyncFromConstructor. params: $params, chunk: $chunk")
        if (params !is ConstructorSyncParams) {
            return null
        }

        if (chunk != null && params.startTs <= chunk.endSeq) {
            Logger.debug("run($channelUrl) unhandled. triggered from constructor. messageChunk: $chunk, startingTs: ${params.startTs}")
            return null
        }

        Logger.debug("run($channelUrl) Doesn't have chunk ($chunk) or ${params.startTs} later than ${chunk?.endSeq}")
        return ConstructorChunkSync(
            context,
            channelManager,
            channel,
            params.startTs,
            Either.Left(params.minCount),
            Either.Left(params.maxCount)
        )
    }

    /**
     * With no chunk, only ConstructorSyncParams start a new chunk from startTs. With a chunk, only
     * ExtendSyncParams extend it from startSeq to endSeq, passed as Either.Right. Any other
     * pairing yields null.
     */
    private fun backSyncFromDispose(channel: BaseChannel, params: MessageSyncParams): ChunkSyncTask? =
        channel.selectChunk<MessageChunk?>(DisposeChunkSelector)
            .let { chunk ->
                Logger.debug("backSyncFromDispose. params: $params, chunk: $chunk")
                if (chunk == null) {
                    if (params !is ConstructorSyncParams) {
                        null
                    } else {
                        Logger.debug("run($channelUrl) Doesn't have chunk. create new chunk from ${params.startTs}")
                        ConstructorChunkSync(
                            context,
                            channelManager,
                            channel,
                            params.startTs,
                            Either.Left(params.minCount),
                            Either.Left(params.maxCount)
                        )
                    }
                } else {
                    if (params !is ExtendSyncParams) {
                        null
                    } else {
                        Logger.debug("run($channelUrl) Extend chunk. [${params.startSeq}, ${params.endSeq}]")
                        ExtendChunkSync(
                            context,
                            channelManager,
                            channel,
                            Either.Right(params.startSeq),
                            Either.Right(params.endSeq)
                        )
                    }
                }
            }

    /**
     * Always returns null. FetchSyncParams only merge their messages into the group channel's
     * chunks, and the channel is upserted when addMessageChunks reports a change. The chunk read
     * first is only logged.
     */
    private fun backSyncFromFetch(
        channel: BaseChannel,
        params: MessageSyncParams
    ): ChunkSyncTask? {
        val chunk = channel.selectChunk<MessageChunk?>(FetchChunkSelector)
        Logger.debug("backSyncFromFetch. params: $params, chunk: $chunk")
        if (params is FetchSyncParams) {
            Logger.debug("extending chunk from fetched list. chunk: ${params.messages}")
            channel.selectChunk { groupChannel: GroupChannel ->
                if (groupChannel.addMessageChunks(params.messages)) {
                    // upsert if the fetched list updated the chunk
                    channelManager.upsertChannelDefaultMode(channel)
                }
            }
        }
        return null
    }

    /**
     * Submitted without waiting, so it runs alongside the message sync that follows in run.
     */
    private fun startChangeLogsSync() {
        Logger.debug("MessageSyncRunner:startChangeLogsSync($channelUrl)")
        changeLogSyncExecutor.submitSafely {
            runChangeLogsSync()
        }
    }


    /**
     * Builds a token provider over changeLogToken and runs ChangeLogsSync. A SendbirdException is
     * logged and not rethrown.
     */
    private fun runChangeLogsSync() {
        try {
            val channel =
                channelManager.getChannelWithDefaults(channelType, true, channelUrl, true)
            val params = ChangeLogsParams.create()
            val tokenProvider = object : ChangeLogTokenProvider {
                override fun getToken(): String {
                    return changeLogToken.get()
                }

                // Uses the cached chunk's startSeq, or the session's expiryTime when there is no
                // chunk.
                override fun getBaseTs(): Long? {
                    val chunk = channel.selectChunk(ChangeLogsChunkSelector)
                    Logger.debugWithTag(LogCategory.MESSAGE_SYNC, "chunk: $chunk")
                    if (chunk != null) {
                        return chunk.startSeq
                    }
                    Logger.debugWithTag(LogCategory.MESSAGE_SYNC, "changelogBaseTs=${context.expiryTime}")
                    return context.expiryTime
                }

                override fun invalidateToken() {
                    changeLogToken.set("")
                }
            }
            ChangeLogsSync(
                context,
                channelManager,
                channel,
                params,
                tokenProvider
            ).start { result ->
                onChangeLogsResult(result)
            }
            Logger.debug("MessageChangeLogsSync done: $channelUrl")
        } catch (e: SendbirdException) {
            Logger.debug("MessageChangeLogsSync interrupted: $channelUrl, e: $e")
        }
    }

    /**
     * Stores each non-empty token so later getToken calls return it. Empty tokens leave the stored
     * one unchanged.
     */
    private fun onChangeLogsResult(changeLogsResult: ChangeLogsResult) {
        Logger.debug("Changelogs onNext: $channelUrl, result: $changeLogsResult")
        if (changeLogsResult.token.isNotEmpty()) {
            changeLogToken.set(changeLogsResult.token)
        }
    }

    fun setSyncListener(listener: MessageSyncTask.Listener<SyncResult>?) {
        this.syncListener = listener
    }

    override fun toString(): String {
        return "MessageSyncRunner(channelUrl='$channelUrl', messageSyncParamsQueue=$syncParamsQueue, runningMessageSync=$runningSync)"
    }

    /**
     * All four selector objects return the group channel's messageChunk and are passed to
     * selectChunk.
     */
    private object ConstructorChunkSelector : (GroupChannel) -> MessageChunk? {
        override fun invoke(channel: GroupChannel): MessageChunk? {
            return channel.messageChunk
        }
    }

    private object DisposeChunkSelector : (GroupChannel) -> MessageChunk? {
        override fun invoke(channel: GroupChannel): MessageChunk? {
            return channel.messageChunk
        }
    }

    private object FetchChunkSelector : (GroupChannel) -> MessageChunk? {
        override fun invoke(channel: GroupChannel): MessageChunk? {
            return channel.messageChunk
        }
    }

    private object ChangeLogsChunkSelector : (GroupChannel) -> MessageChunk? {
        override fun invoke(channel: GroupChannel): MessageChunk? {
            return channel.messageChunk
        }
    }
}
