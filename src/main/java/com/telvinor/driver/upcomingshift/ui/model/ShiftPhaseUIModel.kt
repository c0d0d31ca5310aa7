/*
 * One shift phase row: time text, optional type and deviation labels, and a nullable divider flag
 * that defaults to false.
 */
package com.telvinor.driver.upcomingshift.ui.model

data class ShiftPhaseUIModel(
    val shiftTime: String,
    val shiftType: ShiftLabelUIModel? = null,
    val deviation: ShiftLabelUIModel? = null,
    val hasDivider: Boolean? = false
)
