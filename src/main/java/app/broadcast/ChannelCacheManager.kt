package app.broadcast

import channel.BaseChannel
import channel.GroupChannel
import channel.HiddenState
import channel.OpenChannel
import chat.handler.BaseChannelHandler
import chat.handler.GroupChannelHandler
import chat.handler.OpenChannelHandler
import cj.BannedUser
import cj.User
import command.ChannelRequest
import ui.BaseMessage
import yi.OpenChannelEvent
import zi.AnalyticsLogger

internal object ChannelCacheManager {

    private class ChannelChangedBroadcast(private val channel: BaseChannel) :
        Function1<BaseChannelHandler, Unit> {
        override fun invoke(handler: BaseChannelHandler) {
            handler.onChannelChanged(channel)
        }
    }

    private class OperatorUpdatedBroadcast(private val channel: BaseChannel) :
        Function1<BaseChannelHandler, Unit> {
        override fun invoke(handler: BaseChannelHandler) {
            handler.onOperatorUpdated(channel)
        }
    }

    private class UserMutedBroadcast(
        private val channel: BaseChannel,
        private val user: User
    ) : Function1<BaseChannelHandler, Unit> {
        override fun invoke(handler: BaseChannelHandler) {
            handler.onUserMuted(channel, user as BannedUser)
        }
    }

    private class UserUnmutedBroadcast(
        private val channel: BaseChannel,
        private val user: User
    ) : Function1<BaseChannelHandler, Unit> {
        override fun invoke(handler: BaseChannelHandler) {
            handler.onUserUnmuted(channel, user)
        }
    }

    private class FeedInternalBroadcast(private val channel: BaseChannel, private val time: Long) :
        Function1<ChannelHandlerAdapter, Unit> {
        override fun invoke(handler: ChannelHandlerAdapter) {
            handler.onFeedChannelEvent(channel, time)
        }
    }

    private class TypingStatusBroadcast(private val channel: BaseChannel) :
        Function1<GroupChannelHandler, Unit> {
        override fun invoke(handler: GroupChannelHandler) {
            handler.onTypingStatusUpdated(channel as GroupChannel)
        }
    }

    private class PinnedMessageUpdatedBroadcast(private val channel: BaseChannel) :
        Function1<GroupChannelHandler, Unit> {
        override fun invoke(handler: GroupChannelHandler) {
            handler.onPinnedMessageUpdated(channel as GroupChannel)
        }
    }

    private class OpenChannelChangedBroadcast(private val channel: BaseChannel) :
        Function1<OpenChannelHandler, Unit> {
        override fun invoke(handler: OpenChannelHandler) {
            handler.onChannelChanged(channel)
        }
    }

    private class OpenChannelMessageBroadcast(private val channel: BaseChannel) :
        Function1<OpenChannelHandler, Unit> {
        override fun invoke(handler: OpenChannelHandler) {
            handler.onChannelEntered(channel as OpenChannel)
        }
    }

    private class OpenChannelMessageDeletedBroadcast(
        private val channel: BaseChannel,
        private val messageId: Long
    ) : Function1<OpenChannelHandler, Unit> {
        override fun invoke(handler: OpenChannelHandler) {
            handler.onChannelExited(channel as OpenChannel, messageId)
        }
    }

    private class PollUpdatedBroadcast(
        private val channel: BaseChannel,
        private val event: OpenChannelEvent
    ) : Function1<GroupChannelHandler, Unit> {
        override fun invoke(handler: GroupChannelHandler) {
            handler.onPollUpdated(channel as GroupChannel, event)
        }
    }

    private class PollDeletedBroadcast(
        private val channel: BaseChannel,
        private val pollId: Long
    ) : Function1<GroupChannelHandler, Unit> {
        override fun invoke(handler: GroupChannelHandler) {
            handler.onPollDeleted(channel as GroupChannel, pollId)
        }
    }

    private class OpenChannelParticipantsBroadcast(private val participants: List<OpenChannel>) :
        Function1<OpenChannelHandler, Unit> {
        override fun invoke(handler: OpenChannelHandler) {
            handler.onOpenChannelsChanged(participants)
        }
    }

    private class GroupChannelChangedBroadcast(private val channel: BaseChannel) :
        Function1<GroupChannelHandler, Unit> {
        override fun invoke(handler: GroupChannelHandler) {
            handler.onChannelChanged(channel)
        }
    }

