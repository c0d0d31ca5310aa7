/*
 * Turns shared Boolean state into a function that returns its current value at each invocation.
 */
package com.telvinor.driver.job_list.ui

import androidx.compose.runtime.MutableState

class BottomSheetContent8AdjustPeekHeightGetter(
    private val adjustSheetPeekHeight: MutableState<Boolean>
) : () -> Boolean {
    override fun invoke(): Boolean {
        return adjustSheetPeekHeight.value
    }
}
