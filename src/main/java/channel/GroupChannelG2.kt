/*
 * Invoked with a callback, this passes null to its onResult once.
 */
package channel

import chat.handler.ResultCallback

internal object GroupChannelG2 : (ResultCallback<Any?>) -> kotlin.Unit {

    override fun invoke(callback: ResultCallback<Any?>) {
        callback.onResult(null)
    }
}
