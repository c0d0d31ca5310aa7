package com.telvinor.driver.chat.sendbird.chat

/**
 * The states of the conversation screen.
 */
sealed class ConversationUIState {
    data object ShowLoading : ConversationUIState()

    data object ShowConnectionError : ConversationUIState()

    data object ShowGeneralError : ConversationUIState()

    data class RenderConversations(val conversationState: ConversationState) : ConversationUIState()
}
