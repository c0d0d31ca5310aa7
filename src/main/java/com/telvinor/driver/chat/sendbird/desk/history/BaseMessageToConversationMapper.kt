package com.telvinor.driver.chat.sendbird.desk.history

import Hj.isInboundMessage
import android.content.Context
import android.text.format.DateFormat
import com.telvinor.driver.chat.sendbird.desk.Conversation
import com.telvinor.driver.chat.sendbird.desk.ConversationStatusIndicator
import com.telvinor.driver.chat.sendbird.desk.DisplayableMessage
import com.telvinor.driver.commons.util.TimeUtil
import com.telvinor.driver.localization.R
import ui.BaseMessage2
import javax.inject.Inject

class BaseMessageToConversationMapper @Inject constructor(private val context: Context) {
    fun map(input: BaseMessage2): DisplayableMessage {
        return when {
            // Only closed or reopened indicator messages become status rows. Any other indicator
            // message falls through to a normal conversation entry.
            input.isIndicatorMessage() && input.isClosedMessage() ->
                ConversationStatusIndicator(R.string.sendbird_chat_message_history_chat_closed)

            input.isIndicatorMessage() && input.isReopenedMessage() ->
                ConversationStatusIndicator(R.string.sendbird_chat_message_history_chat_reopened)

            else ->
                Conversation(
                    isInboundMessage = input.isInboundMessage(),
                    message = input.message.trim(),
                    timestamp = TimeUtil.getRelativeFormattedDate(input.createdAt, DateFormat.is24HourFormat(context)),
                    sender = input.getExtendedSenderName(context),
                )
        }
    }
}
