/*
 * Holds one period's achieved and planned minutes plus a colour flag.
 */
package com.telvinor.driver.commons.api.plannings.model

data class ShiftPlanningStatisticsDataContainer(
    val timePeriod: String,
    val achievedMinutes: Int,
    val plannedMinutes: Int,
    val positiveColour: Boolean
)
