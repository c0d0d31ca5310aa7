/*
 * Draws a full-width row below the status bar with a drawer-toggle button and, when showChatButton
 * is true, a chat button beside it. FloatingMenuButton builds both with the same size, padding and
 * elevation. Clicks go straight to the two callbacks. Each button gets a test tag read from a
 * string resource, so tests can find it through that same resource.
 */
package com.telvinor.driver.commons.util.compose

import androidx.compose.material.ButtonDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.unit.dp
import com.telvinor.driver.commons.R.drawable
import com.telvinor.driver.localization.R.string
import androidx.compose.foundation.layout.statusBarsPadding

@Composable
fun FloatingMenuButtons(showChatButton: Boolean, onOpenMenuClick: () -> Unit, onOpenChatClick: () -> Unit) {
    Row(
        modifier = Modifier.statusBarsPadding().fillMaxWidth(),
        horizontalArrangement = Arrangement.Start
    ) {
        val menuModifier = Modifier
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .size(56.dp)
        // The same 12 dp is given for resting and pressed elevation, so pressing adds no lift.
        val elevation = ButtonDefaults.elevation(12.dp, 12.dp)

        val testTagNavigationDrawerToggle = stringResource(id = string.semantics_navigation_drawer_toggle)
        FloatingMenuButton(
            onClick = onOpenMenuClick,
            elevation = elevation,
            icon = drawable.ic_navigation_drawer_toggle_icon,
            modifier = menuModifier.semantics { testTag = testTagNavigationDrawerToggle }
        )

        // When false, the chat button is not composed at all, so its test tag is absent rather
        // than hidden.
        if (showChatButton) {
            val testTagFloatingChatButton = stringResource(id = string.semantics_floating_chat_button)
            FloatingMenuButton(
                onClick = onOpenChatClick,
                elevation = elevation,
                icon = drawable.ic_live_support_menu_icon,
                modifier = menuModifier.semantics { testTag = testTagFloatingChatButton }
            )
        }
    }
}
