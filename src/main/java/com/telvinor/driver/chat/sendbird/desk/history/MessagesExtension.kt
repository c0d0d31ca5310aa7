package com.telvinor.driver.chat.sendbird.desk.history

import messages.MessageOwnership

import android.content.Context

import com.sendbird.android.shadow.com.google.gson.JsonParser
import com.telvinor.driver.commons.logging.ScooberLog
import com.telvinor.driver.localization.R

import com.sendbird.android.shadow.com.google.gson.t_2

import ui.PollMessage
import ui.UserMessage
import ui.BaseMessage2
import ui.SenderMessage

@Suppress("MemberVisibilityCanBePrivate", "unused")
fun BaseMessage2.getExtendedSenderName(context: Context): String {

    // Message kinds other than polls and sender messages get the no-sender label.
    return when (this) {
        is PollMessage -> getFormattedUserMessage(context)
        is SenderMessage -> getFormattedUserMessage(context)
        else -> context.getString(R.string.ticket_conversation_NO_SENDER_sender_name)
    }
}

private fun BaseMessage2.getFormattedUserMessage(context: Context): String {
    // Own messages always show the "you" label, whatever the nickname.
    return if (MessageOwnership.isSentByCurrentUser(this)) {
        context.getString(R.string.ticket_conversation_YOU_sender_name)
    } else {
        val senderNick = getSender()?.getNickname()
        // A null or empty nickname falls back to the live-ops label.
        if (senderNick.isNullOrEmpty()) {
            context.getString(R.string.ticket_conversation_LIVE_OPS_name)
        } else {
            senderNick
        }
    }
}

fun BaseMessage2.isProactiveMessage() =
    this is UserMessage && MessageExtensionConstants.NOTIFICATION_PROACTIVE_CHAT == getType()

fun BaseMessage2.isIndicatorMessage() =
    this is UserMessage && getType() in MessageExtensionConstants.indicatorMessageTypes

fun BaseMessage2.isClosedMessage() =
    this is UserMessage && getType() in MessageExtensionConstants.closedMessageTypes


fun BaseMessage2.isReopenedMessage() =
    this is UserMessage && getType() in MessageExtensionConstants.reopenedMessageType


/**
 * A poll is displayable whatever its data; a user message needs an allowed or indicator type.
 */
fun BaseMessage2.isDisplayable() =
    this is PollMessage
            || (this is UserMessage && getType() in MessageExtensionConstants.allowedMessageTypes)
            || isIndicatorMessage()


/**
 * On t_2 this logs and yields null; null is in no type set, so every check above is false.
 */
private fun BaseMessage2.getType() = try {
    JsonParser.parseString(this.getData()).asJsonObject[MessageExtensionConstants.TYPE].asString
} catch (e: t_2) {
    ScooberLog.e(
        "Chat", "Server",
        "BaseMessage getType", "Unable to parse json", e
    )
    null
}
