package com.telvinor.driver.chat.sendbird.desk.ticketlist.ui.composables.shared

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.telvinor.driver.localization.R

/**
 * Same retry content as SharedRetryButtonBlackContent, but with white text.
 */
object SharedRetryButtonWhiteContent {
    @Composable
    fun RowScope.Content() {
        Box(modifier = Modifier, contentAlignment = Alignment.Center) {
            Text(
                text = stringResource(R.string.sendbird_chat_retry_button_title),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.button.copy(color = Color.White)
            )
        }
    }
}
