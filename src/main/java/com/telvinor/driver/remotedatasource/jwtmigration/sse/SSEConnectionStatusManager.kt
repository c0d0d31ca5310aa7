package com.telvinor.driver.remotedatasource.jwtmigration.sse

import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Singleton manager class responsible for tracking the status of a Server-Sent Events (SSE) connection.
 * Implements the SSEConnectionStatusChecker interface to provide methods for checking the connection status.
 *
 * @param applicationScope The CoroutineScope representing the application's lifecycle.
 */
@Singleton
class SSEConnectionStatusManager @Inject constructor(
    private val applicationScope: CoroutineScope
) : SSEConnectionStatusChecker {

    /**
     * Starts DISCONNECTED, so nothing reads as active until the controller reports a connection.
     */
    private val connectionStatusFlow = MutableStateFlow(SSEConnectionStatus.DISCONNECTED)

    override fun isConnectionActive(): Boolean {
        return connectionStatusFlow.value == SSEConnectionStatus.CONNECTED
    }

    /**
     * Updates the status of the SSE connection.
     * This method should only be called internally within the SSE Implementation.
     *
     * @param connectionStatus The new status of the SSE connection.
     */
    fun updateConnectionStatus(connectionStatus: SSEConnectionStatus) {
        // The write is launched rather than done inline, so isConnectionActive can return the old
        // value right after this call. If applicationScope is cancelled, the update never lands.
        applicationScope.launch {
            connectionStatusFlow.value = connectionStatus
        }
    }
}
