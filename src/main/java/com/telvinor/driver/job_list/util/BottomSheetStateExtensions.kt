package com.telvinor.driver.job_list.util

import androidx.compose.material.BottomSheetState

/**
 * Suspending, so it must be called from a coroutine; does nothing while isExpanded is false.
 */
suspend fun BottomSheetState.collapseBottomSheetIfExpanded() {
    if (this.isExpanded) {
        this.collapse()
    }
}
