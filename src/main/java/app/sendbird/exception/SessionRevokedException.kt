/*
 * Signals a revoked session; its code 400310 makes isSessionRevoked return true.
 */
package app.sendbird.exception

class SessionRevokedException(additionalMessage: String, cause: Throwable? = null) : SendbirdException("Session had been revoked. $additionalMessage", cause, 400310)
