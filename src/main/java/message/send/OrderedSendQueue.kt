/*
 * Serializes sends per channel. enqueue appends a QueueItem to that channel's queue and calls
 * sendNextInOrder, which takes the head only when its command is set, sends it, and on the result
 * runs the item's handler, clears the channel's sending flag and recurses for the next item. A
 * head whose command is still null halts the drain until sendNextInOrder runs again. The
 * sendingStates map, shared with the result callback, keeps one send in flight per channel.
 * sendCommand turns the response into a message, refreshes the group channel's member, last
 * message and message cache, and broadcasts a change.
 */
package message.send

import app.broadcast.ChannelCacheManager
import callback.ResultCallback
import channel.BaseChannel
import channel.ChannelReadEvent
import channel.GroupChannel
import channel.withGroupChannel
import command.CommandResponse
import command.EventFactory
import command.MessageListResponse
import command.SendCommand
import command.sendAndAwaitResponse
import app.sendbird.exception.MalformedDataException
import app.sendbird.exception.SendbirdException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.ConcurrentMap
import logging.Logger
import message.BaseMessage
import message.Message
import message.MessageFactory
import message.SendingStatus
import app.sdk.SessionManager
import app.util.ApiResponse
import app.util.Either

/**
 * Sends queued file messages of a channel one at a time, in the order they were enqueued.
 */
