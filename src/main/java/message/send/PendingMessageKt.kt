/*
 * Turns a pending message into a failed or canceled copy, and builds user messages through
 * MessageFactory.
 */
package message.send

import app.broadcast.ChannelCacheManager
import channel.BaseChannel
import com.sendbird.android.params.UserMessageCreateParams
import app.sendbird.exception.SendbirdException
import log.Logger
import model.BaseMessage
import model.BaseMessage2
import model.FileMessage
import model.MessageFactory
import model.MultipleFilesMessage
import model.PollMessage
import model.SendingStatus
import app.sdk.SessionManager
import app.util.Either
import java.io.File

/**
 * Only poll, file and multiple-files messages get a failed copy; other types are logged and return
 * null. A poll clone that fails the cast also returns null.
 */
internal fun markAsFailed(pendingMessage: BaseMessage2, e: SendbirdException): BaseMessage2? {
    val failedMessage: BaseMessage2? = when {
        pendingMessage is PollMessage -> {
            BaseMessage2.clone(pendingMessage) as? PollMessage // failed poll
        }

        pendingMessage is FileMessage -> {
            pendingMessage.copyAsFailed() // failed file
        }

        pendingMessage is MultipleFilesMessage -> {
            pendingMessage.copyAsFailed() // failed multiple file
        }

        else -> {
            Logger.w("Creating failed message for unsendable message from SDK: ${pendingMessage.javaClass.simpleName}")
            null
        }
    }
    // Status becomes CANCELED only for a BaseMessage copy with error code 800240, and FAILED
    // otherwise. The exception's error code is stored on the copy in both cases.
    return failedMessage?.apply {
        // Error code 800240 marks the message as canceled instead of failed.
        sendingStatus = when {
            this is BaseMessage && e.errorCode == 800240 -> SendingStatus.CANCELED
            else -> SendingStatus.FAILED
        }
        errorCode = e.errorCode
    }
}

internal fun createUserMessage(
    context: SessionManager,
    channelManager: ChannelCacheManager,
    channel: BaseChannel,
    params: UserMessageCreateParams
): PollMessage {
    // Returns what MessageFactory.buildUserMessage gives for these params, typed as PollMessage.
    return MessageFactory.buildUserMessage(
        params,
        context,
        channelManager,
        channel
    )
}

private fun Either<String, File>.isError(): Boolean {
    return this is Either.Right
}
