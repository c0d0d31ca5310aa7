/*
 * Extension functions on chat messages that choose a sender label and classify admin messages by
 * the type field in their JSON data. Every classifier calls getType, which parses the data again
 * on each call. User messages pass isDisplayable without any parsing, because the first condition
 * short-circuits.
 */
package com.telvinor.driver.chat.sendbird.desk.history

import com.sendbird.uikit.utils.MessageUtils

import android.content.Context

import com.google.gson.JsonParser
import com.telvinor.driver.commons.logging.ScooberLog
import com.telvinor.driver.localization.R

import com.google.gson.JsonParseException

import com.sendbird.android.message.UserMessage
import com.sendbird.android.message.AdminMessage
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.SendableMessage

@Suppress("MemberVisibilityCanBePrivate", "unused")
fun BaseMessage.getExtendedSenderName(context: Context): String {

    // Admin messages, which have no sender, get the no-sender label.
    return when (this) {
        is UserMessage -> getFormattedUserMessage(context)
        is SendableMessage -> getFormattedUserMessage(context)
        else -> context.getString(R.string.ticket_conversation_NO_SENDER_sender_name)
    }
}

/**
 * The current user's own messages get the "you" label; otherwise the sender's nickname is used,
 * falling back to the live-ops label when there is no sender or the nickname is null or empty.
 */
private fun BaseMessage.getFormattedUserMessage(context: Context): String {
    return if (MessageUtils.isMine(this)) {
        context.getString(R.string.ticket_conversation_YOU_sender_name)
    } else {
        val senderNick = getSender()?.getNickname()
        if (senderNick.isNullOrEmpty()) {
            context.getString(R.string.ticket_conversation_LIVE_OPS_name)
        } else {
            senderNick
        }
    }
}

/**
 * Non-admin messages return false before the data is parsed.
 */
fun BaseMessage.isProactiveMessage() =
    this is AdminMessage && MessageExtensionConstants.NOTIFICATION_PROACTIVE_CHAT == getType()

fun BaseMessage.isIndicatorMessage() =
    this is AdminMessage && getType() in MessageExtensionConstants.indicatorMessageTypes

fun BaseMessage.isClosedMessage() =
    this is AdminMessage && getType() in MessageExtensionConstants.closedMessageTypes


fun BaseMessage.isReopenedMessage() =
    this is AdminMessage && getType() in MessageExtensionConstants.reopenedMessageType


/**
 * A user message is displayable whatever its data; an admin message needs an allowed or indicator type.
 */
fun BaseMessage.isDisplayable() =
    this is UserMessage
            || (this is AdminMessage && getType() in MessageExtensionConstants.allowedMessageTypes)
            || isIndicatorMessage()


/**
 * On JsonParseException this logs and yields null; null is in no type set, so every check above is false.
 */
private fun BaseMessage.getType() = try {
    // takeIf gives null for JSON that is not an object, such as an array, instead of throwing; a
    // missing type key also gives null.
    JsonParser.parseString(this.getData()).takeIf { it.isJsonObject }
        ?.asJsonObject?.get(MessageExtensionConstants.TYPE)?.asString
} catch (e: JsonParseException) {
    ScooberLog.e(
        "Chat", "Server",
        "BaseMessage getType", "Unable to parse json", e
    )
    null
}
