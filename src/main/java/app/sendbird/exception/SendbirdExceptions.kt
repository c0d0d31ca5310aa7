/*
 * True for revoked codes or 400302; unlike isSessionFailure, 400309 does not count.
 */
package app.sendbird.exception

fun SendbirdException.isSessionError(): Boolean {
    return SendbirdException.isSessionRevoked(errorCode) || errorCode == 400302
}
