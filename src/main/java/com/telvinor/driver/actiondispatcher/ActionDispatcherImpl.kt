/*
 * Routes banner actions: a reconnect action triggers SSE reconnection through the coordinator,
 * built only on first use, and every other action is ignored.
 */
package com.telvinor.driver.actiondispatcher

import javax.inject.Inject

import com.telvinor.driver.commons.ui.banner.Action
import com.telvinor.driver.commons.ui.banner.ActionDispatcher
import com.telvinor.driver.remotedatasource.jwtmigration.sse.util.SSEReconnectionCoordinator
import dagger.Lazy

class ActionDispatcherImpl @Inject constructor(
    private val sseReconnectionCoordinator: Lazy<SSEReconnectionCoordinator>,
) : ActionDispatcher {
    override fun dispatch(action: Action) {
        when (action) {
            Action.RECONNECT_SSE -> sseReconnectionCoordinator.get().triggerReconnection()
            else -> Unit
        }
    }
}
