/*
 * Calls the callback's onResult with the stored exception, which GroupChannelRefreshTask sets to
 * null on success.
 */
package channel

import app.sendbird.exception.SendbirdException
import chat.handler.ResultCallback

internal class GroupChannelErrorDispatch(
    private val error: SendbirdException?
) : (ResultCallback<Any?>) -> kotlin.Unit {

    override fun invoke(callback: ResultCallback<Any?>) {
        callback.onResult(error)
    }
}
