package chat.handler

import channel.GroupChannel
import event.GroupChannelEvent
import event.OpenChannelEvent
import user.User

/**
 * Event handler class that receives events from group channels.
 */
abstract class GroupChannelHandler : BaseChannelHandler() {
    /**
     * Occurs when the read status in a channel is updated.
     *
     * @param channel The channel that received the event.
     */
    open fun onReadStatusUpdated(channel: GroupChannel) = Unit

    /**
     * Occurs when the delivery status in a channel is updated.
     *
     * @param channel The channel that received the event.
     */
    open fun onDeliveryStatusUpdated(channel: GroupChannel) = Unit

    /**
     * Occurs when the typing status in a channel is updated.
     *
     * @param channel The channel that received the event.
     */
    open fun onTypingStatusUpdated(channel: GroupChannel) = Unit

    /**
     * Called when a number of channel's members is changed.
     *
     * @param groupChannels Changed group channel list.
     */
    open fun onChannelMemberCountChanged(groupChannels: List<GroupChannel>) = Unit

    /**
     * Occurs when a user receives an invitation to a channel.
     *
     * @param channel The channel that received the event.
     * @param inviter The user who invited, if any.
     * @param invitees The list of invited users.
     */
    open fun onUserReceivedInvitation(
        channel: GroupChannel,
        inviter: User?,
        invitees: List<User>
    ) = Unit

    /**
     * Occurs when a user declines an invitation to a channel.
     *
     * @param channel The channel that received the event.
     * @param inviter The user who invited, if any.
     * @param invitee The user who declined the invitation.
     */
    open fun onUserDeclinedInvitation(
        channel: GroupChannel,
        inviter: User?,
        invitee: User
    ) = Unit

    /**
     * Occurs when a user joins a channel.
     *
     * @param channel The channel that received the event.
     * @param user The user who joined the channel.
     */
    open fun onUserJoined(channel: GroupChannel, user: User) = Unit

    /**
     * Occurs when a user leaves a channel.
     *
     * @param channel The channel that received the event.
     * @param user The user who left the channel.
     */
    open fun onUserLeft(channel: GroupChannel, user: User) = Unit

    /**
     * Occurs when a channel is hidden.
     *
     * @param channel The hidden channel.
     */
    open fun onChannelHidden(channel: GroupChannel) = Unit

    /**
     * Occurs when the pinned messages of a channel are updated.
     *
     * @param channel The channel that changed.
     */
    open fun onPinnedMessageUpdated(channel: GroupChannel) = Unit

    /**
     * Poll updates arrive as OpenChannelEvent here too, the same type
     * OpenChannelHandler.onPollUpdated receives; only the channel parameter differs.
     */
    open fun onPollUpdated(channel: GroupChannel, pollUpdateEvent: OpenChannelEvent) = Unit

    /**
     * Deletion carries only the poll ID, not an event object, so any local poll state has to be
     * matched by ID. OpenChannelHandler has no counterpart.
     */
    open fun onPollDeleted(channel: GroupChannel, pollId: Long) = Unit
    
    /**
     * Vote events use GroupChannelEvent, as in OpenChannelHandler.onPollVoted. All three poll
     * hooks default to no-ops, so overriding them is optional.
     */
    open fun onPollVoted(channel: GroupChannel, pollVoteEvent: GroupChannelEvent) = Unit
}
