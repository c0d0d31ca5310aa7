/*
 * Signals an unreachable server, with a fixed message prefix and error code.
 */
package app.sendbird.exception

class ServerUnreachableException(additionalMessage: String, cause: Throwable? = null) : SendbirdException("Server is unreachable. $additionalMessage", cause, 800120)