    private class UpdatedMessageHandler(
        private val unhide: Boolean,
        private val message: BaseMessage,
        private val manager: ChannelCacheManager,
        private val channel: BaseChannel
    ) : (GroupChannel) -> Boolean {
        override fun invoke(groupChannel: GroupChannel): Boolean {
            // Handle last message update
            var channelUpdated = false
            if (!unhide) {
                val updateLastMessage =
                    !message.isSilent() || BaseMessage.isSentBy(message, manager.context.getCurrentUser())
                if (channel is GroupChannel && groupChannel.messageSurvivalSeconds() && updateLastMessage) {
                    groupChannel.updateLastMessage(message)

                    if (!BaseMessage.isSentBy(message, manager.context.getCurrentUser())) {
                        groupChannel.setUnreadMessageCount(groupChannel.getUnreadMessageCount() + 1)
                    }
                    if (message.isMentioned()) {
                        groupChannel.setUnreadMentionCount(groupChannel.getUnreadMentionCount() + 1)
                    }
                }
                channelUpdated = updateLastMessage
            } else {
                if (channel is GroupChannel) {
                    groupChannel.setHiddenState(HiddenState.UNHIDDEN)
                }
                val updateLastMessage =
                    (!message.isSilent() || BaseMessage.isSentBy(message, manager.context.getCurrentUser())) &&
                            (groupChannel.isHasBeenUpdated || isBehindLastMessage(message, groupChannel))

                if (updateLastMessage) {
                    groupChannel.updateLastMessage(message)

                    if (!BaseMessage.isSentBy(message, manager.context.getCurrentUser())) {
                        groupChannel.setUnreadMessageCount(groupChannel.getUnreadMessageCount() + 1)
                    }
                    if (message.isMentioned()) {
                        groupChannel.setUnreadMentionCount(groupChannel.getUnreadMentionCount() + 1)
                    }
                    groupChannel.isHasBeenUpdated = true
                }
                channelUpdated = updateLastMessage
            }
            if (message.shouldUpdateLastMessage() && !channelUpdated) {
                channelUpdated = groupChannel.updateLastMessage(message)
            }

            // Refresh the matching channel member from the message's mention target
            val mentionTarget = message.getMentionTarget()
            val mentionedTargetUserId = mentionTarget?.getUserId()
            val mentionedMember = groupChannel.getMember(mentionedTargetUserId)
            if (mentionTarget != null && mentionedMember != null) {
                mentionedMember.updateFrom(mentionTarget)
            }

            AnalyticsLogger.logMessage(message)

            if (channelUpdated) {
                manager.upsertChannelDefaultMode(channel)
            }

            manager.channelCache.upsertMessages(channel, listOf(message))

            // Skipped only for a non-broadcast super group channel whose read status is enabled
            if (channel !is GroupChannel || !groupChannel.isSuper || groupChannel.isBroadcast ||
                manager.context.getReadStatus()?.isEnabled() != true
            ) {
                val user = manager.context.getCurrentUser()
                if (user?.getUserId() != mentionTarget?.getUserId()) {
                    manager.requestQueue.send(
                        false,
                        ChannelRequest(message.getChannelUrl(), message.getCreatedAt())
                    ) { }
                }
            }

            return channelUpdated
        }
    }

    private class MessageReceivedBroadcast(
        private val channel: BaseChannel,
        private val message: BaseMessage
    ) : Function1<BaseChannelHandler, Unit> {
        override fun invoke(handler: BaseChannelHandler) {
            handler.onMessageReceived(channel, message)
        }
    }

    private class MentionReceivedBroadcast(
        private val channel: BaseChannel,
        private val message: BaseMessage
    ) : Function1<BaseChannelHandler, Unit> {
        override fun invoke(handler: BaseChannelHandler) {
            handler.onMentionReceived(channel, message)
        }
    }

    private class MessageReceivedNotifier(
        private val channel: BaseChannel,
        private val message: BaseMessage
    ) : Function1<BaseChannelHandler, Unit> {
        override fun invoke(handler: BaseChannelHandler) {
            handler.onMessageReceived(channel, message)
        }
    }

    private class MentionReceivedHandler(
        private val channel: BaseChannel,
        private val message: BaseMessage
    ) : Function1<BaseChannelHandler, Unit> {
        override fun invoke(handler: BaseChannelHandler) {
            handler.onMentionReceived(channel, message)
        }
    }

    private class MetaDataCreatedBroadcast(
        private val channel: BaseChannel,
        private val metaData: Map<String, String>
    ) : Function1<BaseChannelHandler, Unit> {
        override fun invoke(handler: BaseChannelHandler) {
            handler.onMetaDataCreated(channel, metaData)
        }
    }

    private class MetaDataUpdatedBroadcast(
        private val channel: BaseChannel,
        private val metaData: Map<String, String>
    ) : Function1<BaseChannelHandler, Unit> {
        override fun invoke(handler: BaseChannelHandler) {
            handler.onMetaDataUpdated(channel, metaData)
        }
    }

    private class MetaDataDeletedBroadcast(
        private val channel: BaseChannel,
        private val keys: List<String>
    ) : Function1<BaseChannelHandler, Unit> {
        override fun invoke(handler: BaseChannelHandler) {
            handler.onMetaDataDeleted(channel, keys)
        }
    }

    private class MetaCountersCreatedBroadcast(
        private val channel: BaseChannel,
        private val metaCounters: Map<String, Int>
    ) : Function1<BaseChannelHandler, Unit> {
        override fun invoke(handler: BaseChannelHandler) {
            handler.onMetaCountersCreated(channel, metaCounters)
        }
    }

    private class MetaCountersUpdatedBroadcast(
        private val channel: BaseChannel,
        private val metaCounters: Map<String, Int>
    ) : Function1<BaseChannelHandler, Unit> {
        override fun invoke(handler: BaseChannelHandler) {
            handler.onMetaCountersUpdated(channel, metaCounters)
        }
    }

    private class MetaCountersDeletedBroadcast(
        private val channel: BaseChannel,
        private val keys: List<String>
    ) : Function1<BaseChannelHandler, Unit> {
        override fun invoke(handler: BaseChannelHandler) {
            handler.onMetaCountersDeleted(channel, keys)
        }
    }

    private class MemberCountBroadcast(private val members: List<GroupChannel>) :
        Function1<GroupChannelHandler, Unit> {
        override fun invoke(handler: GroupChannelHandler) {
            handler.onChannelMemberCountChanged(members)
        }
    }

    private object UserIdMapper : Function1<User, String> {
        override fun invoke(user: User): String {
            return user.getUserId()
        }
    }

    private object UserIdSelector : Function1<User, String> {
        override fun invoke(user: User): String {
            return user.getUserId()
        }
    }

}