internal class OrderedSendQueue(private val context: SessionManager, private val channelManager: ChannelCacheManager) {
    /**
     * While command is null this item blocks its channel's queue, because sendNextInOrder only
     * removes a head whose command is set.
     */
    class QueueItem<T : BaseMessage>(
        internal val sendFileMessageData: PendingFileMessageSender<T>,
        internal val useFallbackApi: Boolean,
        internal var command: SendCommand?,
        internal val handler: (result: Either<BaseMessage, SendbirdException>, fromFallbackApi: Boolean) -> Unit
    ) {
        /**
         * Equality includes the handler function object, so remove matches only an item with equal
         * sender, flag, command and handler; passing the same instance always matches.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other)
                return true
            if (other !is QueueItem<*>)
                return false
            if (sendFileMessageData != other.sendFileMessageData)
                return false
            if (useFallbackApi != other.useFallbackApi)
                return false
            if (command != other.command)
                return false
            if (handler != other.handler)
                return false
            return true
        }

        override fun hashCode(): Int {
            var result = sendFileMessageData.hashCode()
            result = 31 * result + (if (useFallbackApi) 1 else 0)
            result = 31 * result + (command?.hashCode() ?: 0)
            result = 31 * result + handler.hashCode()
            return result
        }

        override fun toString(): String {
            // Logs the pending message's requestId rather than the whole sender.
            return "Item(requestId=${sendFileMessageData.pendingMessage.requestId}, useFallbackApi=$useFallbackApi, command=$command)"
        }
    }

    /**
     * One FIFO queue per channel, keyed by the BaseChannel's own equals and hashCode; nothing in
     * this class removes a channel's entry, only its items.
     */
    private val pendingQueues: ConcurrentMap<BaseChannel, ConcurrentLinkedQueue<QueueItem<*>>> = ConcurrentHashMap()

    /**
     * True while a command for that channel is sent and awaiting its result; missing or false lets
     * sendNextInOrder start the next item.
     */
    private var sendingStates: ConcurrentMap<BaseChannel, Boolean> = ConcurrentHashMap()

    fun enqueue(channel: BaseChannel, item: QueueItem<*>) {
        Logger.d("enqueue(channelUrl: ${channel.url}, item: $item)")

        // getOrPut on a ConcurrentMap stores at most one queue per channel even when two enqueues
        // race, so both items land in the same queue.
        val queue =
            pendingQueues.getOrPut(channel) { ConcurrentLinkedQueue<QueueItem<*>>() }

        // Locking the queue keeps this add from interleaving with the peek-then-remove in
        // sendNextInOrder.
        synchronized(queue) {
            @Suppress("UNCHECKED_CAST")
            queue.add(item as QueueItem<*>)
        }

        // If a send is already in flight this returns at once, and the running send's callback
        // picks the new item up later.
        sendNextInOrder(channel)
    }

    /**
     * Only drops an item still waiting; an item already taken by sendNextInOrder is no longer
     * queued, so its send continues.
     */
    fun remove(channel: BaseChannel, item: QueueItem<*>) {
        Logger.d("remove(channelUrl: ${channel.url}, item: $item)")
        val queue = pendingQueues[channel]
        if (queue != null) {
            synchronized(queue) {
                @Suppress("UNCHECKED_CAST")
                queue.remove(item as QueueItem<*>)
            }
        }
    }

    // Sends the head of the channel's queue once its command is ready; the next one follows after the result arrives.
    @Synchronized
    fun sendNextInOrder(channel: BaseChannel) {
        // The @Synchronized check-and-set lets calls from enqueue and from the result callback
        // start at most one send per channel.
        if (sendingStates[channel] == true) {
            Logger.d("sendFileMessageWithOrder: return early because it's already sending")
            return
        }
        sendingStates[channel] = true

        val queue =
            pendingQueues[channel] ?: return Logger.d("sendFileMessageWithOrder: return early because the queue for the corresponding channel URL does not exist")

        // Peek and remove happen under the queue lock, so remove cannot take the item between the
        // readiness check and the take.
        val item = synchronized(queue) {
            queue.peek().also { peeked ->
                Logger.d("sendFileMessageWithOrder: peeked: $peeked, ${peeked?.let { "reqId=${it.sendFileMessageData.pendingMessage.requestId}, Ready=${it.command != null}" }}")
                // Example: with queue [A(command null), B(command set)] nothing is sent; B waits
                // behind A until A gets its command and sendNextInOrder runs again, so order wins
                // over readiness.
                if (peeked != null && peeked.command != null) {
                    queue.remove(peeked)
                } else {
                    Logger.d("sendFileMessageWithOrder: command is null. waiting for upload to complete. $peeked")
                    // The flag must be cleared before returning, otherwise the channel would stay
                    // marked as sending with nothing in flight and no later call could start a
                    // send.
                    sendingStates[channel] = false
                    return
                }
            }
        }
        item.command?.let { command ->
            sendCommand(channel, command, item) { result, fromFallbackApi ->
                Logger.d("sendFileMessageWithOrder: onSent $result, fromApi=$fromFallbackApi")
                item.handler.invoke(result, fromFallbackApi)
                // The flag is cleared only after the item's handler ran; the recursion then sends
                // the next ready head, and on an empty queue peek returns null and the flag is
                // reset.
                sendingStates[channel] = false
                sendNextInOrder(channel)
            }
        }
    }

    /**
     * Sends one command through the channel manager's request queue and converts the ApiResponse
     * into the Either given to handler: Left with the created message on success, Right with an
     * exception otherwise, plus whether the response came from the fallback API.
     */
    private fun sendCommand(
        channel: BaseChannel,
        command: SendCommand,
        item: QueueItem<*>,
        handler: (result: Either<BaseMessage, SendbirdException>, fromFallbackApi: Boolean) -> Unit
    ) {
        // Only set when the item asks for the fallback API.
        val fallback =
            if (item.useFallbackApi) {
                val isOpenChannel = item.sendFileMessageData.channel.isOpenChannel
                // The EventFactory captures the command and channel type and builds and sends the
                // blocking request through createCommandResult only when it is invoked.
                EventFactory { createCommandResult(command, isOpenChannel) }
            } else {
                null
            }
        // Assigned on every send, so a command reused without the fallback flag loses any earlier
        // factory.
        command.eventFactory = fallback
        channelManager.requestQueue.send(true, command, object : ResultCallback {
            override fun onResult(result: ApiResponse<MessageListResponse>) {
                if (result is ApiResponse.Success) {
                    val response = result.value
                    // A success whose value is not a CommandResponse is reported as a
                    // MalformedDataException with fromFallbackApi false, and the method returns
                    // without touching any cache.
                    if (response !is CommandResponse) {
                        val exception =
                            MalformedDataException("Failed to parse response in sendMessage(). sendCommand=${command.describe()}, received=$response")
                        Logger.e(exception.message)

                        @Suppress("UNCHECKED_CAST")
                        (ApiResponse.Failure(
                            exception
                        ) as ApiResponse<Nothing>).also {
                            Logger.d("send command result: $it, fromFallbackApi: false")
                        }.run {
                            handler(Either.Right(exception), false)
                        }
                        return
                    }

                    try {
                        "handleNewMessageSent(command: $response, channel: ${channel.describeChannel()})".run {
                            Logger.d(this)
                        }

                        // Errors are raised inside this try, so the catch below reports
                        // SendbirdException failures to handler instead of letting them escape the
                        // callback.
                        val message = MessageFactory.create(channelManager.context, channelManager, response)
                        if (message !is BaseMessage) {
                            throw MalformedDataException("Failed to create BaseMessage in handleNewMessageResponse() with command [${response.commandName}]")
                                .also {
                                    Logger.e(it.message)
                                }
                        }

                        // When the message mentions the session's pending user, that user records
                        // the message's mentionTarget.
                        val pendingUser = channelManager.context.pendingRequest
                        if (Message.isMentioned(message, pendingUser)) {
                            message.mentionTarget?.also { target ->
                                pendingUser?.addMentionTarget(target)
                            }
                        }

                        // Only GroupChannel or ChannelReadEvent channels get cache updates;
                        // withGroupChannel hands back the block's result, and a null result counts
                        // as false.
                        if ((channel is GroupChannel || channel is ChannelReadEvent)
                        ) {
                            val accepted = withGroupChannel(channel) {
                                val sender = message.mentionTarget
                                // The member is refreshed from the message's mentionTarget only
                                // when both exist; getMember receives a possibly null userId.
                                val member = it.getMember(sender?.userId)
                                if (sender != null && member != null) {
                                    member.updateFrom(sender)
                                }
                                // updateLastMessage's result gates the upsert and the broadcast,
                                // while the message is cached either way.
                                val updated = it.updateLastMessage(message)
                                if (updated) {
                                    channelManager.upsertChannelDefaultMode(channel)
                                }
                                channelManager.channelCache.cacheMessages(channel, listOf(message))
                                updated
                            }
                            if (accepted ?: false)
                                channelManager.broadcast {
                                    onChannelChanged(channel)
                                }
                        }

                        @Suppress("UNCHECKED_CAST")
                        (ApiResponse.Success(message) as ApiResponse<BaseMessage>).also {
                            Logger.d("send command result: $it, fromFallbackApi: ${response.isFromFallbackApi}")
                        }.run {
                            // The status is set before handler runs so the handler sees the
                            // message as succeeded.
                            message.sendingStatus = SendingStatus.SUCCEEDED
                            handler(Either.Left(message), response.isFromFallbackApi)
                        }
                    } catch (e: SendbirdException) {
                        @Suppress("UNCHECKED_CAST")
                        (ApiResponse.Failure(e) as ApiResponse<Nothing>).also {
                            Logger.d("send command result: $it, fromFallbackApi: ${response.isFromFallbackApi}")
                        }.run {
                            handler(Either.Right(e), response.isFromFallbackApi)
                        }
                    }
                } else if (result is ApiResponse.Failure) {
                    // A failed response passes its own exception and fallback flag to handler
                    // unchanged.
                    result.also {
                        Logger.d("send command result: $it, fromFallbackApi: ${it.fromFallbackApi}")
                    }.run {
                        handler(Either.Right(exception), result.fromFallbackApi)
                    }
                }
            }
        })
    }

    /**
     * Blocks while it builds the request with the session's pendingRequest and waits for the
     * response; it serves as the fallback event factory.
     */
    private fun createCommandResult(command: SendCommand, isOpenChannel: Boolean): MessageListResponse {
        val request = command.createRequest(isOpenChannel, context.pendingRequest)
        return sendAndAwaitResponse(context, request)
    }
}
