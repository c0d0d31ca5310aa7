/*
 * Sends the trimmed input text when invoked, then clears the shared field and typing flag if the
 * success flag captured at construction was true.
 */
package com.telvinor.driver.chat.sendbird.desk.ticketlist.ui.composables

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

internal class ChatInputSendAction(
    private val sendMessage: (String) -> Unit,
    private val hasSentSuccessfully: Boolean,
    private val textFieldValue: MutableState<TextFieldValue>,
    private val isTyping: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        sendMessage(textFieldValue.value.text.trim())
        if (hasSentSuccessfully) {
            textFieldValue.value = TextFieldValue(text = "")
            // The field was just emptied, so this always sets isTyping to false.
            isTyping.value = textFieldValue.value.text.isNotBlank()
        }
    }
}
