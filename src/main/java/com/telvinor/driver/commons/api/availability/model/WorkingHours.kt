/*
 * Totals of paid minutes, minHoursPerWeek and minutes of entered availabilities.
 */
package com.telvinor.driver.commons.api.availability.model

data class WorkingHours(
    val paidMinutes: Int,
    val minHoursPerWeek: Int,
    val enteredAvailabilitiesMinutes: Int
)
