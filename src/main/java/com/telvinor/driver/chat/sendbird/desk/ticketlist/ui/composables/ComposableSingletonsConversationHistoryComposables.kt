/*
 * Holds the conversation-history screen's toolbar title, toolbar back icon and send-message icon
 * as composable lambdas on an object. Each lambda is therefore created once, and the same instance
 * is reused everywhere it is passed.
 */
package com.telvinor.driver.chat.sendbird.desk.ticketlist.ui.composables

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.telvinor.driver.chat.R.drawable
import com.telvinor.driver.commons.compose.theme.ScooberBlue
import com.telvinor.driver.localization.R.string

internal object ComposableSingletonsConversationHistoryComposables {

	internal val toolbarTitle: @Composable () -> Unit = {
		Text(
			text = stringResource(string.ticket_history_toolbar_title),
			style = MaterialTheme.typography.h6.copy(color = Color.Unspecified),
		)
	}

	internal val toolbarBackIcon: @Composable () -> Unit = {
		Icon(
			painter = painterResource(id = drawable.ic_chat_conversation_back),
			contentDescription = null,
			tint = Color.Unspecified,
		)
	}

	internal val sendMessageIcon: @Composable () -> Unit = {
		Icon(
			painter = painterResource(id = drawable.ic_conversation_send_icon),
			contentDescription = stringResource(
				id = string.ticket_history_send_message_button_description,
			),
			modifier = Modifier.size(size = 48.dp),
			tint = ScooberBlue,
		)
	}
}
