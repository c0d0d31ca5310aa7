package com.telvinor.driver.job_list.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Ignores the emitted value and never sets the flag back to false.
 */
class BottomSheetContent4AdjustPeekHeightCollector(
    private val adjustSheetPeekHeight: MutableState<Boolean>
) : FlowCollector<Boolean> {
    // Any emitted value re-enables the peek height adjustment
    override suspend fun emit(value: Boolean) {
        adjustSheetPeekHeight.value = true
    }
}
