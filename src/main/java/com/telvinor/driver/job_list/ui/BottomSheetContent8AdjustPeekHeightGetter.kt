package com.telvinor.driver.job_list.ui

import K.k0_2

/**
 * Each invoke reads value again, so no value is kept from construction.
 */
class BottomSheetContent8AdjustPeekHeightGetter(
    private val adjustSheetPeekHeight: k0_2<Boolean>
) : () -> Boolean {
    override fun invoke(): Boolean {
        return adjustSheetPeekHeight.value
    }
}
