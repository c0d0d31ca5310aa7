/*
 * Pairs a week number with its WorkingHours; the companion offers a NO_PAYLOAD sentinel, and
 * hasPayload is false whenever a week equals that sentinel under data-class equality.
 */
package com.telvinor.driver.shiftplanning.v2.model

import com.telvinor.driver.commons.api.availability.model.WorkingHours

data class WorkingWeek(
    val weekNumber: Int,
    val workingHours: WorkingHours
) {
    companion object {
        val NO_PAYLOAD = WorkingWeek(0, WorkingHours(0, 0, 0))

        fun hasPayload(workingWeek: WorkingWeek): Boolean {
            return workingWeek != NO_PAYLOAD
        }
    }
}
