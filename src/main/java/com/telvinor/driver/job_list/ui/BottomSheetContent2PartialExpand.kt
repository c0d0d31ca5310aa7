package com.telvinor.driver.job_list.ui

import androidx.compose.material.BottomSheetState

/**
 * Suspending, so call it from a coroutine; it resumes only after collapse() returns.
 */
suspend fun bottomSheetContent2PartialExpand(bottomSheetState: BottomSheetState) {
    bottomSheetState.collapse()
}
