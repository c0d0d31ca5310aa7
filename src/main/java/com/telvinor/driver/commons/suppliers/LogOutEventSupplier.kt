/*
 * Singleton that broadcasts log-out events as a SharedFlow of the LogOutEvent object. The flow has
 * no replay or buffer, so broadcastLogOutEvent suspends until current collectors take the event,
 * and subscribers that start later miss it.
 */
package com.telvinor.driver.commons.suppliers

import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import javax.inject.Inject

@Singleton
open class LogOutEventSupplier @Inject constructor() {
    private val logOutEvents = MutableSharedFlow<LogOutEvent>()
    open val logOutEventsFlow: SharedFlow<LogOutEvent> = logOutEvents.asSharedFlow()

    open suspend fun broadcastLogOutEvent() {
        logOutEvents.emit(LogOutEvent)
    }
}
