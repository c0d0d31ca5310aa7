/*
 * Wraps shared Boolean state as a function that reads its current value on every call.
 */
package com.telvinor.driver.job_list.ui

import androidx.compose.runtime.MutableState

class BottomSheetContent4AdjustPeekHeightGetter(
    private val adjustSheetPeekHeight: MutableState<Boolean>
) : () -> Boolean {
    override fun invoke(): Boolean {
        return adjustSheetPeekHeight.value
    }
}
