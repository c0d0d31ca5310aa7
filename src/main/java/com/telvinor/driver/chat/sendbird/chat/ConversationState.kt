package com.telvinor.driver.chat.sendbird.chat

import com.telvinor.driver.chat.sendbird.desk.DisplayableMessage

/**
 * The messages of the open conversation, whether one is being sent, whether the ticket-closed dialog
 * shows, and whether the input is cleared after a send.
 */
data class ConversationState(
    val conversations: List<DisplayableMessage>,
    val isSendingAMessage: Boolean = false,
    val showClosingDialog: Boolean = false,
    val hasSentSuccessfully: Boolean = true,
)
