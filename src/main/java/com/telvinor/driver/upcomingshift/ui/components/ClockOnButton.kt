package com.telvinor.driver.upcomingshift.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.telvinor.driver.upcomingshift.ui.model.CtaButtonStateUI
import pie.components.ActionState
import pie.components.Button2
import pie.components.ButtonSize
import pie.components.ButtonVariant

/**
 * A Composable function that displays a clock-on button.
 *
 * @param modifier Modifier for this component.
 * @param buttonText The text to display on the button.
 * @param clockOnButtonState The state of the clock-on button.
 * @param onClockOn Callback to be invoked when the clock-on button is clicked.
 */
@Composable
fun ClockOnButton(
    modifier: Modifier = Modifier,
    buttonText: String,
    clockOnButtonState: CtaButtonStateUI,
    onClockOn: () -> Unit
) {
    val buttonState = getButtonState(clockOnButtonState)
    return Button2(
        text = buttonText,
        onClick = { onClockOn() },
        size = ButtonSize.Large,
        state = buttonState,
        modifier = modifier,
        variant = ButtonVariant.Primary
    )
}
/**
 * Any state other than LOADING or ENABLED maps to Disabled, so a new CtaButtonStateUI entry shows
 * a disabled button until it gets its own branch.
 */
private fun getButtonState(uiState: CtaButtonStateUI): ActionState = when (uiState) {
    CtaButtonStateUI.LOADING -> ActionState.Loading()
    CtaButtonStateUI.ENABLED -> ActionState.Enabled
    else -> ActionState.Disabled
}
