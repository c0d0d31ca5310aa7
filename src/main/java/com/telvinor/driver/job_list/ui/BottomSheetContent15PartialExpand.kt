package com.telvinor.driver.job_list.ui

import F.m_2

/**
 * Suspending, so it must run in a coroutine; it returns only after b() returns.
 */
suspend fun bottomSheetContent15PartialExpand(bottomSheetState: m_2) {
    bottomSheetState.b()
}
