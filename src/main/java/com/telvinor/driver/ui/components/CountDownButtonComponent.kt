/*
 * Compose button with a countdown badge pinned to its end, ticking once a second from a starting
 * number of seconds. A self-rekeying effect decrements the remembered count and calls
 * onCountdownComplete when it reaches zero, while the formatter turns the count into badge text.
 * Button state starts from externalButtonState, switches locally to Loading on click, and is
 * overwritten whenever the caller passes a new state.
 */
package com.telvinor.driver.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import app.theme.JetTheme

import androidx.compose.material.Text

import kotlinx.coroutines.delay

import pie.components.ActionState
import pie.components.ButtonSize
import pie.components.ButtonVariant
import pie.components.pieButton

@Composable
fun CountdownButtonComponent(
    countDownDuration: Long,
    countDownDurationInSeconds: Int,
    actionButtonText: String,
    onActionButtonClick: () -> Unit,
    onCountdownComplete: () -> Unit,
    inputTimeFormatter: (Int) -> String,
    modifier: Modifier = Modifier,
    externalButtonState: ActionState = ActionState.Enabled
) {
    val buttonState = remember { mutableStateOf(externalButtonState) }
    // Keyed on countDownDuration: only a change in that value resets the count to
    // countDownDurationInSeconds; a new seconds value alone keeps the running count.
    val timeLeft = remember(countDownDuration) { mutableIntStateOf(countDownDurationInSeconds) }

    // Each decrement changes the key, so the effect restarts and waits another second; e.g. 3
    // reaches 0 after about three seconds and fires the callback once. A start of 0 never fires
    // it, and a new externalButtonState cancels the pending delay and restarts the full second.
    LaunchedEffect(key1 = timeLeft.intValue, key2 = externalButtonState) {
        if (timeLeft.intValue > 0) {
            delay(1000)
            timeLeft.intValue--
            if (timeLeft.intValue == 0) {
                onCountdownComplete()
            }
        }
    }

    LaunchedEffect(key1 = externalButtonState) {
        // Overrides the local Loading set by a click; passing the same value again doesn't re-key,
        // so Loading stays.
        buttonState.value = externalButtonState
    }

    Box(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentSize()
            .padding(horizontal = 16.dp)
    ) {
        pieButton(
            text = actionButtonText,
            variant = ButtonVariant.Primary,
            size = ButtonSize.Large,
            modifier = Modifier.fillMaxWidth(),
            state = buttonState.value,
            onClick = {
                onActionButtonClick()
                buttonState.value = ActionState.Loading()
            }
        )

        val timerText = inputTimeFormatter(timeLeft.intValue)
        // Drawn after the button in the same Box, so the badge sits over the button's end edge, 8
        // dp in from it, and is sized to its text.
        Box(
            modifier = Modifier
                .offset(x = (-8).dp)
                .width(IntrinsicSize.Max)
                .align(Alignment.CenterEnd)
                .background(
                    color = JetTheme.colors.timerBackground(),
                    shape = JetTheme.shapes.timer(),
                )
                .padding(
                    horizontal = JetTheme.spacings.timerHorizontal().size(),
                    vertical = JetTheme.spacings.timerVertical().size(),
                ),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = timerText,
                color = JetTheme.colors.timerContent(),
                textAlign = TextAlign.Center,
                style = JetTheme.typography.timer()
            )
        }

    }
}
