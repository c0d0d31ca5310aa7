/*
 * Shared Compose views for the ticket list's error and loading states. ConnectionErrorView and
 * GeneralErrorView build the same centred stack of icon, message and retry button. They differ
 * only in the message string and the button's background colour, and each passes the caller's
 * retry lambda straight to the button. The two loading views both go through the private
 * ProgressViewGeneric, which centres an orange circular indicator inside the caller's modifier. No
 * state is kept here, so what a retry does is up to the caller.
 */
package com.telvinor.driver.chat.sendbird.desk.ticketlist.ui.composables.shared

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.telvinor.driver.chat.R.drawable
import com.telvinor.driver.commons.compose.theme.ScooberBlue
import com.telvinor.driver.commons.compose.theme.ScooberGrey
import com.telvinor.driver.commons.compose.theme.ScooberOrange
import com.telvinor.driver.localization.R.string

/**
 * Fills the whole available space, so it is meant to replace the list content rather than sit
 * beside it.
 */
@Composable
fun ConnectionErrorView(
    onTryAgainClicked: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = drawable.ic_app_down),
            contentDescription = stringResource(id = string.ticket_list_error_icon_description)
        )

        // The 20dp gaps separate icon, message and button; GeneralErrorView repeats the same
        // spacing, so change both together.
        Spacer(Modifier.height(20.dp))

        Text(
            text = stringResource(id = string.sendbird_chat_no_connection),
            style = MaterialTheme.typography.body1
        )

        Spacer(Modifier.height(20.dp))

        // Each tap calls onTryAgainClicked directly with no debounce, so repeated taps trigger
        // repeated retries.
        Button(
            onClick = onTryAgainClicked,
            shape = RoundedCornerShape(2.dp),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = ScooberBlue
            )
        ) {
            Text(text = stringResource(id = string.chat_try_again))
        }
    }
}

/**
 * The layout matches ConnectionErrorView, but the button uses ScooberGrey instead of ScooberBlue.
 */
@Composable
fun GeneralErrorView(
    onTryAgainClicked: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = drawable.ic_app_down),
            contentDescription = stringResource(id = string.ticket_list_error_icon_description)
        )

        Spacer(Modifier.height(20.dp))

        Text(
            text = stringResource(id = string.sendbird_chat_something_went_wrong),
            style = MaterialTheme.typography.body1
        )

        Spacer(Modifier.height(20.dp))

        Button(
            onClick = onTryAgainClicked,
            shape = RoundedCornerShape(2.dp),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = ScooberGrey
            )
        ) {
            Text(text = stringResource(id = string.chat_try_again))
        }
    }
}

/**
 * Size and placement come entirely from the caller's modifier. Without a fill or size modifier,
 * the Column just wraps the 24dp indicator and centring has no visible effect.
 */
@Composable
fun ListLoadingProgressView(
    modifier: Modifier
) {
    ProgressViewGeneric(
        modifier = modifier,
        size = 24.dp
    )
}

/**
 * Fills the screen with a 50dp indicator, for use when there is no list yet to show.
 */
@Composable
fun LoadingProgressView() {
    ProgressViewGeneric(
        modifier = Modifier.fillMaxSize(),
        size = 50.dp
    )
}

/**
 * The size argument sets only the indicator; the Column's extent comes from the modifier.
 */
@Composable
private fun ProgressViewGeneric(
    modifier: Modifier,
    size: Dp
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        CircularProgressIndicator(
            modifier = Modifier.size(size),
            color = ScooberOrange
        )
    }
}
