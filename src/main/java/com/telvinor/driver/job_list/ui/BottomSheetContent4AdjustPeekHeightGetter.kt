package com.telvinor.driver.job_list.ui

import K.k0_2

/**
 * Reads value on every invoke rather than caching it at construction.
 */
class BottomSheetContent4AdjustPeekHeightGetter(
    private val adjustSheetPeekHeight: k0_2<Boolean>
) : () -> Boolean {
    override fun invoke(): Boolean {
        return adjustSheetPeekHeight.value
    }
}
