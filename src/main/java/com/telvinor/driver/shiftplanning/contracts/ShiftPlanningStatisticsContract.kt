/*
 * Declares what the shift-planning statistics screen must do: show progress and errors, display
 * one statistics container per week, and toggle its monthly section.
 */
package com.telvinor.driver.shiftplanning.contracts

import com.telvinor.driver.commons.api.plannings.model.ShiftPlanningStatisticsDataContainer
import com.telvinor.driver.commons.ui.ErrorView
import com.telvinor.driver.commons.ui.ProgressView

internal interface ShiftPlanningStatisticsContract {

    interface ShiftPlanningStatisticsViewContract : ProgressView, ErrorView {

        fun showShiftplanningCurrentWeekStatistics(config: ShiftPlanningStatisticsDataContainer)

        fun showShiftplanningNextWeekStatistics(config: ShiftPlanningStatisticsDataContainer)

        /**
         * The presenter calls this before either week's data arrives, driven by a remote toggle.
         */
        fun setMonthlyStatisticsVisible(value: Boolean)
    }
}
