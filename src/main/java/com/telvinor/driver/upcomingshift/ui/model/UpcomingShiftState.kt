/*
 * Lists the upcoming-shift screen states; PRE_SHIFT is the only constant.
 */
package com.telvinor.driver.upcomingshift.ui.model

enum class UpcomingShiftState {
    PRE_SHIFT,
}
