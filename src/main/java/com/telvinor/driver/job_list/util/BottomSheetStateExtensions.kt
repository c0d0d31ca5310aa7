package com.telvinor.driver.job_list.util

import F.m_2

/**
 * Suspending, so it must be called from a coroutine; does nothing while h() is false.
 */
suspend fun m_2.collapseBottomSheetIfExpanded() {
    if (this.h()) {
        this.b()
    }
}
