/*
 * Calls the supplied callback's onResult once, passing null.
 */
package channel

import chat.handler.ResultCallback

internal object GroupChannelK : (ResultCallback<Any?>) -> kotlin.Unit {

    override fun invoke(callback: ResultCallback<Any?>) {
        callback.onResult(null)
    }
}
