/*
 * Turns message-create params into socket send commands and performs blocking sends through the
 * request queue. The file and multi-file builders copy shared fields from params and take the
 * request and parent ids from the pending message. The user-message builder can attach an
 * EventFactory that, when invoked, resends the message through the request queue and waits for the
 * reply. Both queue sends wrap thrown exceptions in SendbirdException and rethrow a Failure's own
 * exception.
 */
package command

import channel.BaseChannel
import com.sendbird.android.internal.message.UploadableFileUrlInfo
import com.sendbird.android.params.FileMessageCreateParams
import com.sendbird.android.params.MultipleFilesMessageCreateParams
import com.sendbird.android.params.UserMessageCreateParams
import app.sendbird.exception.SendbirdException
import request.MessageRequest
import request.UserMessageRequest
import app.sdk.SessionManager
import message.send.FileMessageSend
import message.send.FileMessageSender
import ui.PollMessage
import app.util.ApiResponse

internal object SendRequestFactory {
    /**
     * @param fileMessageSendData The FileMessageSend
     * @param params FileMessageCreateParams
     * @return null when neither the uploaded file nor the params carry a file URL
     */
    fun buildFileMessageRequest(
        fileMessageSendData: FileMessageSend,
        params: FileMessageCreateParams
    ): SendCommand? {
        val sender = fileMessageSendData.uploadableFileInfo
        val uploadableFileCmd = sender.uploadableFileUrlInfo
        // The uploaded file's URL takes precedence over params.fileUrl.
        val url = uploadableFileCmd?.fileUrl ?: params.fileUrl
        return if (url != null) {
            val channel = fileMessageSendData.channel
            // Request and parent ids come from the pending message, not from params.
            val message = fileMessageSendData.message
            // The file list always has one entry: the upload info if present, otherwise one
            // assembled from url and the pending message's name, size, MIME type and thumbnails.
            SendCommand(
                requestId = message.requestId,
                parentMessageId = message.parentMessageId,
                channelUrl = channel.url,
                data = params.data,
                customType = params.customType,
                mentionType = params.mentionType,
                mentionedUserIds = params.mentionedUserIds,
                pushOption = params.pushNotificationDeliveryOption,
                metaArrays = params.metaArrays,
                appleCriticalAlertOptions = params.appleCriticalAlertOptions,
                replyToChannel = params.replyToChannel,
                isPinned = params.isPinnedMessage,
                fileSize = message.fileSize,
                uploadableFileInfoList = listOf(
                    sender.uploadableFileUrlInfo ?: UploadableFileUrlInfo(
                        url,
                        null,
                        message.fileName,
                        message.fileSize,
                        message.mimeType,
                        message.thumbnails
                    )
                )
            )
        } else null
    }

    fun buildMultipleFilesMessageRequest(
        multipleFilesMessageSendData: FileMessageSender,
        params: MultipleFilesMessageCreateParams
    ): SendCommand {
        val channel = multipleFilesMessageSendData.channel
        val message = multipleFilesMessageSendData.message
        // Infos whose uploadableFileUrlInfo is null are dropped, so this list can be shorter than
        // the params' list.
        val fileInfoList = params.uploadableFileInfoList.mapNotNull { it.uploadableFileUrlInfo }
        // fileSize comes from the last remaining info; last() throws NoSuchElementException if
        // none remain.
        return SendCommand(
            requestId = message.requestId,
            parentMessageId = message.parentMessageId,
            channelUrl = channel.url,
            data = params.data,
            customType = params.customType,
            mentionType = params.mentionType,
            mentionedUserIds = params.mentionedUserIds,
            pushOption = params.pushNotificationDeliveryOption,
            metaArrays = params.metaArrays,
            appleCriticalAlertOptions = params.appleCriticalAlertOptions,
            replyToChannel = params.replyToChannel,
            isPinned = params.isPinnedMessage,
            fileSize = fileInfoList.last().fileSize,
            uploadableFileInfoList = fileInfoList
        )
    }

    fun buildUserMessageRequest(
        context: SessionManager,
        channel: BaseChannel,
        pendingMessage: PollMessage,
        params: UserMessageCreateParams
    ): UserMessageSendCommand {
        // A factory is attached only when useFallbackApi is set; its createEvent sends the message
        // over the request queue instead and waits for the reply.
        val eventFactory = if (params.useFallbackApi) object : EventFactory {
            override fun createEvent(): MessageListResponse {
                return sendUserMessageRequest(context, channel, pendingMessage, params)
            }
        } else null
        // Arguments are positional and follow UserMessageSendCommand's constructor order; the
        // literal false fills isSilent.
        return UserMessageSendCommand(
            pendingMessage.requestId,
            params.parentMessageId,
            channel.url,
            params.message,
            params.data,
            params.customType,
            params.mentionType,
            params.mentionedMessageTemplate,
            params.mentionedUserIds,
            params.pushNotificationDeliveryOption,
            params.metaArrays,
            params.translationTargetLanguages,
            false,
            params.appleCriticalAlertOptions,
            params.pollId,
            params.replyToChannel,
            params.isPinnedMessage,
            eventFactory
        )
    }

    /**
     * Sends the request under its requestId and waits for the result; a success becomes a
     * FeedChannelHandler built from the value's string.
     */
    @Throws(SendbirdException::class)
    fun sendAndAwaitResponse(
        context: SessionManager,
        request: MessageRequest
    ): FeedChannelHandler {
        // Any exception raised while sending, waiting or casting to ApiResponse is wrapped in
        // SendbirdException.
        val response = try {
            context.requestQueue.send(request, request.requestId).get() as ApiResponse<*>
        } catch (exception: Exception) {
            throw SendbirdException(exception)
        }
        // A Failure's exception is rethrown as is, not wrapped.
        return when (response) {
            is ApiResponse.Success<*> -> FeedChannelHandler(response.value.toString(), true)
            is ApiResponse.Failure<*> -> throw response.exception
        }
    }

    @Throws(SendbirdException::class)
    private fun sendUserMessageRequest(
        context: SessionManager,
        channel: BaseChannel,
        pendingMessage: PollMessage,
        params: UserMessageCreateParams
    ): SpinnerVariant {
        // The pending message's request id serves as both the request's id and the queue key.
        val response = try {
            context.requestQueue.send(
                UserMessageRequest(
                    channel.isOpenChannel,
                    channel.url,
                    pendingMessage.requestId,
                    params,
                    context.pendingRequest
                ),
                pendingMessage.requestId
            ).get() as ApiResponse<*>
        } catch (exception: Exception) {
            throw SendbirdException(exception)
        }
        // A success wraps the value's string in SpinnerVariant, which createEvent returns as the
        // fallback event.
        return when (response) {
            is ApiResponse.Success<*> -> SpinnerVariant(response.value.toString(), true)
            is ApiResponse.Failure<*> -> throw response.exception
        }
    }
}
