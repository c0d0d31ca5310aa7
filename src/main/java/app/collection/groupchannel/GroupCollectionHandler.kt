/*
 * Keeps a group channel's message collection in step with live poll, vote, feedback, reaction and
 * thread events, and with poll changelogs fetched from the server. Construction registers a
 * connection handler under an id unique to this instance and restores the poll token saved for
 * this channel. Each live event is dropped unless it targets this channel and the collection is
 * initialized. Surviving events are applied to cachedMessages on eventExecutor, and listeners are
 * notified only when the cached message really changed. The poll token is kept both in a field and
 * in PreferenceStore, so a later session's changelog request can continue from it.
 */
package app.collection.groupchannel

import dispatch.HandlerDispatcher
import changelog.PollTokenProvider
import logging.Logger
import app.broadcast.ChannelCacheManager
import app.broadcast.ChannelEventListener
import app.broadcast.ChannelHandlerListener
import app.sdk.SessionManager
import app.sendbird.exception.SendbirdException
import app.util.Either
import app.util.submitSafelyOn
import channel.BaseChannel
import channel.ChannelType
import channel.GroupChannel
import channel.cache.MessageChange
import chat.handler.GroupChannelEventListener
import com.sendbird.android.internal.stats.m_2
import groupchannel.params.GroupCollectionParams
import message.send.MessageSender2
import preference.PreferenceStore
import messages.BaseMessage2
import messages.PollMessage
import messages.ReactionEvent
import messages.ThreadInfoUpdateEvent
import sync.PollChangeLogResult
import poll.GroupChannelEvent
import poll.OpenChannelEvent

