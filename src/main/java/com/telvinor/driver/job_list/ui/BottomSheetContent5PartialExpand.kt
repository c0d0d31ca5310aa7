package com.telvinor.driver.job_list.ui

import F.m_2

/**
 * Suspending call that returns only when b() has returned.
 */
suspend fun bottomSheetContent5PartialExpand(bottomSheetState: m_2) {
    bottomSheetState.b()
}
