/*
 * Signals a closed connection, with a fixed message prefix and error code.
 */
package app.sendbird.exception

class ConnectionClosedException(additionalMessage: String, cause: Throwable? = null) : SendbirdException("Connection closed. $additionalMessage", cause, 800200)
