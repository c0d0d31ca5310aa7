/*
 * Declares the callbacks the shift status presenter drives on its view: one of four shift states
 * to show, plus a request to schedule a reminder around a shift start.
 */
package com.telvinor.driver.shiftstatus

import com.telvinor.driver.commons.api.plannings.model.Planning
import com.telvinor.driver.commons.ui.ErrorView
import com.telvinor.driver.commons.ui.ProgressView
import org.threeten.bp.ZonedDateTime

interface ShiftStatusContract {

    interface View: ProgressView, ErrorView {

        fun showUpcomingShift(upcomingShift: Planning, shiftStartsSoon: Boolean)

        fun showOngoingShiftProgress(ongoingShift: Planning)

        fun showShiftEnded(endedShift: Planning)

        fun showNoShift()

        fun notifyShiftStartsAt(notifyTime: ZonedDateTime?, dismissTime: ZonedDateTime?,
            latestTime: ZonedDateTime?)
    }
}
