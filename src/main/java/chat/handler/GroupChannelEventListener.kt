package chat.handler

import channel.GroupChannel
import collection.GroupChannelContext
import app.collection.groupchannel.MessageContext

/**
 * [ChannelEventListener] for group channels.
 */
interface GroupChannelEventListener : ChannelEventListener<GroupChannel, GroupChannelContext, MessageContext>
