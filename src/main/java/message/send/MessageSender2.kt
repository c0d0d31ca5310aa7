/*
 * Declares the message operations on a channel: change logs, sending, updating and deleting
 * messages, resend and cancel, uploads, multiple-files messages, and message lists. Most
 * operations report through a callback and return Unit, while the send, upload, resend and
 * multiple-files update calls also return a message object. getMessagesBlocking is the only call
 * that returns its result directly and declares checked exceptions.
 */
package message.send

import app.sendbird.exception.SendbirdException
import app.util.Either
import channel.BaseChannel
import channel.GroupChannel
import chat.handler.EventCallback
import chat.handler.EventCallbackBase
import chat.handler.FileUploadCallback
import chat.handler.MessageListListener
import chat.handler.MessageListSaveCallback
import chat.handler.ReactionCallback
import chat.handler.ReactionEventCallback
import chat.handler.ResultCallback
import com.sendbird.android.params.FileMessageCreateParams
import com.sendbird.android.params.MultipleFilesMessageCreateParams
import com.sendbird.android.params.UserMessageCreateParams
import com.sendbird.android.params.UserMessageUpdateParams
import groupchannel.params.ChangeLogsParams
import groupchannel.params.MessageListParams
import java.io.File
import java.util.concurrent.ExecutionException
import ui.BaseMessage2
import ui.FileMessage
import ui.MultipleFilesMessage
import ui.PollMessage

internal interface MessageSender2 {

    fun resetState()

    fun clearCache()

    fun clearRequestQueue()

    // Change logs
    fun getChangeLogs(
        targetChannel: BaseChannel,
        token: Either<String?, Long?>,
        params: ChangeLogsParams,
        callback: MessageListSaveCallback,
    )

    // Single messages
    fun sendUserMessage(
        targetChannel: BaseChannel,
        params: UserMessageCreateParams,
        callback: ReactionEventCallback,
    ): PollMessage

    fun sendUserMessageAsync(
        targetChannel: BaseChannel,
        message: PollMessage,
        callback: ReactionEventCallback
    )

    fun updateUserMessage(
        targetChannel: BaseChannel,
        messageId: Long,
        params: UserMessageUpdateParams,
        callback: ReactionEventCallback,
    )

    fun sendFileMessage(
        targetChannel: BaseChannel,
        params: FileMessageCreateParams,
        callback: EventCallbackBase,
    ): FileMessage

    /**
     * The File is nullable, unlike the message and callback.
     */
    fun uploadFileMessage(
        targetChannel: BaseChannel,
        message: FileMessage,
        uploadFile: File?,
        callback: EventCallbackBase,
    ): FileMessage

    fun updateFileMessage(
        targetChannel: BaseChannel,
        message: FileMessage,
        callback: EventCallbackBase,
    )

    /**
     * Takes a nullable requestId alongside the messageId.
     */
    fun deleteMessage(
        targetChannel: BaseChannel,
        messageId: Long,
        requestId: String?,
        callback: ResultCallback,
    )

    // Resend and cancel
    fun resendUserMessage(
        targetChannel: BaseChannel,
        message: PollMessage,
        callback: ReactionEventCallback
    ): PollMessage

    /**
     * Accepts only a GroupChannel, like the other multiple-files calls.
     */
    fun resendMultipleFiles(targetChannel: GroupChannel, message: MultipleFilesMessage, callback: EventCallback)
    /**
     * Requires a non-null requestId and callback, whereas cancelUpload accepts null for both.
     */
    fun cancelMessageRequest(targetChannel: BaseChannel, message: BaseMessage2?, requestId: String, callback: ReactionCallback)

    fun cancelUpload(targetChannel: BaseChannel, message: BaseMessage2?, requestId: String?, callback: ReactionCallback?)
    fun cancelAllUploads()

    // Multiple Files Message
    fun sendMultipleFilesMessage(
        targetChannel: GroupChannel,
        params: MultipleFilesMessageCreateParams,
        message: MultipleFilesMessage? = null,
        callback: FileUploadCallback,
        eventCallback: EventCallback,
    ): MultipleFilesMessage

    fun updateMultipleFilesMessage(
        targetChannel: GroupChannel,
        message: MultipleFilesMessage,
        callback: FileUploadCallback,
        eventCallback: EventCallback,
    ): MultipleFilesMessage

    // Message lists
    fun getMessagesAsync(
        targetChannel: BaseChannel,
        timeRange: Either<Long?, Long?>,
        params: MessageListParams,
        callback: MessageListListener,
    )

    /**
     * Declares three checked exceptions for Java callers; startsWithCache and cacheOnly both
     * default to false.
     */
    @Throws(SendbirdException::class, InterruptedException::class, ExecutionException::class)
    fun getMessagesBlocking(
        targetChannel: BaseChannel,
        timeRange: Either<Long?, Long?>,
        params: MessageListParams,
        startsWithCache: Boolean = false,
        cacheOnly: Boolean = false
    ): MessageListResult
}
