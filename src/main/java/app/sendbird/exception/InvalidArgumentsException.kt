/*
 * Signals invalid arguments, prefixing the caller's detail text, with a fixed code.
 */
package app.sendbird.exception

class InvalidArgumentsException(additionalMessage: String, cause: Throwable? = null) : SendbirdException("Invalid arguments. $additionalMessage", cause, 800110)
