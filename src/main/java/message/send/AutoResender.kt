/*
 * Keeps a queue of PENDING messages and resends them one at a time on its executor, but only while
 * the online flag is set. registerMessage marks a new message resendable, upserts it into the
 * channel cache and appends it, and skips any message whose requestId is already queued.
 * resendHeadAndRepeat submits one runResendHead task, and each task reads the head and submits the
 * next task only after a final result. onConnected sets the flag and starts the chain, while
 * onDisconnected and clearAll cancel the submitted tasks; clearAll also empties the queue after
 * sending change logs for its contents.
 */
package message.send

import app.broadcast.ChannelCacheManager
import app.sendbird.exception.SendbirdErrorCodes
import app.sendbird.exception.SendbirdException
import app.util.Dispatcher
import app.util.submitSafely
import channel.BaseChannel
import log.LogCategory
import log.Logger
import java.util.concurrent.BlockingQueue
import java.util.concurrent.ExecutorService
import java.util.concurrent.Future
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.atomic.AtomicReference
import ui.BaseMessage2
import ui.SendingStatus

internal class AutoResender(private val channelManager: ChannelCacheManager) {
    /**
     * The head is the message being resent; it stays queued until a final result, so an
     * auto-resendable failure keeps it first in line for the next attempt.
     */
    private val pendingQueue: BlockingQueue<BaseMessage2> = LinkedBlockingQueue()
    private val resendJobs = mutableListOf<Future<*>>()
    private val executor: ExecutorService =
        Dispatcher.createExecutor("at-res")

    // Messages in the resend queue are only resent while this is true.
    private val online = AtomicReference(false)

    /**
     * The three outcomes of one resend attempt, which decide whether the head is dropped and
     * whether the chain goes on.
     */
    internal sealed class ResendResult {
        class ResendSucceeded(private val message: BaseMessage2) : ResendResult() {
            override fun toString() = "Succeeded(message=${message.messageKey})"
        }

        class AutoResendableFailure(
            private val message: BaseMessage2,
            private val e: SendbirdException
        ) : ResendResult() {
            override fun toString() = "AutoResendableFailed(message=${message.messageKey}, e=$e)"
        }

        class NonAutoResendableFailure(
            private val message: BaseMessage2?,
            private val e: SendbirdException
        ) : ResendResult() {
            /**
             * The failure counts as a deleted channel when its error code appears in
             * SendbirdErrorCodes.errorCodes.
             */
            fun isChannelDeleted() = SendbirdErrorCodes.errorCodes.contains(e.errorCode)
            override fun toString() =
                "NonAutoResendableFailed(message=${message?.messageKey}, channelDeleted=${isChannelDeleted()}, e=$e)"
        }
    }

    private fun runResendHead() {
        // peek rather than poll, so an interrupted or retryable attempt leaves the message queued.
        val message = pendingQueue.peek() ?: return

        // Checked after peek, so while offline the queue stays intact and onConnected restarts
        // from the same head.
        if (!online.get()) {
            // No more resend operation is possible.
            return
        }

        // Blocks this executor task until sendMessageSync returns, which is why onDisconnected
        // cancels with interruption.
        val result = resendMessage(message)
        Logger.debug(LogCategory.AUTO_RESENDER, "auto resend result : $result")
        // Success and non-resendable failure both remove the head and schedule the next task; a
        // resendable failure ends the chain until onConnected or an online registerMessage
        // triggers it again.
        when (result) {
            is ResendResult.ResendSucceeded -> {
                pendingQueue.poll()

                // Continue with resend operations
                resendHeadAndRepeat()
            }

            is ResendResult.NonAutoResendableFailure -> {
                pendingQueue.poll()

                if (result.isChannelDeleted()) {
                    // removeAll messages of a channel
                    channelManager.channelCache.removeMessagesOfChannel(message.channelUrl)
                    // Also purges later queued messages of the same channel, so each of them is
                    // not tried and failed in turn.
                    pendingQueue.removeAll { it.channelUrl == message.channelUrl }
                }

                // Continue with resend operations
                resendHeadAndRepeat()
            }

            is ResendResult.AutoResendableFailure -> { /* no op */ }
        }
    }

