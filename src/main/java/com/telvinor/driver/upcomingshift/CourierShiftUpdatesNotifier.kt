/*
 * Publishes shift overview events through notify and exposes them to collectors as a shared flow.
 */
package com.telvinor.driver.upcomingshift

import kotlinx.coroutines.flow.SharedFlow

interface CourierShiftUpdatesNotifier {
    fun notify(event: ShiftOverviewEvent)
    val upcomingShiftFlow: SharedFlow<ShiftOverviewEvent>
}
