/*
 * Carries a date range and a working-hours factor; any week fields the caller leaves out get
 * defaults computed once, when the object is constructed.
 */
package com.telvinor.driver.shiftplanning.v2.model

import com.telvinor.driver.commons.util.HistoryUtil

import java.math.BigDecimal

import org.threeten.bp.LocalDate

data class GetWorkingHoursAvailabilitiesInput(
    val minimumWorkingHoursFactor: BigDecimal,
    val fromDate: LocalDate,
    val toDate: LocalDate,
    val selectedWeek: Int = HistoryUtil.getWeekNumber(fromDate),
    val firstDayOfTheWeek: LocalDate = HistoryUtil.getFirstDayOfCurrentWeek(),
    val lastDayOfTheWeek: LocalDate = HistoryUtil.getFirstDayOfCurrentWeek().plusDays(6),
    val invalidateCache: Boolean = false
)
