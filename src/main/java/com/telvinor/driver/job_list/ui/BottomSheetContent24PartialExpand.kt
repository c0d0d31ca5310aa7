package com.telvinor.driver.job_list.ui

import androidx.compose.material.BottomSheetState

/**
 * Must run inside a coroutine; it completes only when collapse() has returned.
 */
suspend fun bottomSheetContent24PartialExpand(bottomSheetState: BottomSheetState) {
    bottomSheetState.collapse()
}
