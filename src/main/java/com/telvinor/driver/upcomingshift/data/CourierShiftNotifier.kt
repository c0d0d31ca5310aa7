/*
 * Broadcasts shift overview events. Calling notify hands each event to the application coroutine
 * scope, which emits it into a private shared flow. Collectors can only reach that flow through
 * the read-only upcomingShiftFlow.
 */
package com.telvinor.driver.upcomingshift.data

import com.telvinor.driver.upcomingshift.CourierShiftUpdatesNotifier
import com.telvinor.driver.upcomingshift.ShiftOverviewEvent
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class CourierShiftNotifier @Inject constructor(
    private val appCoroutineScope: CoroutineScope,
) : CourierShiftUpdatesNotifier {

    override val upcomingShiftFlow: SharedFlow<ShiftOverviewEvent>
    private val upcomingShiftEventShareFlow = MutableSharedFlow<ShiftOverviewEvent>()

    init {
        upcomingShiftFlow = upcomingShiftEventShareFlow.asSharedFlow()
    }

    override fun notify(event: ShiftOverviewEvent) {
        // Each call launches its own coroutine, so the caller never suspends. The flow has no
        // replay, so an event emitted while nothing is collecting is lost.
        appCoroutineScope.launch {
            upcomingShiftEventShareFlow.emit(event)
        }
    }
}
