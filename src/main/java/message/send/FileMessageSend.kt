/*
 * Wraps a pending file message and its upload info as a sender, then turns it into an
 * OrderedSendQueue item once the creation params are known. The event callback is passed up
 * wrapped in Either.Left. The item's handler is this sender's onFileMessageSent, so the queue
 * reports each send result back through this object.
 */
package message.send

import channel.BaseChannel
import com.sendbird.android.message.UploadableFileInfo
import com.sendbird.android.params.FileMessageCreateParams
import command.buildFileMessageRequest
import app.sendbird.exception.SendbirdException
import chat.handler.EventCallbackBase
import message.FileMessage
import message.Message
import app.util.Either

internal class FileMessageSend(
    channel: BaseChannel,
    pendingMessage: FileMessage,
    val uploadableFileInfo: UploadableFileInfo,
    eventCallback: EventCallbackBase?,
    onSendMessageSucceeded: (channel: BaseChannel, message: Message, async: Boolean, extra: Any?) -> Unit,
    onSendMessageFailed: (channel: BaseChannel, message: Message, exception: SendbirdException, extra: Any?) -> Unit
) : PendingFileMessageSender<FileMessage>(
    channel,
    pendingMessage,
    Either.Left(eventCallback),
    onSendMessageSucceeded,
    onSendMessageFailed
) {
    /**
     * Building the command here gives the item a non-null command, so the queue can send it as
     * soon as it reaches the head; a head item with a null command makes sendNextInOrder stop and
     * wait.
     */
    fun createQueueItem(params: FileMessageCreateParams) = OrderedSendQueue.QueueItem(
            sendFileMessageData = this,
            useFallbackApi = params.useFallbackApi,
            handler = this::onFileMessageSent,
            command = buildFileMessageRequest(this, params)
        )
}
