/*
 * Reports the content height once each time the flag is armed.
 */
package com.telvinor.driver.job_list.util

import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged

@Suppress("UnusedPrivateMember")
fun Modifier.calculateContentHeight(
    adjustSheetPeekHeight: MutableState<Boolean>,
    callback: (contentHeight: Int) -> Unit,
) = onSizeChanged { size ->
    if (adjustSheetPeekHeight.value) {
        // Clearing the flag before the callback means later resizes are ignored, and the callback
        // can re-arm it by setting it to true.
        adjustSheetPeekHeight.value = false
        callback(size.height)
    }
}
