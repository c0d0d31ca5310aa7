/*
 * Carries the chosen end date, possibly null, and whether it is the following day.
 */
package com.telvinor.driver.shiftplanning.v2.view

import org.threeten.bp.LocalDate

data class DateContainer(
    val localDate: LocalDate?,
    val endsNextDay: Boolean
)
