package com.telvinor.driver.remotedatasource.jwtmigration.sse.util

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * Restarts the server-sent event stream on request: restartTrigger emits once at start and again
 * after each triggerReconnection call.
 */
@Singleton
class SSEReconnectionCoordinator @Inject constructor() {
    private val reconnectionCount = MutableStateFlow(0)

    val restartTrigger: StateFlow<Int> = reconnectionCount

    fun triggerReconnection() {
        reconnectionCount.update { it + 1 }
    }
}
