package com.telvinor.driver.job_list.ui

import F.m_2

/**
 * Must run inside a coroutine; it completes only when b() has returned.
 */
suspend fun bottomSheetContent24PartialExpand(bottomSheetState: m_2) {
    bottomSheetState.b()
}
