package com.telvinor.driver.job_list.ui

import androidx.compose.runtime.MutableState

/**
 * Marks the top button as clicked.
 */
class TopButtonClickAction(
    private val isTopButtonClicked: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // Repeat clicks keep it true; this class never resets it.
        isTopButtonClicked.value = true
    }
}
