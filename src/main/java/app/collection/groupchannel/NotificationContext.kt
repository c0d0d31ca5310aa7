/*
 * Collection context for notification events; it adds nothing beyond its event source.
 */
package app.collection.groupchannel

internal class NotificationContext(collectionEventSource: CollectionEventSource) :
    BaseCollectionContext(collectionEventSource, null) {
    override fun toString(): String {
        return "NotificationContext() ${super.toString()}"
    }
}
