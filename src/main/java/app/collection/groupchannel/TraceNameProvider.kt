/*
 * Supplies the name used to label a trace.
 */
package app.collection.groupchannel

internal interface TraceNameProvider {
    fun getTraceName(): String
}
