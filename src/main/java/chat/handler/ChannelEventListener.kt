package chat.handler

import channel.BaseChannel
import app.collection.groupchannel.BaseChannelContext
import app.collection.groupchannel.BaseCollectionContext
import ui.BaseMessage2

/**
 * Generic over the channel type C, the channel-context type CC and the collection-context type MC.
 * The message add, update and delete callbacks take MC, while the state-change and custom-event
 * callbacks take CC. Every member is abstract, so implementers must define all six, including the
 * argument-less onReset.
 */
interface ChannelEventListener<C: BaseChannel, CC:BaseChannelContext, MC : BaseCollectionContext> {
    /**
     * Triggered when new messages are added to the collection.
     *
     * @param context The message context.
     * @param channel The channel of the messages.
     * @param messages The list of newly added messages.
     */
    fun onMessagesAdded(context: MC, channel: C, messages: List<BaseMessage2>)
    
    /**
     * Triggered when existing messages in the collection are updated.
     *
     * @param context The message context.
     * @param channel The channel in which the messages are updated.
     * @param messages The list of updated messages.
     */
    fun onMessagesUpdated(context: MC, channel: C, messages: List<BaseMessage2>)
    
    /**
     * Triggered when the collection is reset.
     */
    fun onReset()
    
    /**
     * Triggered when channel state changes.
     *
     * @param context The channel context.
     * @param channel The modified channel.
     */
    fun onChannelStateChanged(context: CC, channel: C)
    
    /**
     * Triggered when messages are removed from the collection.
     *
     * @param context The message context.
     * @param channel The channel from which the messages are deleted.
     * @param messages The list of deleted messages.
     */
    fun onMessagesDeleted(context: MC, channel: C, messages: List<BaseMessage2>)
    
    /**
     * Triggered with a channel context and a string.
     *
     * @param context The channel context.
     * @param customEvent The event string.
     */
    fun onCustomEvent(context: CC, customEvent: String)
}
