/*
 * Names two shift states: starting a shift, or an upcoming one.
 */
package com.telvinor.driver.job_list.ui

enum class PreShiftState {
    START_SHIFT,
    UPCOMING_SHIFT,
}
