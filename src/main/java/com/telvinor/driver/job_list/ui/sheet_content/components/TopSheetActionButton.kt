package com.telvinor.driver.job_list.ui.sheet_content.components

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.telvinor.driver.job_list.R
import pie.components.ActionState
import pie.components.ButtonSize
import pie.components.ButtonVariant
import pie.components.IconSlot
import pie.components.pieButton

/**
 * Decline button for the top sheet.
 *
 * @param offerId Unique id of the delivery offer (Required to reset button state with a new delivery)
 * @param onDeclineButtonClick Callback to when button is clicked.
 * @param modifier [Modifier] of the button.
 * @param isButtonEnabled Whether the button starts enabled; when false the button is switched to disabled.
 */
@Composable
fun DeclineTopSheetActionButton(
    offerId: String,
    onDeclineButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
    isButtonEnabled: Boolean = true,
) {
    // Unkeyed remember, so this is computed once and later changes to isButtonEnabled never reach
    // it.
    val actionState = remember {
        mutableStateOf(
            if (isButtonEnabled) ActionState.Enabled else ActionState.Disabled
        )
    }
    // Starts as a no-op, so a disable request made before the child hands over its setter is
    // dropped.
    val updateStateCallback = remember {
        mutableStateOf<(ActionState) -> Unit>({})
    }
    // Keyed on isButtonEnabled and only acts on false, so switching back to true never re-enables
    // the button.
    LaunchedEffect(isButtonEnabled) {
        if (!isButtonEnabled) {
            updateStateCallback.value(ActionState.Disabled)
        }
    }
    // initialButtonState is read only when the child's state is first created for an offer id.
    TopSheetActionButton(
        jobTrackingId = offerId,
        buttonTextId = com.telvinor.driver.localization.R.string.jl_flex_model_decline_offer_button_text,
        onClickListener = onDeclineButtonClick,
        buttonStateUpdateCallback = { callback ->
            updateStateCallback.value = callback
        },
        modifier = modifier,
        initialButtonState = actionState.value,
    )
}

/**
 * Base action button component used by the top sheet.
 *
 * @param jobTrackingId tracking id of the offer used with remember.
 * @param onClickListener callback when user clicks on the button.
 * @param buttonStateUpdateCallback Lambda expression to update button state of this
 *                                  composable should occur externally.
 * @param buttonTextId text to display on the button.
 * @param modifier button [Modifier].
 * @param initialButtonState initial button state of this composable.
 */
@Composable
fun TopSheetActionButton(
    jobTrackingId: String,
    @StringRes buttonTextId: Int,
    onClickListener: () -> Unit,
    buttonStateUpdateCallback: ((ActionState) -> Unit) -> Unit,
    modifier: Modifier = Modifier,
    initialButtonState: ActionState = ActionState.Enabled,
) {
    // Button state is kept here and reset whenever jobTrackingId changes.
    val buttonState = remember(jobTrackingId) { mutableStateOf(initialButtonState) }

    // This lambda sets the callback to change state externally.
    // Click states are handled here, but in case some other action is required to
    // change button from outside of this composable, we set a callback that can change the
    // button state.
    SideEffect {
        // Runs after every successful composition, so the holder always gets the setter for the
        // state tied to the current jobTrackingId.
        buttonStateUpdateCallback { state ->
            buttonState.value = state
        }
    }

    // After a click the button stays in Loading until jobTrackingId changes or the state is set
    // from outside.
    pieButton(
        text = stringResource(buttonTextId),
        variant = ButtonVariant.Inverse,
        modifier = modifier.padding(horizontal = 16.dp),
        iconSlot = IconSlot.fromResource(R.drawable.ic_close_button),
        size = ButtonSize.SmallExpressive,
        state = buttonState.value,
        onClick = {
            // Show the loading state before notifying the listener.
            buttonState.value = ActionState.Loading()
            onClickListener()
        }
    )
}
