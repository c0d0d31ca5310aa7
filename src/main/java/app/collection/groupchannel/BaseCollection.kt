/*
 * Abstract base for a collection that tracks its lifecycle under a lock and turns dispatcher
 * commands and channel events into overridable hooks for subclasses. registerHandlers adds one
 * command handler to the dispatcher and two channel listeners to channelManager. Those listeners
 * drop open channels and forward everything else to the protected on* hooks, which do nothing
 * unless overridden. Commands reach handleCommand, which maps them onto the three abstract state
 * hooks. dispose4 marks the collection DISPOSED before it unregisters and leaves channelManager,
 * and setLifecycle ignores every later change once DISPOSED is set.
 */
package app.collection.groupchannel

import app.broadcast.ChannelCacheManager
import app.broadcast.ChannelHandlerAdapter
import app.broadcast.ChannelHandlerListener
import app.sdk.SessionManager
import app.util.IdGenerator
import channel.BaseChannel
import channel.ChannelReadEvent
import channel.ChannelType
import channel.GroupChannel
import channel.OpenChannel
import com.sendbird.android.internal.stats.m_2
import command.Command
import commands.BackgroundCommand
import commands.CacheCommand
import commands.ClearCommand
import commands.ConnectCommand
import commands.ConnectionStateCommand
import commands.ForegroundCommand
import dispatch.CommandHandler
import dispatch.HandlerDispatcher
import lifecycle.CollectionLifecycle
import logging.Logger
import messages.BaseMessage2
import chat.main.F_2
import app.sendbird.exception.f_2
import users.BannedUser
import users.MuteInfo
import users.User

/**
 * The dispatcher is never stored. dispatcherAction receives a block and is expected to run it
 * against a HandlerDispatcher, which is how handlers get added and removed.
 */
