/*
 * Groups a from-to time range with a minimum slot and a midnight-shift flag.
 */
package com.telvinor.driver.commons.model

data class HasAvailabilitySpaceInput(
    val fromHour: Int,
    val fromMinute: Int,
    val toHour: Int,
    val toMinute: Int,
    val minAvailabilitySlot: Int,
    val isMidnightShiftAllowed: Boolean
)
