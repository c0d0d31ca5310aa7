/*
 * Adds a completion check that gives false, not an exception, on a null receiver.
 */
package com.telvinor.driver.upcomingshift.ui.model

val UpcomingShiftInfoUI?.isCompleted: Boolean
    get() = this?.status == ShiftStateUIModel.COMPLETED
