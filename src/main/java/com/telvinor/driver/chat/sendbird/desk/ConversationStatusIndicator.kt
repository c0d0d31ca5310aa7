/*
 * A DisplayableMessage entry identified only by its integer messageID.
 */
package com.telvinor.driver.chat.sendbird.desk

data class ConversationStatusIndicator(
    val messageID: Int
) : DisplayableMessage
