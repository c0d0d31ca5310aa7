/*
 * Turns a Sendbird chat message into one history row: either a closed or reopened status banner,
 * or a conversation bubble carrying the text, its side, its sender and a relative timestamp.
 */
package com.telvinor.driver.chat.sendbird.desk.history

import com.sendbird.uikit.utils.MessageUtils
import android.content.Context
import android.text.format.DateFormat
import com.telvinor.driver.chat.sendbird.desk.Conversation
import com.telvinor.driver.chat.sendbird.desk.ConversationStatusIndicator
import com.telvinor.driver.chat.sendbird.desk.DisplayableMessage
import com.telvinor.driver.commons.util.TimeUtil
import com.telvinor.driver.localization.R
import com.sendbird.android.message.BaseMessage
import javax.inject.Inject

class BaseMessageToConversationMapper @Inject constructor(private val context: Context) {
    fun map(input: BaseMessage): DisplayableMessage {
        // The branches are checked in order, so an indicator message that is neither closed nor
        // reopened falls through and is shown as an ordinary conversation bubble.
        return when {
            input.isIndicatorMessage() && input.isClosedMessage() ->
                ConversationStatusIndicator(R.string.sendbird_chat_message_history_chat_closed)

            input.isIndicatorMessage() && input.isReopenedMessage() ->
                ConversationStatusIndicator(R.string.sendbird_chat_message_history_chat_reopened)

            else ->
                Conversation(
                    fromCurrentUser = MessageUtils.isMine(input),
                    message = input.message.trim(),
                    date = TimeUtil.getRelativeFormattedDate(input.createdAt, DateFormat.is24HourFormat(context)),
                    sender = input.getExtendedSenderName(context),
                )
        }
    }
}
