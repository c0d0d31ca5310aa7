/*
 * Lists six shift states as plain values with no attached data.
 */
package com.telvinor.driver.upcomingshift.ui.model

enum class ShiftStateUIModel {
    COMPLETED, LATE, NOT_STARTED, NO_SHOW, STARTED, READY
}
