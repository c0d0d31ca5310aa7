package chat.handler

import channel.OpenChannel
import event.GroupChannelEvent
import event.OpenChannelEvent
import user.User

/**
 * An event handler class that receives events from open channels.
 */
abstract class OpenChannelHandler : BaseChannelHandler() {
    /**
     * Occurs when a current user entered.
     *
     * @param channel The channel entered by the current user.
     */
    open fun onChannelEntered(channel: OpenChannel) = Unit

    /**
     * Occurs when a current user exited.
     *
     * @param channel The channel exited by the current user.
     * @param timestamp The timestamp of exiting time.
     */
    open fun onChannelExited(channel: OpenChannel, timestamp: Long) = Unit

    /**
     * Occurs when the open channel list is changed.
     *
     * @param openChannels The list of open channels.
     */
    open fun onOpenChannelsChanged(openChannels: List<OpenChannel>) = Unit

    /**
     * Occurs when a poll is updated.
     *
     * @param channel The channel who received the poll.
     * @param pollUpdateEvent The poll update event.
     */
    open fun onPollUpdated(channel: OpenChannel, pollUpdateEvent: OpenChannelEvent) = Unit

    /**
     * Occurs when a poll vote is received.
     *
     * @param channel The channel who received the vote.
     * @param pollVoteEvent The poll vote event.
     */
    open fun onPollVoted(channel: OpenChannel, pollVoteEvent: GroupChannelEvent) = Unit

    /**
     * Occurs when a user enters a channel that a current user entered.
     *
     * @param channel The channel where a user entered.
     * @param user The user who entered.
     */
    open fun onUserEntered(channel: OpenChannel, user: User) = Unit

    /**
     * Occurs when a user exit a channel that a current user entered.
     *
     * @param channel The channel where a user exited.
     * @param user The user who exited.
     */
    open fun onUserExited(channel: OpenChannel, user: User) = Unit
}
