package com.telvinor.driver.commons.suppliers

import di.ApplicationScopedComponent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@ApplicationScopedComponent
open class LogOutEventSupplier {
    /**
     * No replay or buffer: emit suspends until current subscribers take it, and an event sent with
     * none is lost.
     */
    private val logOutEvents = MutableSharedFlow<LogOutEvent>()
    open val logOutEventsFlow: SharedFlow<LogOutEvent> = logOutEvents.asSharedFlow()

    open suspend fun broadcastLogOutEvent() {
        logOutEvents.emit(LogOutEvent)
    }
}
