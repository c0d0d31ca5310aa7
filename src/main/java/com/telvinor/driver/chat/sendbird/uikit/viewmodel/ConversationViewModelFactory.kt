/*
 * Creates a ConversationViewModel for the conversation whose id is passed in.
 */
package com.telvinor.driver.chat.sendbird.uikit.viewmodel

interface ConversationViewModelFactory {
    fun create(conversationId: String): ConversationViewModel
}
