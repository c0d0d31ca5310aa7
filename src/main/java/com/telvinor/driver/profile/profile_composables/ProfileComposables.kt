/*
 * Renders a logout confirmation dialog in Compose, driven entirely by flags and callbacks from the
 * caller. ProfileLogoutContent shows LogoutDialog only while showLogoutDialog is true.
 * LogoutDialog puts LogoutDialogContent in a dialog window, and that content lays out an alert
 * icon, a title, a subtitle and a row with cancel and confirm buttons. While isLoggingOut is true,
 * both buttons are disabled and the confirm button shows a spinner instead of its label. Nothing
 * here holds state: clicks only call the two callbacks, so the caller must change showLogoutDialog
 * and isLoggingOut to close the dialog or end the busy state.
 */
package com.telvinor.driver.profile.profile_composables

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape

import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.telvinor.driver.commons.compose.theme.GreyButtonOutline
import com.telvinor.driver.commons.compose.theme.ScooberBlue
import com.telvinor.driver.commons.compose.theme.ScooberGreyFontColor

/**
 * Test tag set on the confirm button so UI tests can find and click it.
 */
const val LOGOUT_DIALOG_BUTTON_TAG = "LogoutDialogButton"

@Composable
fun ProfileLogoutContent(
    showLogoutDialog: Boolean,
    isLoggingOut: Boolean,
    handleConfirmClick: () -> Unit,
    handleCancelClick: () -> Unit
) {
    // The dialog is composed only while showLogoutDialog is true; setting it to false removes the
    // dialog through AnimatedVisibility.
    AnimatedVisibility(
        visible = showLogoutDialog
    ) {
        LogoutDialog(
            isLoggingOut = isLoggingOut,
            handleConfirmClick = handleConfirmClick,
            handleCancelClick = handleCancelClick,
        )
    }
}

@Composable
fun LogoutDialog(
    isLoggingOut: Boolean,
    handleConfirmClick: () -> Unit,
    handleCancelClick: () -> Unit,
) {
    // Back press and outside taps are turned off, so the user normally leaves through the buttons;
    // if onDismissRequest does fire, it is handled as a cancel.
    Dialog(
        onDismissRequest = { handleCancelClick() },
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
        ),
    ) {
        LogoutDialogContent(
            isLoggingOut = isLoggingOut,
            handleConfirmClick = handleConfirmClick,
            handleCancelClick = handleCancelClick,
        )
    }
}


@Composable
fun LogoutDialogContent(
    modifier: Modifier = Modifier,
    isLoggingOut: Boolean,
    handleConfirmClick: () -> Unit,
    handleCancelClick: () -> Unit,
) {
    Column(
        modifier = modifier
            .background(Color.White, RoundedCornerShape(2.dp))
            .padding(16.dp)
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = modifier.height(20.dp))
        Box(modifier = Modifier.fillMaxWidth()) {
            // The Box fills the width so the icon can be centered in it; its contentDescription
            // reuses the title string.
            Image(
                modifier = Modifier.align(alignment = Alignment.Center),
                painter = painterResource(id = R.drawable.ic_alert),
                contentDescription = stringResource(id = R.string.confirm_logout_title),
            )
        }
        Spacer(modifier = modifier.height(30.dp))
        // wrapContentWidth(unbounded = true) lets the title measure wider than the padded column
        // instead of wrapping, and its height is fixed at 30dp.
        Text(
            modifier = Modifier
                .wrapContentWidth(unbounded = true)
                .height(30.dp),
            text = stringResource(id = R.string.confirm_logout_title),
            style = MaterialTheme.typography.h6.copy()
        )
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.confirm_logout_subtitle),
            style = MaterialTheme.typography.body1.copy(),
            textAlign = TextAlign.Center
        )
        Spacer(modifier = modifier.height(30.dp))
        // Both buttons use weight(1f), so they split the row evenly, and their 8dp end and start
        // paddings leave a 16dp gap between them.
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            // Disabled while logging out, so the user can't cancel once confirm has been pressed
            // and isLoggingOut is true.
            OutlinedButton(
                modifier = Modifier
                    .height(60.dp)
                    .weight(1f)
                    .padding(end = 8.dp),
                enabled = !isLoggingOut,
                border = BorderStroke(1.dp, GreyButtonOutline),
                shape = RoundedCornerShape(2.dp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = Color.White,
                    disabledContentColor = ScooberBlue,
                    disabledBackgroundColor = GreyButtonOutline
                ),
                onClick = { handleCancelClick() }
            ) {
                // The label colour is set in the text style, so it follows isLoggingOut directly:
                // blue when the button is enabled and grey while logging out.
                Text(
                    text = stringResource(id = R.string.profile_cancel_button),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.body1.copy(
                        color = if (!isLoggingOut) ScooberBlue else ScooberGreyFontColor
                    )
                )
            }
            // disabledBackgroundColor matches the enabled colour, so the confirm button stays blue
            // while it is disabled and showing the spinner.
            Button(
                modifier = Modifier
                    .height(60.dp)
                    .weight(1f)
                    .padding(start = 8.dp)
                    .testTag(LOGOUT_DIALOG_BUTTON_TAG),
                shape = RoundedCornerShape(2.dp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = ScooberBlue,
                    disabledBackgroundColor = ScooberBlue
                ),
                enabled = !isLoggingOut,
                onClick = { handleConfirmClick() }
            ) {
                LogoutDialogConfirmLogoutButtonContent(isLoggingOut = isLoggingOut)
            }
        }
    }
}

/**
 * Shows a 30dp white spinner inside the 60dp-high confirm button while logging out, and the white
 * logout label otherwise.
 */
@Composable
fun LogoutDialogConfirmLogoutButtonContent(isLoggingOut: Boolean) {
    if (isLoggingOut) {
        CircularProgressIndicator(
            modifier = Modifier.size(30.dp),
            color = Color.White,
        )
    } else {
        Text(
            text = stringResource(id = R.string.profile_logout_title),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body1.copy(
                color = Color.White
            )
        )
    }
}
