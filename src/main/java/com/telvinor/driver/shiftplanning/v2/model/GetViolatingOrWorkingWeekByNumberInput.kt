/*
 * Names a week by its number together with a minimum working hours factor.
 */
package com.telvinor.driver.shiftplanning.v2.model

import java.math.BigDecimal

data class GetViolatingOrWorkingWeekByNumberInput(
    val weekNumber: Int,
    val minimumWorkingHoursFactor: BigDecimal,
)
