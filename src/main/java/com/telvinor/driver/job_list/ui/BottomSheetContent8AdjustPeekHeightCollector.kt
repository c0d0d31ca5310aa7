package com.telvinor.driver.job_list.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Writes true on every emission, repeats included; resetting to false must happen elsewhere.
 */
class BottomSheetContent8AdjustPeekHeightCollector(
    private val adjustSheetPeekHeight: MutableState<Boolean>
) : FlowCollector<Boolean> {
    // Any emitted value re-enables the peek height adjustment
    override suspend fun emit(value: Boolean) {
        adjustSheetPeekHeight.value = true
    }
}
