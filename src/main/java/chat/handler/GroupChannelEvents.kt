package chat.handler

import channel.ChannelReadEvent
import app.collection.groupchannel.NotificationContext
import collection.OpenChannelContext

/**
 * [ChannelEventListener] for [ChannelReadEvent] channels.
 */
interface GroupChannelEvents : ChannelEventListener<ChannelReadEvent, OpenChannelContext, NotificationContext>
