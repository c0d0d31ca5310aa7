/*
 * A deferred producer of a response event; createEvent may throw SendbirdException.
 */
package command

import app.sendbird.exception.SendbirdException

internal interface EventFactory {
    @Throws(SendbirdException::class)
    fun createEvent(): MessageListResponse
}
