/*
 * Signals malformed data, with a fixed message prefix and error code.
 */
package app.sendbird.exception

class MalformedDataException(additionalMessage: String, cause: Throwable? = null) : SendbirdException("Malformed data. $additionalMessage", cause, 800130)
