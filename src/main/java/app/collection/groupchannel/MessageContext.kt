/*
 * Collection context that also carries the sending status of the messages involved.
 */
package app.collection.groupchannel

import messages.SendingStatus

internal class MessageContext(
    collectionEventSource: CollectionEventSource,
    val messagesSendingStatus: SendingStatus
) : BaseCollectionContext(collectionEventSource, null) {
    override fun toString(): String {
        return "MessageContext(messagesSendingStatus=$messagesSendingStatus) ${super.toString()}"
    }
}
