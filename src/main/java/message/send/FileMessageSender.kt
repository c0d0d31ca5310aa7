/*
 * Builds queue entries for sending a multiple-files message through OrderedSendQueue. The base
 * PendingFileMessageSender receives the optional event callback wrapped as Either.Right, plus the
 * success and failure handlers.
 */
package message.send

import app.sendbird.exception.SendbirdException
import app.util.Either
import chat.handler.EventCallback
import channel.BaseChannel
import com.sendbird.android.params.MultipleFilesMessageCreateParams
import message.model.BaseMessage2
import message.model.MultipleFilesMessage

class FileMessageSender(
    channel: BaseChannel,
    pendingMessage: MultipleFilesMessage,
    eventCallback: EventCallback?,
    onSendMessageSucceeded: (BaseChannel, BaseMessage2, Boolean, Any?) -> Unit,
    onSendMessageFailed: (BaseChannel, BaseMessage2, SendbirdException, Any?) -> Unit
) : PendingFileMessageSender<MultipleFilesMessage>(
    channel,
    pendingMessage,
    Either.Right(eventCallback),
    onSendMessageSucceeded,
    onSendMessageFailed
) {

    /**
     * Only useFallbackApi is read from params. The entry carries this sender, that flag, null, and
     * onFileMessageSent as the completion handler.
     */
    fun createRequest(params: MultipleFilesMessageCreateParams): OrderedSendQueue.QueueItem<MultipleFilesMessage> {
        return OrderedSendQueue.QueueItem<MultipleFilesMessage>(
            this,
            params.useFallbackApi,
            null,
            this::onFileMessageSent
        )
    }
}
