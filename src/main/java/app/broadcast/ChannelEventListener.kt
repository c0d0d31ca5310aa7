/*
 * Declares the callbacks for changes to cached messages and for channels being updated, replaced,
 * removed or inserted.
 */
package app.broadcast

import channel.cache.MessageChange
import channel.BaseChannel
import message.BaseMessage

interface ChannelEventListener {
    fun onChangeLogs(messageChange: MessageChange)
    fun onUserChannelUpdated(baseMessage: BaseMessage)
    fun onChannelReplaced(channel: BaseChannel, baseMessage: BaseMessage)
    fun onChannelRemoved(baseMessage: BaseMessage)
    fun onChannelInserted(channel: BaseChannel)
}