internal class GroupCollectionHandler(
    context: SessionManager,
    channelManager: ChannelCacheManager,
    messageManager: MessageSender2,
    statCollectorManager: m_2,
    withEventDispatcher: (eventDispatcherAction: (HandlerDispatcher) -> Unit) -> Unit,
    userId: String,
    channel: GroupChannel,
    createParams: GroupCollectionParams
) : BaseMessageCollection<GroupChannel>(
    context = context,
    channelManager = channelManager,
    statCollectorManager = statCollectorManager,
    messageManager = messageManager,
    withEventDispatcher = withEventDispatcher,
    userId = userId,
    channel = channel,
    params = createParams.collectionParams,
    startingPoint = createParams.startingPoint,
    prefetchOnReconnect = createParams.prefetchOnReconnect,
) {
    /**
     * The identity hash ties the id to this instance, so the add in registerHandlers and the
     * remove in unregisterHandlers target the same handler.
     */
    private val handlerId = "$MESSAGE_COLLECTION_GROUP_CHANNEL_HANDLER_ID_${System.identityHashCode(this)}"
    /**
     * One stored token per channel; for channel url "abc" the key is "LAST_SYNCED_POLL_TOKEN_abc".
     */
    private val pollTokenKey = "$LAST_SYNCED_POLL_TOKEN_${channel.url}"
    private var pollToken: String? = null
    /**
     * handlerId and pollTokenKey are declared above this block, so they are already set when
     * registerHandlers and setPollToken use them.
     */
    init {
        registerHandlers()
        setPollToken(PreferenceStore.get(pollTokenKey))
    }
    /**
     * Applies a feedback change to the cached copy and emits EVENT_MESSAGE_FEEDBACK_UPDATED only
     * if updateMessage reports the message was present and changed.
     */
    private fun notifyMessageFeedbackUpdated(message: BaseMessage2) {
        if (!isCurrentChannel(message.channelUrl)) { return }

        if (!isInitialized()) { return }

        submitSafelyOn(eventExecutor) {
            if (cachedMessages.updateMessage(message)) {
                notifyEvent(
                    eventSource = CollectionEventSource.EVENT_MESSAGE_FEEDBACK_UPDATED,
                    channel = getChannel(),
                    targetMessages = listOf(message)
                )
            }
        }
    }
    /**
     * The message must be cached, must be a PollMessage and must accept the update (applyUpdate
     * returns true); in any other case nothing is emitted.
     */
    private fun notifyPollUpdated(channel: GroupChannel, event: OpenChannelEvent) {
        if (!isCurrentChannel(channel.url)) { return }
        if (!isInitialized()) { return }
        submitSafelyOn(eventExecutor) {
            (cachedMessages.getMessageById(event.messageId) as? PollMessage)?.takeIf { it.pollData?.applyUpdate(event) == true }?.let {
                notifyEvent(
                    eventSource = CollectionEventSource.EVENT_POLL_UPDATED,
                    channel = channel,
                    targetMessages = listOf(it)
                )
            }
        }
    }
    /**
     * Same path as notifyPollUpdated, but the vote is applied with applyVote and EVENT_POLL_VOTED
     * is emitted.
     */
    private fun notifyPollVoted(channel: GroupChannel, event: GroupChannelEvent) {
        if (!isCurrentChannel(channel.url)) { return }
        if (!isInitialized()) { return }
        submitSafelyOn(eventExecutor) {
            (cachedMessages.getMessageById(event.messageId) as? PollMessage)?.takeIf { it.pollData?.applyVote(event) == true }?.let {
                notifyEvent(
                    eventSource = CollectionEventSource.EVENT_POLL_VOTED,
                    channel = channel,
                    targetMessages = listOf(it)
                )
            }
        }
    }

    /**
     * On success the new token is saved before the changes are applied. Each change counts only if
     * its message is a cached PollMessage whose applyPollData returns true. notifyListChanged is
     * called even when that list is empty. A failure leaves the token and the cache unchanged.
     */
    private fun handlePollChangelog(result: Either<PollChangeLogResult, SendbirdException>) {
        when (result) {
            is Either.Left -> {
                setPollToken(result.value.pollToken)
                val updatedMessages = result.value.pollChanges.mapNotNull {
                    (cachedMessages.getMessageById(it.messageId) as? PollMessage)?.takeIf { poll ->
                        poll.applyPollData(it)
                    }
                }
                notifyListChanged(CollectionEventSource.POLL_CHANGELOG, updatedMessages)
            }
            is Either.Right -> {
            }
        }
    }

    /**
     * The base handlers are registered first. Local cache callbacks are routed to the base class's
     * upsert, update, cancel and offset methods. Poll events go to this class. Reaction and thread
     * events are forwarded to channelEventHandler.
     */
    override fun registerHandlers() {
        super.registerHandlers()
        channelManager.addConnectionHandler(handlerId, object : ChannelHandlerListener(
            object : ChannelEventListener {
                override fun onChangeLogs(upsertResult: MessageChange) = onLocalMessageUpserted(upsertResult)
                override fun onUserChannelUpdated(message: BaseMessage2) {
                    notifyMessageFeedbackUpdated(message)
                }
                override fun onChannelReplaced(channel: BaseChannel, message: BaseMessage2) =
                    onMessageUpdatedLocal(channel, message)
                override fun onChannelRemoved(canceledMessage: BaseMessage2) =
                    onLocalMessageCanceled(canceledMessage)
                override fun onChannelInserted(channel: BaseChannel) =
                    onMessageOffsetChanged(channel)
            }
        ) {
            // New messages are not handled through this listener.
            override fun onMessageReceived(channel: BaseChannel, message: BaseMessage2) {}

            override fun onPollUpdated(channel: GroupChannel, pollUpdateEvent: OpenChannelEvent) {
                notifyPollUpdated(channel, pollUpdateEvent)
            }

            override fun onPollVoted(channel: GroupChannel, pollVoteEvent: GroupChannelEvent) {
                notifyPollVoted(channel, pollVoteEvent)
            }

            override fun onReactionUpdated(channel: BaseChannel, reactionEvent: ReactionEvent) {
                channelEventHandler.onReactionUpdated(channel, reactionEvent)
            }

            override fun onThreadInfoUpdated(channel: BaseChannel, threadInfoUpdateEvent: ThreadInfoUpdateEvent) {
                channelEventHandler.onThreadInfoUpdated(channel, threadInfoUpdateEvent)
            }
        })
    }

    /**
     * Passes the same handlerId used at registration.
     */
    override fun unregisterHandlers() {
        super.unregisterHandlers()
        Logger.debug("unregister")
        channelManager.removeConnectionHandler(true, handlerId)
    }

    /**
     * After the base changelog request, a second request carries a token provider, so poll changes
     * are synced together with message changes.
     */
    override fun requestChangeLogs3() {
        super.requestChangeLogs3()
        cacheRepository.requestChangeLogs(
            pollTokenProvider = object : PollTokenProvider {
                override fun getToken(): String? = getPollToken()
                // Gives the earliest updatedAt among cached polls; with polls at 100 and 250 it
                // returns 100, and with no polls or no poll data it returns null.
                override fun getMinPollUpdatedAt(): Long? {
                    return cachedMessages.filterMessagesByType { it is PollMessage }.mapNotNull {
                        (it as? PollMessage)?.pollData?.updatedAt
                    }.minOrNull()?.also { Logger.debug("minPollUpdatedAt=$it") }
                }

                // Clears the token in memory and in storage, so the next request starts without
                // one.
                override fun invalidateToken() {
                    setPollToken(null)
                }
            }
        ) {
            handlePollChangelog(it)
        }
    }

    internal fun getChannel(): GroupChannel = channel as GroupChannel

    internal fun getPollToken(): String? = pollToken

    @Throws(SendbirdException::class)
    override fun refreshChannelBlocking(forceRefresh: Boolean): GroupChannel {
        return channelManager
            .getChannel(
                type = ChannelType.GROUP,
                allowRequest = true,
                channelUrl = getChannel().url,
                useCache = false,
                forceRefresh = forceRefresh
            ) as GroupChannel
    }

    /**
     * Keeps the field and the stored preference in step; a null token deletes the key rather than
     * storing null.
     */
    internal fun setPollToken(token: String?) {
        pollToken = token
        if (token == null) {
            PreferenceStore.remove(pollTokenKey)
        } else {
            PreferenceStore.put(pollTokenKey, token)
        }
    }

    /*
     * A GroupChannelEventListener can be registered to be used in the collection to get the updated information.
     */
    fun setCollectionHandler(handler: GroupChannelEventListener?) {
        // Only setting a non-null handler is refused after disposal; passing null still reaches
        // setListener, so a handler can always be cleared.
        if (handler != null && isDisposed()) {
            Logger.warning("MessageCollectionHandler is not set because collection has been disposed")
            return
        }
        setListener(handler)
    }

    internal companion object {
        const val LAST_SYNCED_POLL_TOKEN_ = "LAST_SYNCED_POLL_TOKEN_"
        const val MESSAGE_COLLECTION_GROUP_CHANNEL_HANDLER_ID_ =
            "MESSAGE_COLLECTION_GROUP_CHANNEL_HANDLER_ID_"
    }
}
