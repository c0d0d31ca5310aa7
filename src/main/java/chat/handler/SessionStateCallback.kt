package chat.handler

/**
 * Session state callback interface.
 */
interface SessionStateCallback {
    /**
     * All five methods are abstract, so implementers must provide each one.
     */
    fun onSessionOpened()

    fun onSessionClosed()

    /**
     * @param message error message.
     */
    fun onSessionError(message: String)

    fun onSessionRefreshed()

    /**
     * @param message session timeout message.
     */
    fun onSessionTimeout(message: String)
}
