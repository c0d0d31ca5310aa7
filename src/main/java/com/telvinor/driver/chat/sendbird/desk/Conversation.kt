/*
 * A chat message row for display, where the date is held as a String, not a parsed time.
 */
package com.telvinor.driver.chat.sendbird.desk

data class Conversation(
    val fromCurrentUser: Boolean,
    val message: String,
    val date: String,
    val sender: String
): DisplayableMessage
