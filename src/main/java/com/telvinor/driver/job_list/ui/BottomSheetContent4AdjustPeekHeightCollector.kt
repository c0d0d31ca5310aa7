package com.telvinor.driver.job_list.ui

import K.k0_2
import kotlinx.coroutines.flow.FlowCollector

/**
 * Ignores the emitted value and never sets the flag back to false.
 */
class BottomSheetContent4AdjustPeekHeightCollector(
    private val adjustSheetPeekHeight: k0_2<Boolean>
) : FlowCollector<Boolean> {
    // Any emitted value re-enables the peek height adjustment
    override suspend fun emit(value: Boolean) {
        adjustSheetPeekHeight.value = true
    }
}
