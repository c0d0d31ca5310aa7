/*
 * Callback that forwards each invoke to the held DeskViewModel's onTicketHistoryResume, with no
 * arguments.
 */
package com.telvinor.driver.chat.sendbird.desk.ticketlist.ui.composables

import com.telvinor.driver.chat.sendbird.desk.DeskViewModel

private class ResumeAction(
    private val viewModel: DeskViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.onTicketHistoryResume()
    }
}
