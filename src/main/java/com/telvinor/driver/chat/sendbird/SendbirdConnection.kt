package com.telvinor.driver.chat.sendbird

/**
 * The app-wide state of the Sendbird connection. The lock is set while the desk uses the connection,
 * so the SDK init helper does not disconnect it.
 */
object SendbirdConnection {
    @Volatile
    private var initialized = false

    @Volatile
    private var connected = false

    @Volatile
    private var locked = false

    fun setInitialized() {
        initialized = true
    }

    fun setConnected() {
        connected = true
    }

    fun setDisconnected() {
        connected = false
    }

    fun isConnected() = connected

    fun setLock() {
        locked = true
    }

    fun isLocked() = locked
}
