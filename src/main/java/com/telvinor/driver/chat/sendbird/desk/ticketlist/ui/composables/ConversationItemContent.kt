/*
 * Renders one message from the list, chosen by index, as a lazy-list item followed by a 20 dp
 * spacer.
 */
package com.telvinor.driver.chat.sendbird.desk.ticketlist.ui.composables

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.telvinor.driver.chat.sendbird.desk.DisplayableMessage

class ConversationItemContent(
    private val items: List<DisplayableMessage>,
) {
    @Composable
    fun LazyItemScope.Content(index: Int) {
        // Index must lie in 0 until items.size, or this lookup throws IndexOutOfBoundsException.
        val message = items[index]
        ConversationView(message)
        Spacer(modifier = Modifier.height(20.dp))
    }
}
