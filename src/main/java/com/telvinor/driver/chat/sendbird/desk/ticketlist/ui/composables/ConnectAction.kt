/*
 * Callback that asks the held DeskViewModel to connect, passing true, on each invoke.
 */
package com.telvinor.driver.chat.sendbird.desk.ticketlist.ui.composables

import com.telvinor.driver.chat.sendbird.desk.DeskViewModel

private class ConnectAction(
    private val viewModel: DeskViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.connect(true)
    }
}