    private fun resendMessage(message: BaseMessage2): ResendResult {
        // A channel that can't be loaded gives a non-resendable result, so its message is dropped
        // instead of blocking the queue head.
        val targetChannel = try {
            channelManager.getChannelWithDefaults(
                message.channelType,
                true,
                message.channelUrl,
                true
            )
        } catch (e: SendbirdException) {
            Logger.warn("Channel is not available when auto-resending ($e)")
            return ResendResult.NonAutoResendableFailure(e = e, message = message)
        }
        val (handleMessage, exception) = targetChannel.sendMessageSync(message)
        Logger.debug(
            LogCategory.AUTO_RESENDER,
            "resend result status:${handleMessage?.sendingStatus?.toString()}, e:$exception"
        )
        // For example, a returned message with an exception and isResendable true becomes
        // AutoResendableFailure; with isResendable false it becomes NonAutoResendableFailure.
        return if (handleMessage != null) {
            if (exception == null) ResendResult.ResendSucceeded(message = handleMessage)
            else if (handleMessage.isResendable)
                ResendResult.AutoResendableFailure(message = handleMessage, e = exception)
            else ResendResult.NonAutoResendableFailure(message = handleMessage, e = exception)
        } else ResendResult.NonAutoResendableFailure(e = exception!!, message = handleMessage)
    }

    @Synchronized
    fun clearAll() {
        Logger.debug(LogCategory.AUTO_RESENDER, "clearAll")
        // Cancels in-flight sends first, and builds the change logs from the queue before clear()
        // empties it so listeners still learn of every dropped message.
        resendJobs.forEach { it.cancel(true) }
        resendJobs.clear()
        val changes =
            channelManager.channelCache.buildMessageChanges(pendingQueue.toMutableList())
        channelManager.broadcastInternal { changes.forEach { onChangeLogs(it) } }
        pendingQueue.clear()
    }

    /**
     * Appends every cached message without a requestId check and starts no resend; the messages
     * wait for onConnected or the next registerMessage while online.
     */
    fun restorePending() {
        val pendingMessages = channelManager.channelCache.allMessages
        pendingQueue.addAll(pendingMessages)
    }

    @Synchronized
    fun onConnected() {
        Logger.debug(LogCategory.AUTO_RESENDER, "onConnected")
        online.set(true)
        resendHeadAndRepeat()
    }

    @Synchronized
    fun onDisconnected() {
        Logger.debug(LogCategory.AUTO_RESENDER, "onDisconnected")
        // The queue is kept, so the pending messages resume from the head once onConnected runs
        // again.
        online.set(false)
        resendJobs.forEach {
            it.cancel(true)
        }
        resendJobs.clear()
    }

    fun registerMessage(channel: BaseChannel, message: BaseMessage2) {
        // No need to watch statuses other than PENDING
        if (message.sendingStatus != SendingStatus.PENDING) return

        // O(n) operation might take very long if there are many messages in the queue

        // When the pending queue has the same message, drop it immediately
        for (m in pendingQueue) {
            if (m.requestId == message.requestId) {
                // The message is already in the queue, which means resend has been triggered.
                return
            }
        }

        message.isResendable = true
        message.sendingStatus = SendingStatus.PENDING
        // The cache is updated and broadcast before the message joins the queue.
        channelManager.channelCache.upsertAndBroadcast(channel, listOf(message))

        // Okay, this is a new one.
        Logger.debug(LogCategory.AUTO_RESENDER, "register new message")
        pendingQueue.add(message)
        // While offline the message just waits in the queue for onConnected.
        if (online.get()) {
            resendHeadAndRepeat()
        }
    }

    @Synchronized
    fun resendHeadAndRepeat() {
        Logger.debug(LogCategory.AUTO_RESENDER, "resendHeadAndRepeat called [queue : ${pendingQueue.size}]")
        // Each call submits a single task; the chain goes on only because runResendHead calls back
        // here, so cancellation takes effect between messages.
        val f = executor.submitSafely {
            runResendHead()
        }
        // submitSafely may return null, in which case no Future is tracked for cancellation.
        f?.let {
            resendJobs.add(it)
        }
    }
}
