/*
 * Reasons passed to ConnectionStateManager.logout, whose default is NORMAL.
 */
package connection

internal enum class LogoutReason {
    NORMAL,
    SESSION_KEY_EXPIRED,
    SESSION_TOKEN_REVOKED,
    LOGI_EXCEPTION,
    WEB_SOCKET_NOT_CONNECTED,
    RECONNECTION_FAILED,
    EXTERNAL_DISCONNECT
}
