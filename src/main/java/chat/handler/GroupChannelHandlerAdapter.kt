/*
 * Narrows BaseChannelHandler for ChannelReadEvent channels: it adds onChannelChanged2, which
 * receives the channel as a ChannelReadEvent, and re-declares the freeze, meta data, meta counter,
 * operator, reaction, thread info, ban and mute events as empty overrides tagged @InternalApi.
 * Subclasses must still implement onMessageReceived, which stays abstract. Message update, delete,
 * mention, channel change and channel delete keep their inherited empty defaults. The re-declared
 * overrides are not final, so a subclass can still override them.
 */
package chat.handler

import annotation.InternalApi
import channel.BaseChannel
import channel.ChannelReadEvent
import ui.ReactionEvent
import ui.ThreadInfoUpdateEvent
import user.BannedUser
import user.User

/**
 * Channel handler for [ChannelReadEvent] channels.
 */
abstract class GroupChannelHandlerAdapter : BaseChannelHandler() {
    /**
     * Called with a changed [ChannelReadEvent] channel.
     * @param channel The changed channel.
     */
    open fun onChannelChanged2(channel: ChannelReadEvent) = Unit

    /**
     * The body is the same empty default as in BaseChannelHandler; only the annotation is added
     * here.
     */
    @InternalApi
    override fun onChannelFrozen(channel: BaseChannel) = Unit

    @InternalApi
    override fun onChannelUnfrozen(channel: BaseChannel) = Unit

    @InternalApi
    override fun onMetaCountersCreated(
        channel: BaseChannel,
        metaCounterMap: Map<String, Int>
    ) = Unit

    @InternalApi
    override fun onMetaCountersDeleted(channel: BaseChannel, keys: List<String>) = Unit

    @InternalApi
    override fun onMetaCountersUpdated(
        channel: BaseChannel,
        metaCounterMap: Map<String, Int>
    ) = Unit

    @InternalApi
    override fun onMetaDataCreated(
        channel: BaseChannel,
        metaDataMap: Map<String, String>
    ) = Unit

    @InternalApi
    override fun onMetaDataDeleted(channel: BaseChannel, keys: List<String>) = Unit

    @InternalApi
    override fun onMetaDataUpdated(
        channel: BaseChannel,
        metaDataMap: Map<String, String>
    ) = Unit

    @InternalApi
    override fun onOperatorUpdated(channel: BaseChannel) = Unit

    @InternalApi
    override fun onReactionUpdated(channel: BaseChannel, reactionEvent: ReactionEvent) = Unit

    @InternalApi
    override fun onThreadInfoUpdated(
        channel: BaseChannel,
        threadInfoUpdateEvent: ThreadInfoUpdateEvent
    ) = Unit

    /**
     * Ban and mute overrides receive a BannedUser, while the unban and unmute overrides below
     * receive a plain User, matching BaseChannelHandler.
     */
    @InternalApi
    override fun onUserBanned(channel: BaseChannel, restrictedUser: BannedUser) = Unit

    @InternalApi
    override fun onUserMuted(channel: BaseChannel, restrictedUser: BannedUser) = Unit

    @InternalApi
    override fun onUserUnbanned(channel: BaseChannel, user: User) = Unit

    @InternalApi
    override fun onUserUnmuted(channel: BaseChannel, user: User) = Unit
}
