/*
 * Signals that a connection must be made first, with a fixed prefix and error code.
 */
package app.sendbird.exception

class ConnectionRequiredException(additionalMessage: String, cause: Throwable? = null) : SendbirdException("Connection must be made. $additionalMessage", cause, 800101)
