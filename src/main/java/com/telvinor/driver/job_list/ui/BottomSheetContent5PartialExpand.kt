package com.telvinor.driver.job_list.ui

import androidx.compose.material.BottomSheetState

/**
 * Suspending call that returns only when collapse() has returned.
 */
suspend fun bottomSheetContent5PartialExpand(bottomSheetState: BottomSheetState) {
    bottomSheetState.collapse()
}
