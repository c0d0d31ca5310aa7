/*
 * Draws a full-width row, placed below the status bar, of round white icon buttons pushed to its
 * right end. The menu button is always shown, and the chat button is added only when
 * showChatButton is true. FloatingMenuButtons builds one shared padding, size and elevation and
 * passes them to each FloatingMenuButton call. The spoken label for each button comes only from
 * the semantics modifier the caller attaches, because the inner Icon sets no description of its
 * own.
 */
package com.telvinor.driver.job_list.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import com.telvinor.driver.commons.R.string
import com.telvinor.driver.job_list.R.drawable

/**
 * Keeps the circle shape and white background fixed, and lets callers vary only the click action,
 * elevation, icon and modifier.
 */
@Composable
private fun FloatingMenuButton(
    onClick: () -> Unit,
    elevation: ButtonElevation,
    @DrawableRes imageResId: Int,
    modifier: Modifier = Modifier
) {
    Button(
        onClick = onClick,
        modifier = modifier,
        shape = CircleShape,
        colors = ButtonDefaults.buttonColors(backgroundColor = Color.White),
        elevation = elevation,
    ) {
        // The contentDescription is null, so a button without a semantics modifier from its caller
        // would have no spoken label.
        Icon(
            painter = painterResource(id = imageResId),
            contentDescription = null,
        )
    }
}

@Composable
internal fun FloatingMenuButtons(
    showChatButton: Boolean,
    onOpenMenuClick: () -> Unit,
    onOpenChatClick: () -> Unit,
) {
    // Row children are placed in call order, so with Arrangement.End the menu button sits just
    // left of the chat button when both are shown.
    Row(
        modifier = Modifier
            .statusBarsPadding()
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.End
    ) {
        // Padding comes before size, so it lies outside the 56dp button. Each slot is 88dp wide
        // (56 + 16 + 16) and 72dp tall (56 + 8 + 8), which leaves a 32dp gap between the two
        // buttons.
        val modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .size(56.dp)
        // The default and pressed elevations are both 12dp, so pressing a button does not change
        // its shadow.
        val elevation = ButtonDefaults.elevation(12.dp, 12.dp)
        val buttonDescription =
            stringResource(id = string.semantics_navigation_drawer_toggle)
        FloatingMenuButton(
            onClick = onOpenMenuClick,
            elevation = elevation,
            imageResId = drawable.ic_navigation_drawer_toggle_icon,
            modifier = modifier.semantics {
                contentDescription = buttonDescription
            },
        )

        // The chat label's string is read only inside this branch, so it is looked up only while
        // the chat button is shown.
        if (showChatButton) {
            val chatButtonDescription =
                stringResource(id = string.semantics_floating_chat_button)
            FloatingMenuButton(
                onClick = onOpenChatClick,
                elevation = elevation,
                imageResId = drawable.ic_live_support_menu_icon,
                modifier = modifier.semantics {
                    contentDescription = chatButtonDescription
                },
            )
        }
    }
}
