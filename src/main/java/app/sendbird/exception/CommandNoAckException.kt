/*
 * Signals a command that received no acknowledgement, with a fixed message prefix and error code.
 */
package app.sendbird.exception

class CommandNoAckException(additionalMessage: String, cause: Throwable? = null) : SendbirdException("Command received no ack. $additionalMessage", cause, 800180)
