/*
 * Holds a fixed, read-only set of four integer error codes.
 */
package app.sendbird.exception

object SendbirdErrorCodes {
    val errorCodes: Set<Int> = setOf(900020, 900500, 400108, 400201)
}
