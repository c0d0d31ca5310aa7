/*
 * Shows the screen for a paused shift by stacking three layers in one full-screen Box: an
 * empty-state illustration with two texts, a full-width button pinned to the bottom, and the
 * floating menu and chat buttons. The caller owns all state, and the screen only forwards taps
 * through the two callbacks.
 */
package com.telvinor.driver.job_list.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.telvinor.driver.commons.util.ImageSize
import com.telvinor.driver.commons.util.compose.FloatingMenuButtons
import com.telvinor.driver.job_list.empty_state.ShiftPausedEmptyState
import com.telvinor.driver.localization.R
import app.theme.JetTheme
import pie.components.pieButton
import pie.components.ButtonSize
import pie.components.ButtonVariant

@Composable
fun ShiftPausedScreen(
    showLiveSupportFloatingButton: Boolean,
    onOpenMenuClick: () -> Unit,
    onOpenChatClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Box children draw in declaration order, so each later child sits above the earlier ones and
    // the floating buttons end up on top.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(JetTheme.colors.background),
    ) {
        ShiftPausedEmptyState(
            primaryTextResId = R.string.jl_courier_paused_primary_text,
            secondaryTextResId = R.string.jl_courier_paused_secondary_text,
            imageSize = ImageSize.setTo(186.dp),
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 32.dp),
        )

        // This button is always shown, whatever the live-support flag says, and it opens chat
        // through the same callback as the floating chat button. The 56.dp bottom padding holds it
        // above the bottom edge.
        pieButton(
            text = stringResource(id = R.string.jl_delivery_detail_contact_liveops_secondary_text),
            modifier = Modifier.fillMaxWidth().align(Alignment.BottomCenter).padding(start = 16.dp, end = 16.dp, bottom = 56.dp),
            variant = ButtonVariant.Primary,
            size = ButtonSize.Large,
            onClick = { onOpenChatClick() },
        )
        // Declared last so the menu and chat buttons are never hidden under the empty state or the
        // bottom button. Only the chat button depends on the flag.
        FloatingMenuButtons(
            showChatButton = showLiveSupportFloatingButton,
            onOpenMenuClick = onOpenMenuClick,
            onOpenChatClick = onOpenChatClick,
        )
    }

}
