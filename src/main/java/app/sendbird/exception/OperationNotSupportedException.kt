/*
 * Signals an unsupported operation, with a fixed prefix, the caller's detail and a fixed code.
 */
package app.sendbird.exception

class OperationNotSupportedException(additionalMessage: String, cause: Throwable? = null) : SendbirdException("Operation not supported. $additionalMessage", cause, 800111)
