/*
 * Holds the ticket-list toolbar back arrow as one shared composable lambda, drawn with the
 * vector's own colour because the tint is unspecified.
 */
package com.telvinor.driver.chat.sendbird.desk.ticketlist.ui.composables

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal object ComposableSingletonsTicketListComposables {

	internal val toolbarBackIcon: @Composable () -> Unit = {
		androidx.compose.material.Icon(
			imageVector = Icons.Filled.ArrowBack,
			contentDescription = "",
			tint = Color.Unspecified,
		)
	}
}
