/*
 * Signals a canceled connection, prefixing the caller's text and carrying a fixed error code.
 */
package app.sendbird.exception

class ConnectionCanceledException(additionalMessage: String, cause: Throwable? = null) : SendbirdException("Connection has been canceled. $additionalMessage", cause, 800102)
