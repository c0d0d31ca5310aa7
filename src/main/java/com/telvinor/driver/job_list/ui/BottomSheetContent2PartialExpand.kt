package com.telvinor.driver.job_list.ui

import F.m_2

/**
 * Suspending, so call it from a coroutine; it resumes only after b() returns.
 */
suspend fun bottomSheetContent2PartialExpand(bottomSheetState: m_2) {
    bottomSheetState.b()
}
