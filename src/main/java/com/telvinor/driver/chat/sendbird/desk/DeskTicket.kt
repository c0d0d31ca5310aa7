/*
 * One ticket's row data for display; title, sender name and message are private, so the sender and
 * message are shown only through contentText.
 */
package com.telvinor.driver.chat.sendbird.desk

data class DeskTicket(
        val channelUrl:String,
        private val title: String,
        val date: String,
        private val senderName: String?,
        private val message: String,
        val unreadMessagesCount: Int,
        val status: MessageStatus

) {
    /**
     * If senderName is null or blank, for example " " with message "Hi", this gives "Hi"; with
     * sender "Agent" it gives "Agent: Hi".
     */
    val contentText get() = if (senderName.isNullOrBlank())  { message } else {"${senderName}: ${message}"}
}
