package com.telvinor.driver.job_list.ui

import androidx.compose.material.BottomSheetState

/**
 * Suspending, so it must run in a coroutine; it returns only after collapse() returns.
 */
suspend fun bottomSheetContent15PartialExpand(bottomSheetState: BottomSheetState) {
    bottomSheetState.collapse()
}
