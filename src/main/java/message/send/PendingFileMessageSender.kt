/*
 * Takes the result of a file message send and passes it to the success callback with the sent
 * message, or to the failure callback with the pending message and the exception. In both cases
 * the last argument is chosen from the pending message's kind. A FileMessage gets the handler's
 * left side, a MultipleFilesMessage gets the right side, and any other kind gets null.
 */
package message.send

import log.Logger
import app.sendbird.exception.SendbirdException
import app.util.Either
import channel.BaseChannel
import chat.handler.EventCallback
import chat.handler.EventCallbackBase
import ui.BaseFileMessage
import ui.BaseMessage
import ui.FileMessage
import ui.MultipleFilesMessage

/**
 * Relays the result of sending a pending file message to the success or failure callback,
 * together with the handler matching the kind of the pending message.
 */
open class PendingFileMessageSender<T: BaseFileMessage>(
        val channel: BaseChannel,
        val pendingMessage: T,
        private val handler: Either<EventCallbackBase, EventCallback>,
        private val onSendMessageSucceeded: (BaseChannel, BaseMessage, Boolean, Any?) -> Unit,
        private val onSendMessageFailed: (BaseChannel, BaseMessage, SendbirdException, Any?) -> Unit
) {
    /**
     * Left carries the sent message and Right carries the exception. fromFallbackApi reaches only
     * the success callback, unchanged.
     */
    fun onFileMessageSent(result: Either<BaseFileMessage, SendbirdException>, fromFallbackApi: Boolean) {
        Logger.log("onFileMessageSent(result: $result, fromFallbackApi: $fromFallbackApi)")
        when (result) {
            is Either.Left -> {
                onSendMessageSucceeded(channel, result.value, fromFallbackApi, when (pendingMessage) {
                    is FileMessage -> {
                        handler.left
                    }
                    is MultipleFilesMessage -> {
                        handler.right
                    }
                    else -> null
                })
            }
            is Either.Right -> {
                // The failure path reports pendingMessage, because a Right result holds only the
                // exception and no message.
                onSendMessageFailed(channel, pendingMessage, result.value, when (pendingMessage) {
                    is FileMessage -> {
                        handler.left
                    }
                    is MultipleFilesMessage -> {
                        handler.right
                    }
                    else -> null
                })
            }
        }
    }

}
