/*
 * Shows a one-shot styled snackbar chosen by a config. ScooberSnackbar resolves colour, icon and
 * text from the config's type and string resource, hosts them in a remembered SnackbarHostState,
 * and launches an effect that enqueues the message. InternalScooberSnackbar draws each shown
 * message as an icon followed by text on a rounded, elevated bar. When the user or the timeout
 * dismisses the snackbar, the optional config callback fires.
 */
package com.telvinor.driver.commons.util.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.SnackbarResult
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.telvinor.driver.commons.compose.theme.JetBlackColor
import com.telvinor.driver.commons.compose.theme.ScooberSnackBarErrorColor
import com.telvinor.driver.commons.compose.theme.ScooberSnackBarSuccessColor

@Composable
private fun InternalScooberSnackbar(
    @DrawableRes drawableRes: Int,
    message: String,
    backgroundColor: Color,
    modifier: Modifier = Modifier,
    textColor: Color = JetBlackColor
) {
    // The 50dp minimum comes before the padding in the modifier chain, so it bounds the outer size
    // including the 8dp vertical padding.
    val snackbarHeight = 50.dp
    Snackbar(
        modifier = modifier
            .heightIn(min = snackbarHeight)
            .padding(horizontal = 4.dp, vertical = 8.dp),
        shape = RoundedCornerShape(4.dp),
        elevation = 4.dp,
        backgroundColor = backgroundColor,
        content = {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Image(
                    modifier = Modifier.size(20.dp),
                    painter = painterResource(id = drawableRes),
                    contentDescription = message
                )
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    message,
                    style = MaterialTheme.typography.body1.copy(color = textColor, textAlign = TextAlign.Start)
                )
            }
        }
    )
}

@Suppress("LongMethod")
@Composable
fun ScooberSnackbar(
    config: ScooberSnackbarConfig,
    modifier: Modifier = Modifier
) {
    // Remembered so the same host state, and the effect keyed on it, survive recomposition.
    val snackbarHostState = remember { SnackbarHostState() }

    // Any type other than SUCCESS falls back to the error colour.
    val backgroundColor = if (SnackbarType.SUCCESS == config.type) {
        ScooberSnackBarSuccessColor
    } else {
        ScooberSnackBarErrorColor
    }

    // The icon test is the mirror of the colour test, so each of the two types gets a matching
    // colour and icon.
    val snackbarIcon = if (SnackbarType.ERROR == config.type) {
        config.errorImgSrc
    } else {
        config.successImgSrc
    }

    val snackbarText = stringResource(id = config.messageResource)

    SnackbarHost(
        hostState = snackbarHostState,
        modifier = modifier
    ) {
        // it.message is the text that the effect below passed to showSnackbar.
        InternalScooberSnackbar(
            drawableRes = snackbarIcon,
            message = it.message,
            backgroundColor = backgroundColor,
            modifier = Modifier
        )
    }

    // The key never changes while this stays in composition, so the message is shown once and
    // later config changes do not show it again.
    LaunchedEffect(snackbarHostState) {
        val result = snackbarHostState.showSnackbar(
            message = snackbarText,
            duration = config.duration
        )
        // showSnackbar suspends until the snackbar leaves the screen, and the callback runs only
        // for Dismissed, not for ActionPerformed.
        if (result == SnackbarResult.Dismissed) {
            config.onSnackbarDismissed?.invoke()
        }
    }
}
