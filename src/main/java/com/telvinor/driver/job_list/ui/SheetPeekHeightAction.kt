package com.telvinor.driver.job_list.ui

import androidx.compose.runtime.MutableIntState

/**
 * This class sets the `sheetPeekHeight` state variable to the given peek height value.
 */
class SheetPeekHeightAction(
    private val sheetPeekHeight: MutableIntState,
) : (Int) -> Unit {
    override fun invoke(peekHeight: Int) {
        // Stored as given, with no clamping, so zero or negatives pass through.
        sheetPeekHeight.intValue = peekHeight
    }
}
