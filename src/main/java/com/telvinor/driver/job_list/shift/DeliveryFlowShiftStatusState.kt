/*
 * Shift status in which isShiftPaused is true only for PAUSED, not PAUSED_DEFERRED.
 */
package com.telvinor.driver.job_list.shift

enum class DeliveryFlowShiftStatusState {
    PAUSED,
    PAUSED_DEFERRED,
    IS_ACTIVE_SHIFT;

    val isShiftPaused: Boolean
        get() = this == PAUSED
}
