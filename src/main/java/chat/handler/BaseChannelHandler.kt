package chat.handler

import channel.BaseChannel
import channel.ChannelType
import ui.BaseMessage2
import ui.ReactionEvent
import ui.ThreadInfoUpdateEvent
import user.BannedUser
import user.User

/**
 * Event handler class that receives events from channels.
 */
sealed class BaseChannelHandler {
    /**
     * Occurs when a message is received.
     *
     * @param channel The channel that received the message.
     * @param message The message object.
     */
    abstract fun onMessageReceived(channel: BaseChannel, message: BaseMessage2)

    /**
     * Occurs when a message is updated.
     *
     * @param channel The channel that received the message.
     * @param message The message object.
     */
    open fun onMessageUpdated(channel: BaseChannel, message: BaseMessage2) = Unit

    /**
     * Occurs when a message is deleted.
     *
     * @param channel   The channel that received the message.
     * @param messageId The ID of the message object which was deleted.
     */
    open fun onMessageDeleted(channel: BaseChannel, messageId: Long) = Unit

    /**
     * Occurs when a user is mentioned in a message.
     *
     * @param channel The channel that received the message.
     * @param message The message object.
     */
    open fun onMentionReceived(channel: BaseChannel, message: BaseMessage2) = Unit

    /**
     * Occurs when there's a change of reactions.
     *
     * @param channel The channel that received the message.
     * @param reactionEvent An object that contains the reaction update info.
     */
    open fun onReactionUpdated(channel: BaseChannel, reactionEvent: ReactionEvent) = Unit

    /**
     * Occurs when there are changes to the channel.
     *
     * @param channel The channel that changed.
     */
    open fun onChannelChanged(channel: BaseChannel) = Unit

    /**
     * Occurs when a channel is deleted.
     *
     * @param channelUrl  The URL of the channel that was deleted.
     * @param channelType The type of the channel that was deleted.
     */
    open fun onChannelDeleted(channelUrl: String, channelType: ChannelType) = Unit

    /**
     * Occurs when there are changes to the thread info on a parent message.
     *
     * @param channel The channel that changed.
     * @param threadInfoUpdateEvent The thread info update.
     */
    open fun onThreadInfoUpdated(
        channel: BaseChannel,
        threadInfoUpdateEvent: ThreadInfoUpdateEvent
    ) = Unit

    /**
     * Occurs when a user in a channel is muted.
     *
     * @param channel The channel where the user was muted.
     * @param restrictedUser The muted user.
     */
    open fun onUserMuted(channel: BaseChannel, restrictedUser: BannedUser) = Unit

    /**
     * Occurs when a user in a channel is unmuted.
     *
     * @param channel The channel where the user was unmuted.
     * @param user The unmuted user.
     */
    open fun onUserUnmuted(channel: BaseChannel, user: User) = Unit

    /**
     * Occurs when a user in a channel is banned.
     *
     * @param channel The channel where the user was banned.
     * @param restrictedUser The banned user.
     */
    open fun onUserBanned(channel: BaseChannel, restrictedUser: BannedUser) = Unit

    /**
     * Occurs when a user in a channel is unbanned.
     *
     * @param channel The channel where the user was unbanned.
     * @param user The unbanned user.
     */
    open fun onUserUnbanned(channel: BaseChannel, user: User) = Unit

    /** Occurs when meta data of a channel is updated. */
    open fun onMetaDataUpdated(
        channel: BaseChannel,
        metaDataMap: Map<String, String>
    ) = Unit

    /** Occurs when meta data of a channel is deleted. */
    open fun onMetaDataDeleted(channel: BaseChannel, keys: List<String>) = Unit

    /** Occurs when meta data of a channel is created. */
    open fun onMetaDataCreated(
        channel: BaseChannel,
        metaDataMap: Map<String, String>
    ) = Unit

    /** Occurs when meta counters of a channel are updated. */
    open fun onMetaCountersUpdated(
        channel: BaseChannel,
        metaCounterMap: Map<String, Int>
    ) = Unit

    /** Occurs when meta counters of a channel are deleted. */
    open fun onMetaCountersDeleted(channel: BaseChannel, keys: List<String>) = Unit

    /** Occurs when meta counters of a channel are created. */
    open fun onMetaCountersCreated(
        channel: BaseChannel,
        metaCounterMap: Map<String, Int>
    ) = Unit

    /** Occurs when a channel is frozen. */
    open fun onChannelFrozen(channel: BaseChannel) = Unit

    /** Occurs when a channel is unfrozen. */
    open fun onChannelUnfrozen(channel: BaseChannel) = Unit

    /** Occurs when the operators of a channel are updated. */
    open fun onOperatorUpdated(channel: BaseChannel) = Unit
}
