/*
 * Holds the event source that caused a collection change, and derives its trace name and whether
 * it came from an event from that source.
 */
package app.collection.groupchannel

internal sealed class BaseChannelContext(
    val collectionEventSource: CollectionEventSource,
    private val contextType: EventDetail?
): TraceNameProvider {
    override fun getTraceName(): String {
        return collectionEventSource.name
    }

    open fun isFromEvent(): Boolean {
        return collectionEventSource.isFromEvent()
    }

    override fun toString(): String {
        return "BaseChannelContext(collectionEventSource=$collectionEventSource, traceName='${getTraceName()}', isFromEvent=${isFromEvent()})"
    }
}