internal abstract class BaseCollection(
    val context: SessionManager,
    val channelManager: ChannelCacheManager,
    val statsCollector: m_2,
    private val dispatcherAction: ((HandlerDispatcher) -> Unit) -> Unit,
    val userId: String
) {
    /**
     * Guards reads and writes of lifecycle so the DISPOSED check and the assignment in
     * setLifecycle happen as one step.
     */
    protected val lock = Any()

    /**
     * Starts at CREATED. Outside this class it can only change through setLifecycle, because the
     * property setter is private.
     */
    var lifecycle: CollectionLifecycle = CollectionLifecycle.CREATED
        get() { synchronized(lock) { return field }}
        private set

    /**
     * Makes each instance distinct. Both listener ids below embed it, so two collections never
     * share a handler registration in channelManager.
     */
    val instanceId = IdGenerator.generateId()
    private val channelHandlerId = "COLLECTION_CHANNEL_HANDLER_ID_${this.instanceId}"
    private val feedChannelHandlerId = "COLLECTION_FEED_CHANNEL_HANDLER_ID_${this.instanceId}"
    /**
     * Runs handleCommand synchronously and signals completion afterwards. If handleCommand throws,
     * the completion handler is not invoked.
     */
    private val commandHandler: CommandHandler = CommandHandler { command, completionHandler ->
        handleCommand(command)
        completionHandler.invoke()
    }

    init {
        Logger.debug(
            "Creating collection(${javaClass.simpleName}) for user: $userId. InstanceId: $instanceId"
        )
    }

    /**
     * Throws only when the collection is not INITIALIZED. CREATED and INITIALIZED_CACHE raise f_2
     * with code 800100, and DISPOSED raises it with 800600. Any other lifecycle value passes
     * silently through the else branch.
     */
    protected fun requireInitialized() {
        if (!isInitialized())
            when (lifecycle) {
                CollectionLifecycle.INITIALIZED_CACHE, CollectionLifecycle.CREATED -> throw f_2(
                    "Collection has not been initialized.",
                    800100
                )
                CollectionLifecycle.DISPOSED -> throw f_2(
                    "Collection has been disposed.",
                    800600
                )
                else -> {}
            }
    }

    /**
     * True only for the exact INITIALIZED state. INITIALIZED_CACHE counts as not initialized.
     * Every call logs the current lifecycle.
     */
    protected fun isInitialized(): Boolean {
        Logger.debug("BaseCollection lifecycle: $lifecycle")
        return lifecycle == CollectionLifecycle.INITIALIZED
    }

    protected fun isDisposed(): Boolean {
        return lifecycle == CollectionLifecycle.DISPOSED
    }

    /**
     * Call this once per collection before events are expected. Calling it again would add the
     * same command handler and listener ids a second time.
     */
    open fun registerHandlers() {
        dispatcherAction { dispatcher -> dispatcher.addHandler(commandHandler) }

        // Most callbacks whose parameter is BaseChannel return early for OpenChannel or
        // ChannelType.OPEN, so only non-open channels reach the hooks. Callbacks typed as
        // GroupChannel need no such check.
        channelManager.addConnectionHandler(channelHandlerId, object : ChannelHandlerListener() {

            override fun onChannelChanged(channel: BaseChannel) {
                if (channel is OpenChannel) return

                onChannelEvent(
                    CollectionEventSource.EVENT_CHANNEL_CHANGED,
                    EventDetail.ChannelChanged,
                    channel
                )
            }

            // Deletion only delivers a URL and a type, not a channel object, so it is filtered on
            // ChannelType and routed to its own hook.
            override fun onChannelDeleted(channelUrl: String, channelType: ChannelType) {
                if (channelType == ChannelType.OPEN) return

                onChannelDeleted2(
                    CollectionEventSource.EVENT_CHANNEL_DELETED,
                    EventDetail.ChannelDeleted,
                    channelUrl,
                    channelType
                )
            }

            override fun onChannelFrozen(channel: BaseChannel) {
                if (channel is OpenChannel) return

                onChannelEvent(
                    CollectionEventSource.EVENT_CHANNEL_FROZEN,
                    EventDetail.ChannelFrozen,
                    channel
                )
            }

            override fun onChannelHidden(channel: GroupChannel) {
                onChannelEvent(
                    CollectionEventSource.EVENT_CHANNEL_HIDDEN,
                    EventDetail.ChannelHidden,
                    channel
                )
            }

            // This is the only callback that carries a list of channels, so it goes to
            // onChannelsEvent rather than onChannelEvent.
            override fun onChannelMemberCountChanged(channels: List<GroupChannel>) {
                onChannelsEvent(
                    CollectionEventSource.EVENT_CHANNEL_MEMBER_COUNT_CHANGED,
                    EventDetail.ChannelMemberCountChanged,
                    channels
                )
            }

            override fun onChannelUnfrozen(channel: BaseChannel) {
                if (channel is OpenChannel) return

                onChannelEvent(
                    CollectionEventSource.EVENT_CHANNEL_UNFROZEN,
                    EventDetail.ChannelUnfrozen,
                    channel
                )
            }

            override fun onDeliveryStatusUpdated(channel: GroupChannel) {
                onChannelEvent(
                    CollectionEventSource.EVENT_DELIVERY_STATUS_UPDATED,
                    EventDetail.DeliveryStatusUpdated,
                    channel
                )
            }

            override fun onMentionReceived(channel: BaseChannel, message: BaseMessage2) {
                if (channel is OpenChannel) return

                onChannelEvent(
                    CollectionEventSource.EVENT_MENTION,
                    EventDetail.Mention(message),
                    channel
                )
            }

            // Message deletion bypasses onChannelEvent and passes just the id to
            // onMessageDeletedEvent.
            override fun onMessageDeleted(channel: BaseChannel, messageId: Long) {
                if (channel is OpenChannel) return

                onMessageDeletedEvent(CollectionEventSource.EVENT_MESSAGE_DELETED, channel, messageId)
            }
            override fun onMessageReceived(channel: BaseChannel, message: BaseMessage2) {
                if (channel is OpenChannel) return

                // When toSupportedOrNull returns null, the message is dropped and no hook runs.
                BaseMessage2.toSupportedOrNull(message)?.let {
                    onMessageReceivedEvent(CollectionEventSource.EVENT_MESSAGE_RECEIVED, channel, it)
                }
            }

            override fun onMessageUpdated(channel: BaseChannel, message: BaseMessage2) {
                if (channel is OpenChannel) return

                BaseMessage2.toSupportedOrNull(message)?.let {
                    // A single updated message is wrapped in a one-element list so it shares the
                    // list-based onMessageUpdatedEvent hook.
                    onMessageUpdatedEvent(CollectionEventSource.EVENT_MESSAGE_UPDATED, channel, listOf(it))
                }
            }

            override fun onMetaCountersCreated(channel: BaseChannel, metaCounterMap: Map<String, Int>) {
                if (channel is OpenChannel) return

                onChannelEvent(
                    CollectionEventSource.EVENT_CHANNEL_METACOUNTER_CREATED,
                    EventDetail.MetaCountersCreated(metaCounterMap),
                    channel
                )
            }

            override fun onMetaCountersDeleted(channel: BaseChannel, keys: List<String>) {
                if (channel is OpenChannel) return

                onChannelEvent(
                    CollectionEventSource.EVENT_CHANNEL_METACOUNTER_DELETED,
                    EventDetail.MetaCountersDeleted(keys),
                    channel
                )
            }

            override fun onMetaCountersUpdated(channel: BaseChannel, map: Map<String, Int>) {
                if (channel is OpenChannel) return

                onChannelEvent(
                    CollectionEventSource.EVENT_CHANNEL_METACOUNTER_UPDATED,
                    EventDetail.MetaCountersUpdated(map),
                    channel
                )
            }

            override fun onMetaDataCreated(channel: BaseChannel, map: Map<String, String>) {
                if (channel is OpenChannel) return

                onChannelEvent(
                    CollectionEventSource.EVENT_CHANNEL_METADATA_CREATED,
                    EventDetail.MetaDataCreated(map),
                    channel
                )
            }

            override fun onMetaDataDeleted(channel: BaseChannel, keys: List<String>) {
                if (channel is OpenChannel) return

                onChannelEvent(
                    CollectionEventSource.EVENT_CHANNEL_METADATA_DELETED,
                    EventDetail.MetaDataDeleted(keys),
                    channel
                )
            }

            override fun onMetaDataUpdated(channel: BaseChannel, map: Map<String, String>) {
                if (channel is OpenChannel) return

                onChannelEvent(
                    CollectionEventSource.EVENT_CHANNEL_METADATA_UPDATED,
                    EventDetail.MetaDataUpdated(map),
                    channel
                )
            }

            override fun onOperatorUpdated(channel: BaseChannel) {
                if (channel is OpenChannel) return

                onChannelEvent(
                    CollectionEventSource.EVENT_OPERATOR_UPDATED,
                    EventDetail.OperatorUpdated,
                    channel
                )
            }

            override fun onPinnedMessageUpdated(channel: GroupChannel) {
                onChannelEvent(
                    CollectionEventSource.EVENT_PINNED_MESSAGE_UPDATED,
                    EventDetail.PinnedMessageUpdated,
                    channel
                )
            }

            override fun onReadStatusUpdated(channel: GroupChannel) {
                onChannelEvent(
                    CollectionEventSource.EVENT_READ_STATUS_UPDATED,
                    EventDetail.ReadStatusUpdated,
                    channel
                )
            }

            override fun onTypingStatusUpdated(channel: GroupChannel) {
                onChannelEvent(
                    CollectionEventSource.EVENT_TYPING_STATUS_UPDATED,
                    EventDetail.TypingStatusUpdated,
                    channel
                )
            }

            // Ban, declined invitation and user-left all go through onLeaveChannel2. That method
            // decides whether the affected user is the current one before choosing a hook.
            override fun onUserBanned(channel: BaseChannel, restrictedUser: BannedUser) {
                if (channel is OpenChannel) return

                onLeaveChannel2(
                    CollectionEventSource.EVENT_USER_BANNED,
                    EventDetail.UserBanned(restrictedUser),
                    channel,
                    restrictedUser
                )
            }

            // The invitee is the user checked, not the inviter, who may be null.
            override fun onUserDeclinedInvitation(channel: GroupChannel, inviter: User?, invitee: User) {
                onLeaveChannel2(
                    CollectionEventSource.EVENT_USER_DECLINED_INVITATION,
                    EventDetail.UserDeclinedInvitation(inviter, invitee),
                    channel,
                    invitee
                )
            }

            override fun onUserJoined(channel: GroupChannel, user: User) {
                onChannelEvent(
                    CollectionEventSource.EVENT_USER_JOINED,
                    EventDetail.UserJoined(user),
                    channel
                )
            }

            override fun onUserLeft(channel: GroupChannel, user: User) {
                onLeaveChannel2(
                    CollectionEventSource.EVENT_USER_LEFT,
                    EventDetail.UserLeft(user),
                    channel,
                    user
                )
            }

            // onMuteChanged gets the new mute info only when the muted user's id equals
            // context.pendingRequest?.userId. onChannelEvent runs for every muted user either way.
            override fun onUserMuted(channel: BaseChannel, restrictedUser: BannedUser) {
                if (channel is OpenChannel) return

                if (restrictedUser.userId == context.pendingRequest?.userId) {
                    onMuteChanged(restrictedUser.muteInfo)
                }

                onChannelEvent(
                    CollectionEventSource.EVENT_USER_MUTED,
                    EventDetail.UserMuted(restrictedUser),
                    channel
                )
            }

            override fun onUserReceivedInvitation(channel: GroupChannel, inviter: User?, invitees: List<User>) {
                onChannelEvent(
                    CollectionEventSource.EVENT_USER_RECEIVED_INVITATION,
                    EventDetail.UserReceivedInvitation(inviter, invitees),
                    channel
                )
            }

            override fun onUserUnbanned(channel: BaseChannel, user: User) {
                if (channel is OpenChannel) return

                onChannelEvent(
                    CollectionEventSource.EVENT_USER_UNBANNED,
                    EventDetail.UserUnbanned(user),
                    channel
                )
            }

            override fun onUserUnmuted(channel: BaseChannel, user: User) {
                if (channel is OpenChannel) return

                // Unmuting the matching user reports null to onMuteChanged, so subclasses treat
                // null as no mute in effect.
                if (user.userId == context.pendingRequest?.userId) {
                    onMuteChanged(null)
                }

                onChannelEvent(
                    CollectionEventSource.EVENT_USER_UNMUTED,
                    EventDetail.UserUnmuted(user),
                    channel
                )
            }
        })

        // A second listener under its own id. It forwards read events and overrides message
        // receipt with an empty body.
        channelManager.addConnectionHandler(feedChannelHandlerId, object : ChannelHandlerAdapter() {

            override fun onReadEvent(channel: ChannelReadEvent) {
                // The ChannelReadEvent is passed where a BaseChannel is expected. It is reported
                // as the same READ_STATUS_UPDATED source and detail as the group-channel read
                // callback.
                onChannelEvent(
                    CollectionEventSource.EVENT_READ_STATUS_UPDATED,
                    EventDetail.ReadStatusUpdated,
                    channel
                )
            }

            // Messages arriving through this handler are ignored here.
            override fun onMessageReceived(channel: BaseChannel, message: BaseMessage2) {}
        })
    }

    /**
     * Undoes registerHandlers. It removes the command handler through dispatcherAction and calls
     * getHandler with true for each of the two listener ids.
     */
    open fun unregisterHandlers() {
        Logger.debug("unregister")
        dispatcherAction { collection ->
            collection.removeHandler(commandHandler)
        }
        channelManager.getHandler(true, channelHandlerId)
        channelManager.getHandler(true, feedChannelHandlerId)
    }

    /**
     * DISPOSED is set first, so isDisposed() and requireInitialized already reflect disposal while
     * handlers are being detached. Because setLifecycle refuses further changes afterwards, the
     * collection cannot be revived. The base version does not read force.
     */
    open fun dispose4(force: Boolean) {
        setLifecycle(CollectionLifecycle.DISPOSED)
        unregisterHandlers()
        channelManager.removeCollection(this)
    }

    /**
     * ConnectCommand reports synced (true), and ForegroundCommand or BackgroundCommand report not
     * synced (false). CacheCommand gives onConnectionStateChanged(false) and
     * ConnectionStateCommand gives true. Any other command is ignored.
     */
    open fun handleCommand(command: Command) {
        when (command) {
            is ClearCommand -> onClear()
            is ConnectCommand -> onSyncStateChanged(true)
            is ForegroundCommand, is BackgroundCommand -> onSyncStateChanged(false)
            is CacheCommand, is ConnectionStateCommand -> onConnectionStateChanged(command is ConnectionStateCommand)
        }
    }
    /**
     * DISPOSED is terminal. For example, calling setLifecycle(INITIALIZED) after dispose4 only
     * logs a message, and lifecycle stays DISPOSED.
     */
    fun setLifecycle(collectionLifecycle: CollectionLifecycle) {
        synchronized(lock) {
            Logger.debug("set lifeCycle: $collectionLifecycle")
            if (lifecycle == CollectionLifecycle.DISPOSED) {
                Logger.debug("already disposed when trying to set $collectionLifecycle")
                return
            }
            lifecycle = collectionLifecycle
        }
    }

    /**
     * Subclasses must supply these three. handleCommand calls them on the dispatcher's thread,
     * through commandHandler.
     */
    abstract fun onClear()
    abstract fun onConnectionStateChanged(isConnected: Boolean)
    abstract fun onSyncStateChanged(isSynced: Boolean)
    /**
     * The default hooks below are empty, so each event is dropped unless a subclass overrides the
     * matching method.
     */
    protected open fun onChannelDeleted2(collectionEventSource: CollectionEventSource, eventDetail: EventDetail, channelUrl: String, channelType: ChannelType) {}
    /**
     * Called instead of onChannelEvent when onLeaveChannel2 finds that the affected user is the
     * current user.
     */
    protected open fun onSelfLeftChannel(collectionEventSource: CollectionEventSource, eventDetail: EventDetail, channel: BaseChannel) {}
    protected open fun onChannelEvent(collectionEventSource: CollectionEventSource, eventDetail: EventDetail, channel: BaseChannel) {}
    protected open fun onChannelsEvent(collectionEventSource: CollectionEventSource, eventDetail: EventDetail, channels: List<BaseChannel>) {}
    protected open fun onMessageReceivedEvent(collectionEventSource: CollectionEventSource, channel: BaseChannel, message: BaseMessage2) {}
    protected open fun onMessageDeletedEvent(collectionEventSource: CollectionEventSource, channel: BaseChannel, messageId: Long) {}
    protected open fun onMessageUpdatedEvent(collectionEventSource: CollectionEventSource, channel: BaseChannel, messages: List<BaseMessage2>) {}
    /**
     * Receives mute info from onUserMuted, or null from onUserUnmuted, only for the user matching
     * context.pendingRequest.
     */
    protected open fun onMuteChanged(muteInfo: MuteInfo?) {}

    /**
     * Compares user.userId with F_2.l0()?.userId. On a match only onSelfLeftChannel runs.
     * Otherwise the event goes to onChannelEvent as an ordinary member change, so the two hooks
     * never both fire for one event.
     */
    private fun onLeaveChannel2(collectionEventSource: CollectionEventSource, eventDetail: EventDetail, channel: BaseChannel, user: User) {
        Logger.debug("onLeaveChannel() source: ${collectionEventSource}, detail: ${eventDetail}, channel: ${channel.url}, user: ${user.userId}")

        if (F_2.l0()?.userId == user.userId) {
            onSelfLeftChannel(collectionEventSource, eventDetail, channel)
            return
        }

        onChannelEvent(collectionEventSource, eventDetail, channel)
    }
}
