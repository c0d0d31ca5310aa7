package com.telvinor.driver.job_list.ui

import androidx.compose.runtime.MutableState

/**
 * This class sets the `shouldDisableTopButton` state to true.
 */
class DisableTopButtonAction(
    private val shouldDisableTopButtonState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // Only ever sets true; nothing here re-enables the button.
        shouldDisableTopButtonState.value = true
    }
}
