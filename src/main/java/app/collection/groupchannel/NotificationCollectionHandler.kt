/*
 * Keeps a notification collection for a feed channel up to date. Construction registers a
 * connection handler under an id unique to this instance. When this channel is reported read up to
 * a timestamp, the cached messages older than that timestamp are marked READ and one list-change
 * event is emitted. Read-receipt, delivery-receipt and message-sync commands trigger a refresh
 * through checkChanges2 once they are no longer pending. Apart from offset changes, local cache
 * callbacks are ignored.
 */
package app.collection.groupchannel

import receipt.DeliveryReceiptCommand
import receipt.MessageSyncCommand
import receipt.ReadReceiptCommand
import dispatch.HandlerDispatcher
import logging.Logger
import command.Command
import app.broadcast.ChannelCacheManager
import app.broadcast.ChannelEventListener
import app.broadcast.ChannelHandlerAdapter
import app.sdk.SessionManager
import app.sendbird.exception.SendbirdException
import chat.handler.GroupChannelEvents
import channel.BaseChannel
import channel.ChannelReadEvent
import channel.ChannelType
import channel.cache.MessageChange
import com.sendbird.android.internal.stats.m_2
import groupchannel.params.NotificationCollectionParams
import message.send.MessageSender2
import messages.BaseMessage2
import messages.NotificationStatus

internal class NotificationCollectionHandler(
    context: SessionManager,
    channelManager: ChannelCacheManager,
    messageManager: MessageSender2,
    statCollectorManager: m_2,
    withEventDispatcher: (eventDispatcherAction: (HandlerDispatcher) -> Unit) -> Unit,
    userId: String,
    channel: ChannelReadEvent,
    params: NotificationCollectionParams,
    startingPoint: Long,
    prefetchOnReconnect: Boolean
) : BaseMessageCollection<ChannelReadEvent>(
    context = context,
    channelManager = channelManager,
    statCollectorManager = statCollectorManager,
    messageManager = messageManager,
    withEventDispatcher = withEventDispatcher,
    userId = userId,
    channel = channel,
    params = params,
    startingPoint = startingPoint,
    prefetchOnReconnect = prefetchOnReconnect,
) {

    /**
     * The identity hash makes the id specific to this instance, and unregisterHandlers removes the
     * handler under the same id.
     */
    private val handlerId = "NOTIFICATION_COLLECTION_GROUP_CHANNEL_HANDLER_ID_${System.identityHashCode(this)}"

    init {
        registerHandlers()
    }

    /**
     * Only messages created strictly before timestamp that are not yet READ are changed; they are
     * changed on copies, and a null copy is dropped. For timestamp 1000, messages created at 900,
     * 1000 and 1100 yield only the one at 900. The cache is updated and listeners are notified
     * once, and only when something changed.
     */
    private fun handleReadBefore(timestamp: Long) {
        Logger.verbose(">> updateAllNotificationMessageStatusBefore(ts=$timestamp)")
        val updatedMessages = cachedMessages
            .filterMessages { it.createdAt < timestamp }
            .mapNotNull {
                if (it.notificationStatus != NotificationStatus.READ) {
                    BaseMessage2.copy(it)?.apply {
                        notificationStatus = NotificationStatus.READ
                    }
                } else {
                    null
                }
            }
        if (updatedMessages.isNotEmpty()) {
            cachedMessages.updateMessages(updatedMessages)
            notifyListChanged(
                eventSource = CollectionEventSource.EVENT_NOTIFICATION_MESSAGE_STATUS_UPDATED,
                targetMessages = updatedMessages
            )
        }
    }

    override fun registerHandlers() {
        super.registerHandlers()
        // Of the local cache callbacks, only onChannelInserted does any work here.
        channelManager.addConnectionHandler(handlerId, object : ChannelHandlerAdapter(
            object : ChannelEventListener {
                override fun onChangeLogs(upsertResult: MessageChange) = Unit
                override fun onUserChannelUpdated(message: BaseMessage2) = Unit
                override fun onChannelReplaced(channel: BaseChannel, message: BaseMessage2) = Unit
                override fun onChannelRemoved(canceledMessage: BaseMessage2) = Unit
                override fun onChannelInserted(channel: BaseChannel) =
                    onMessageOffsetChanged(channel)
            }
        ) {
            // Read events for other channels are ignored.
            override fun onChannelRead(channel: BaseChannel, timestamp: Long) {
                if (isCurrentChannel(channel.url)) {
                    handleReadBefore(timestamp)
                }
            }

            override fun onMessageReceived(channel: BaseChannel, message: BaseMessage2) {}
        })
    }

    override fun unregisterHandlers() {
        super.unregisterHandlers()
        Logger.debug("unregister")

        channelManager.removeConnectionHandler(true, handlerId)
    }

    internal fun getChannel(): ChannelReadEvent = channel as ChannelReadEvent

    /**
     * Re-syncs the collection through the base class's change check.
     */
    fun refresh() {
        checkChanges2()
    }

    @Throws(SendbirdException::class)
    override fun refreshChannelBlocking(ignoreCacheData: Boolean): ChannelReadEvent {
        return channelManager
            .getChannel(
                type = ChannelType.FEED,
                allowRequest = true,
                channelUrl = getChannel().url,
                useCache = false
            ) as ChannelReadEvent
    }

    /*
     * A GroupChannelEventListener can be registered to be used in the collection to get the updated information.
     */
    fun setCollectionHandler(handler: GroupChannelEvents?) {
        // A non-null handler is refused after disposal, but null is still passed through, so
        // clearing always works.
        if (handler != null && isDisposed()) {
            Logger.warning("MessageCollectionHandler is not set because collection has been disposed")
            return
        }
        setListener(handler)
    }

    /**
     * The base class handles every command first. Only the three receipt and sync command types
     * then refresh, and only when the command is no longer pending.
     */
    override fun handleCommand(command: Command) {
        super.handleCommand(command)
        when (command) {
            is ReadReceiptCommand -> {
                if (!command.isPending()) {
                    refresh()
                }
            }

            is DeliveryReceiptCommand -> {
                if (!command.isPending()) {
                    refresh()
                }
            }

            is MessageSyncCommand -> {
                if (!command.isPending()) {
                    refresh()
                }
            }
        }
    }
}
