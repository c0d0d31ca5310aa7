/*
 * Invoked with a callback, this calls its onResult once with null.
 */
package channel

import chat.handler.ResultCallback

internal object GroupChannelD : (ResultCallback<Any?>) -> kotlin.Unit {

    override fun invoke(callback: ResultCallback<Any?>) {
        callback.onResult(null)
    }
}
