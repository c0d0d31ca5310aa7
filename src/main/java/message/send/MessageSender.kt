/*
 * Sends, resends, updates and fetches chat messages for a channel, keeping the channel cache and
 * channel listeners in step with each result. Each send path first builds a PENDING message and
 * submits it for caching. It then either fails the message at once (no current user, bad input) or
 * passes a request to the server. Results flow through onSendMessageSucceeded or
 * onSendMessageFailed, which run on a shared executor before calling the caller's handler. File
 * sends enqueue a task in an OrderedSendQueue before uploading, fill in its command once uploads
 * finish, then call sendNextInOrder; multiple-file sends upload one file at a time on a
 * per-message executor tracked in multiFileExecutors. Failed group-channel messages may be
 * registered with the optional AutoResender when the local cache is on.
 */
package message.send

import app.broadcast.ChannelCacheManager
import app.broadcast.isNewerThanLastMessage
import app.broadcast.matchesLastMessage
import app.broadcast.updatePinnedMessage
import app.log.Logger
import app.message.BaseMessage
import app.message.FileMessage
import app.message.MessageFactory
import app.message.MultipleFilesMessage
import app.message.ReactionEvent
import app.message.SendingStatus
import app.message.UserMessage
import app.message.changelogs.MessageChangeLogsResult
import app.message.fetch.AddReactionRequest
import app.message.fetch.MessageChangelogRequest
import app.message.fetch.MessageListRequest
import app.message.fetch.MessageTokenRequest
import app.message.fetch.UpdateReactionRequest
import app.message.fetch.UploadFileRequest
import app.params.MessageChangeLogsParams
import app.params.MessageListParams
import app.sdk.SessionManager
import app.sendbird.exception.ConnectionRequiredException
import app.sendbird.exception.InvalidArgumentsException
import app.sendbird.exception.MalformedDataException
import app.sendbird.exception.SendbirdException
import app.upload.UploadProgressHandler
import app.util.ApiResponse
import app.util.Dispatcher
import app.util.Either
import app.util.executeSafely
import app.util.fileSize
import app.util.getBoolean
import app.util.getInt
import app.util.getJsonArrayOrNull
import app.util.getObjectList
import app.util.getString
import app.util.guessMimeType
import app.util.submitSafely
import channel.BaseChannel
import channel.ChannelDispatch
import channel.ChannelReadEvent
import channel.ChannelType
import channel.GroupChannel
import channel.OpenChannel
import chat.handler.ChangeLogsListener
import chat.handler.EventCallback
import chat.handler.EventCallbackBase
import chat.handler.FileProgressListener
import chat.handler.MessageListListener
import chat.handler.MessageListSaveCallback
import chat.handler.ProgressEventListener
import chat.handler.ReactionCallback
import chat.handler.ReactionEventCallback
import chat.handler.ResultCallback
import command.MessageUpdateCommand
import command.SendRequestFactory
import command.SendResponse
import command.UserMessageUpdateCommand
import com.sendbird.android.internal.message.UploadableFileUrlInfo
import com.sendbird.android.message.ThumbnailSize
import com.sendbird.android.params.FileMessageCreateParams
import com.sendbird.android.params.MultipleFilesMessageCreateParams
import com.sendbird.android.params.UserMessageCreateParams
import com.sendbird.android.params.UserMessageUpdateParams
import com.sendbird.android.shadow.com.google.gson.JsonObject
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService

/**
 * Uses the session for the current user, network state and limits, and the channel cache manager
 * for caching, request sending and broadcasts. When autoResender is null, every auto-resend step
 * here is skipped or logs null.
 */
class MessageSender(
    private val context: SessionManager,
    private val channelManager: ChannelCacheManager,
    private val autoResender: AutoResender?,
) : MessageSender2 {

    /**
     * Holds file and multiple-files send tasks per channel. A task is enqueued before its uploads
     * begin and gets its command later, after which sendNextInOrder is called; on upload failure
     * the task is removed instead.
     */
    private val requestSender = OrderedSendQueue(context, channelManager)
    /**
     * Runs pending-message cache writes and the success and failure handling, so handlers given to
     * the send methods are called from this executor rather than from the network callback.
     */
    private val executor = Dispatcher.newExecutor("msm-m")

    // Upload executors of multiple files messages, keyed by request id
    private val multiFileExecutors = ConcurrentHashMap<String, ExecutorService>()

    /**
     * Returns the first problem found, or null when the params may be sent. A null params object
     * fails before any count or size check. The count must lie between MULTIPLE_FILES_COUNT_MIN
     * and the session's limit inclusive: with a limit of 10, lists of 1 or 11 entries fail, while
     * 2 to 10 pass.
     */
    private fun validateMultipleFiles(params: MultipleFilesMessageCreateParams?): SendbirdException? {
        if (params == null) {
            return InvalidArgumentsException("Cannot send a message without params.")
        }

        if (params.uploadableFileInfoList.size < MULTIPLE_FILES_COUNT_MIN ||
            params.uploadableFileInfoList.size > context.multipleFilesMessageFileCountLimit
        ) {
            return InvalidArgumentsException("The number of params.uploadableFileInfoList must be greater than or equal to $MULTIPLE_FILES_COUNT_MIN and must be less than or equal to SendbirdChat.multipleFilesMessageFileCountLimit.")
        }

        // Only entries holding a local File (the Right side) are size-checked, and URL entries are
        // never measured. takeIf turns an all-URL list into null, so the loop below is skipped
        // entirely.
        val fileList = params.uploadableFileInfoList.mapNotNull { it.fileUrlOrFile.rightOrNull() }.takeIf { it.isNotEmpty() }

        fileList?.forEach {
            // The first file larger than the session upload limit ends the check with error code
            // 800260, and later files are not examined.
            if (it.fileSize > context.uploadSizeLimit) {
                return SendbirdException("The size of all files must be less than or equal to `SendbirdChat.appInfo?.uploadSizeLimit`.", 800260)
            }
        }

        return null
    }

    /**
     * Checks run in a fixed order, and the first failure is logged and returned; null means the
     * message may be resent. A positive messageId means the server already accepted the message,
     * so that case is rejected before any other check.
     */
    private fun validateResend(channel: BaseChannel, message: BaseMessage): SendbirdException? {
        if (message.messageId > 0) {
            val exception = InvalidArgumentsException("Cannot resend a succeeded message.")
            Logger.w("Invalid arguments. ${exception.message}")
            return exception
        }

        if (message.scheduledAt != null) {
            val exception = InvalidArgumentsException("Cannot resend a scheduled message.")
            Logger.w("Invalid arguments. ${exception.message}")
            return exception
        }

        // Only messages whose isFailed is true get past here, so a PENDING message stops at this
        // check.
        if (!message.isFailed) {
            val exception = InvalidArgumentsException("Cannot resend a failed message with status ${message.sendingStatus} and error code ${message.errorCode}")
            Logger.w("Invalid arguments. ${exception.message}")
            return exception
        }

        // Looks up the cached pending copy by request id. If the AutoResender already holds it, a
        // manual resend is refused so the same message is not sent by both paths.
        val pendingMessage = channelManager.channelCache.findPendingMessage(channel.url, message.requestId)
        if (pendingMessage != null && pendingMessage.isAutoResendRegistered) {
            val exception = InvalidArgumentsException("Cannot resend an auto resend registered message.")
            Logger.w("Invalid arguments. ${exception.message}")
            return exception
        }

        if (channel.url != message.channelUrl) {
            val exception = InvalidArgumentsException("The message does not belong to this channel.")
            Logger.w("Invalid arguments. ${exception.message}")
            return exception
        }

        val sender = message.sender
        // A message with no sender passes this check. When currentUser is null, its id compares as
        // null, so any sender with a non-null id is rejected.
        if (sender != null && sender.id != context.currentUser?.id) {
            val exception = InvalidArgumentsException("The message is not the one the current user sent.")
            Logger.w("Invalid arguments. ${exception.message}")
            return exception
        }

        return null
    }

    /**
     * Rebuilds the create params for a file message being resent, then sends through
     * uploadAndSendFileMessage. When neither file nor fileUrl ends up set, the handler, if any,
     * gets an InvalidArgumentsException and the unchanged input message is returned, so the result
     * is non-null even though nothing was sent.
     */
    private fun prepareFileMessage(
        channel: BaseChannel,
        message: FileMessage,
        file: File?,
        handler: EventCallbackBase?,
    ): FileMessage? {
        // The mention type is taken from the channel as it is now, replacing the value on the
        // message before params are built.
        message.mentionType = channel.mentionType

        // Reuses the params saved on the message when there are any; otherwise new params are
        // built from the message and the given file.
        val fileMessageCreateParams =
            message.fileCreateParams?.also {
                // the given file is only attached when the message has no url
                if (message.fileUrl.isEmpty() && file != null) it.file = file
            } ?: FileMessageCreateParams(message, file)

        if (fileMessageCreateParams.file == null && fileMessageCreateParams.fileUrl == null) {
            if (handler != null) {
                val exception = InvalidArgumentsException("At least one of file or fileUrl in FileMessageCreateParams should be set.")
                Logger.w(exception.message)
                handler.onEventResult(null, exception)
            }
            return message
        }

        return uploadAndSendFileMessage(channel, fileMessageCreateParams, message, handler)
    }

    /**
     * Resends a multiple files message with the create params stored on it. Without those params,
     * the handler gets an error and null is returned before anything is cached or sent.
     */
    private fun prepareMultipleFilesMessage(
        channel: GroupChannel,
        message: MultipleFilesMessage,
        fileUploadHandler: MessageListSaveCallback?,
        handler: EventCallback?,
    ): MultipleFilesMessage? {
        message.mentionType = channel.mentionType

        val params = message.createParams
        if (params == null) {
            handler?.onEventResult(null, InvalidArgumentsException("Cannot send a message without params."))
            return null
        }
        return sendMultipleFilesMessage(channel, params, message, fileUploadHandler, handler)
    }

    /**
     * Picks the params stored on the message, or builds them from the message's own fields. The
     * message is passed as the base, so sendUserMessageInternal makes its pending message from it
     * instead of creating a new one.
     */
    private fun prepareUserMessage(
        channel: BaseChannel,
        message: UserMessage,
        handler: ReactionEventCallback?,
    ): UserMessage {
        message.mentionType = channel.mentionType

        return message.params?.let {
            sendUserMessageInternal(channel, it, message, handler)
        } ?: run {
            sendUserMessageInternal(channel, UserMessageCreateParams(message), message, handler)
        }
    }

    /**
     * Builds messages from the response's messages array and drops entries the factory returns
     * null for. Cache upsert happens only when upsert is true and at least one message was built.
     * hasNext and isContinuous are read only when asked for and are otherwise null; a missing key
     * reads as false.
     */
    private fun parseMessagesResponse(
        channel: BaseChannel,
        includeIsContinuous: Boolean,
        includeHasNext: Boolean,
        response: JsonObject,
        upsert: Boolean,
    ): MessageListResult {
        val fetched = getObjectList(response, "messages", listOf())
            .mapNotNull {
                MessageFactory.createFromJson(context, channelManager, it, channel.url, channel.channelType)
            }

        if (upsert && fetched.isNotEmpty()) {
            channelManager.channelCache.upsertMessages(channel, fetched)
        }
        return MessageListResult(
            messages = fetched,
            hasNext = if (includeHasNext) getBoolean(response, "has_next", false) else null,
            isContinuous = if (includeIsContinuous) getBoolean(response, "is_continuous_messages", false) else null,
        )
    }

    /**
     * Dispatches on the runtime type of handler, so a handler that is neither listener type gets
     * no progress. ProgressEventListener receives the index, total and percent but no url.
     */
    private fun <K> notifyUploadProgress(
        url: String,
        index: Int,
        total: Int,
        percent: Int,
        handler: K,
    ) {
        when (handler) {
            is ProgressEventListener -> handler.onProgress(index, total, percent)
            is FileProgressListener -> handler.onFileProgress(url, index, total, percent)
        }
    }

    /**
     * Turns the raw upload response into either the uploaded file's url info (Left) or the error
     * to report (Right), for both the async and the blocking upload paths.
     */
    private fun parseUploadResult(request: UploadFileRequest, apiResult: ApiResponse<JsonObject>): Either<UploadableFileUrlInfo, SendbirdException> =
        when (apiResult) {
            is ApiResponse.Success -> {
                Logger.d("uploadFile: upload file succeeded [${request.requestId}]")

                val it = apiResult.value
                // Missing fields fall back to an empty url, no thumbnails, require_auth false and
                // a file_size of -1. The file name and type come from the request, not the
                // response.
                val uploadableFileUrlInfo = UploadableFileUrlInfo(
                    getString(it, "url", ""),
                    getJsonArrayOrNull(it, "thumbnails"),
                    getBoolean(it, "require_auth", false),
                    getInt(it, "file_size", -1),
                    request.fileName,
                    request.fileType,
                )

                // A successful upload shows the network works, so a session that thinks it is
                // offline is switched back on.
                if (!context.isNetworkConnected) {
                    context.setNetworkEnabled(true)
                }
                Either.Left(uploadableFileUrlInfo)
            }
            is ApiResponse.Failure -> {
                Logger.d("uploadFile: upload file failed [${request.requestId}]")

                var exception = apiResult.error
                // Only once the session is initialized, error code 800120 is rewrapped as code
                // 800200, with the original error passed as the second argument; every other
                // failure is passed through unchanged.
                if (context.isInitialized && apiResult.error.errorCode == 800120) {
                    exception = SendbirdException("Internet is not available before uploading a file.", apiResult.error, 800200)
                }
                Either.Right(exception)
            }
        }

    /**
     * Submits a new pending message to the cache on the shared executor. Messages that are not
     * PENDING, or that the AutoResender already holds, are skipped, so an auto-resend registered
     * message is not inserted again.
     */
    private fun queuePendingMessage(channel: BaseChannel, message: BaseMessage) {
        if (message.sendingStatus == SendingStatus.PENDING && !message.isAutoResendRegistered) {
            executor.submitSafely {
                channelManager.channelCache.upsertMessages(channel, listOf(message))
            }
        }
    }

    /**
     * Handles every send failure on the shared executor. It settles the message's final status,
     * applies the cache and auto-resend rules for that status, then reports the failed message to
     * the handler that matches the message kind.
     */
    private fun <T : BaseMessage, K> onSendMessageFailed(channel: BaseChannel, message: T, exception: SendbirdException, handler: K) {
        Logger.d("channel: ${channel.url}, pendingMessage: (${message.requestId}, ${message.createdAt}), exception: $exception")
        executor.submitSafely {
            // markAsFailed decides the final status and returns the pending message to work with.
            // When it returns null, nothing below runs and the handler is never called.
            markAsFailed(message, exception)?.let { pendingMessage ->
                when (pendingMessage.sendingStatus) {
                    SendingStatus.FAILED -> {
                        Logger.d("autoResendEnabled: ${context.isLocalCacheEnabled}, channelType: ${pendingMessage.channelType}, autoResendable: ${pendingMessage.isAutoResendable}, hasParams: ${pendingMessage.params != null}")
                        // Auto resend applies only when the local cache is on, the channel is a
                        // group channel and the message is autoresendable. Otherwise the flag is
                        // cleared, and the failed state is saved to the cache for group channels
                        // alone.
                        if (!context.isLocalCacheEnabled || pendingMessage.channelType != ChannelType.GROUP || !pendingMessage.isAutoResendable) {
                            pendingMessage.isAutoResendable = false
                            if (pendingMessage.channelType == ChannelType.GROUP) {
                                channelManager.channelCache.upsertMessages(channel, listOf(pendingMessage))
                            }
                        } else if (!pendingMessage.isAutoResendRegistered) {
                            // Registration is skipped for a message already registered. The logged
                            // value is null when no AutoResender was supplied.
                            Logger.d("autoResendRegistered: ${autoResender?.register(channel, message)}")
                        }
                    }
                    SendingStatus.CANCELED -> {
                        // A canceled message is removed from the cache rather than kept as failed,
                        // and listeners are told through onMessageCanceled.
                        channelManager.channelCache.remove(pendingMessage)
                        channelManager.broadcastInternal { onMessageCanceled(pendingMessage) }
                    }
                    else -> Unit
                }

                // The handler is cast to the callback type matching the message kind, so a handler
                // of another type is skipped without a call.
                when (pendingMessage) {
                    is UserMessage -> (handler as? ReactionEventCallback)?.onReactionEventResult(pendingMessage, exception)
                    is FileMessage -> (handler as? EventCallbackBase)?.onEventResult(pendingMessage, exception)
                    is MultipleFilesMessage -> (handler as? EventCallback)?.onEventResult(pendingMessage, exception)
                    else -> Logger.w("Failed from sending unsendable message from SDK: ${pendingMessage.javaClass.simpleName}")
                }
            }
        }
    }

    /**
     * The status is set before the task is queued, so the message object already reads SUCCEEDED
     * when this returns. The cache is written here only for fallback API results; on the normal
     * user-message path, group channels get the sent message upserted before this is called.
     */
    private fun <T : BaseMessage, K> onSendMessageSucceeded(channel: BaseChannel, message: T, fromFallbackApi: Boolean, handler: K) {
        message.sendingStatus = SendingStatus.SUCCEEDED
        executor.submitSafely {
            Logger.d("onSendMessageSucceeded message: ${message.requestId}, status: ${message.sendingStatus}, fromFallbackApi: $fromFallbackApi")

            if (fromFallbackApi) {
                channelManager.channelCache.upsertMessages(channel, listOf(message))
            }

            when (message) {
                is UserMessage -> (handler as? ReactionEventCallback)?.onReactionEventResult(message, null)
                is FileMessage -> (handler as? EventCallbackBase)?.onEventResult(message, null)
                is MultipleFilesMessage -> (handler as? EventCallback)?.onEventResult(message, null)
                else -> Logger.w("Sending unsendable message from SDK: ${message.javaClass.simpleName}")
            }
        }
    }

    /**
     * Runs on the caller's thread, unlike the success and failure paths. Type checks go in order,
     * so a handler implementing several callback types gets only the first matching call.
     */
    private fun <K> notifyValidationFailed(exception: SendbirdException, handler: K) {
        Logger.d("onValidationFailed: exception: $exception")
        when (handler) {
            is ReactionEventCallback -> handler.onReactionEventResult(null, exception)
            is EventCallbackBase -> handler.onEventResult(null, exception)
            is EventCallback -> handler.onEventResult(null, exception)
            else -> Logger.w("Failed validation for unsendable message from SDK: $handler")
        }
    }

    /**
     * Returns the pending message as soon as the send is set up, or null when the params or
     * message creation fail validation; the final result arrives later through the handler. For a
     * local file, the queued task gets its file command only after the upload succeeds, and
     * sendNextInOrder runs after the upload whatever its outcome.
     */
    private fun uploadAndSendFileMessage(
        channel: BaseChannel,
        params: FileMessageCreateParams,
        message: FileMessage?,
        handler: EventCallbackBase?,
    ): FileMessage? {
        try {
            // Reading fileUrlOrFile serves as a check, since the getter may throw
            // SendbirdException for invalid params. That exception is reported as a validation
            // failure, and no pending message is made.
            params.fileUrlOrFile
        } catch (e: SendbirdException) {
            notifyValidationFailed(e, handler)
            return null
        }

        // A resend copies the old message and restarts it as PENDING with the current time, while
        // a first send builds a new message from the params.
        val pendingMessage = message?.copyForResend()?.also {
            it.sendingStatus = SendingStatus.PENDING
            it.createdAt = System.currentTimeMillis()
        } ?: kotlin.run {
            try {
                createFileMessage(channel, params)
            } catch (exception: SendbirdException) {
                notifyValidationFailed(exception, handler)
                return null
            }
        }

        // Caching is submitted before any failure path below, so each pending message that gets
        // this far is offered to the cache.
        queuePendingMessage(channel, pendingMessage)
        // on connection not made
        if (context.currentUser == null) {
            // With no current user, the message fails with ConnectionRequiredException and no
            // upload or request is attempted; the pending message is still returned.
            onSendMessageFailed(channel, pendingMessage, ConnectionRequiredException("Connection must be made before you send message."), handler)
            return pendingMessage
        }

        val uploadableFileInfo = try {
            // An error here fails the pending message already created, rather than returning null
            // as the earlier validation steps do.
            params.getOrCreateUploadableFileInfo()
        } catch (exception: SendbirdException) {
            onSendMessageFailed(channel, pendingMessage, exception, handler)
            return pendingMessage
        }

        // The queue item holds the pending message and handler and reports back through the two
        // lambdas. Success and failure therefore go through the same handling as every other send
        // path.
        val queueItem = FileMessageSend(channel, pendingMessage, uploadableFileInfo, handler, { c, m, b, h -> onSendMessageSucceeded(c, m, b, h) }, { c, m, e, h -> onSendMessageFailed(c, m, e, h) })
        val queueTask = queueItem.createQueueItem(params)

        // Enqueued before the upload starts, so the task holds its place in the channel's queue
        // while the file is sent.
        requestSender.enqueue(channel, queueTask)
        val fileUrlOrFile = uploadableFileInfo.fileUrlOrFile
        // Only a local File (Right) needs uploading. A URL (Left) skips this block, and the queued
        // task stays as createQueueItem built it.
        if (fileUrlOrFile is Either.Right) {
            // A progress wrapper is made only for handlers that can report progress, and the
            // upload's numeric values are converted to Int before they are passed on.
            val progressHandler = if (handler is ProgressEventListener || handler is FileProgressListener) {
                UploadProgressHandler { fileUrl, index, total, percent ->
                    notifyUploadProgress(fileUrl, index.toInt(), total.toInt(), percent.toInt(), handler)
                }
            } else null
            uploadFile(
                pendingMessage.requestId,
                fileUrlOrFile.value,
                params.fileName,
                params.mimeType,
                params.thumbnailSizes,
                channel.url,
                progressHandler,
            ) { result ->
                when (result) {
                    is Either.Left -> {
                        val uploadableFileUrlInfo = result.value
                        Logger.d("sendFileMessage: upload file succeeded [\$${pendingMessage.requestId}]. uploadableFileUrlInfo: $uploadableFileUrlInfo")
                        // The upload result is stored on the queue item before the request is
                        // built from it, and the command is set on the same task already in the
                        // queue.
                        queueItem.uploadableFileInfo.uploadableFileUrlInfo = result.value
                        queueTask.command = SendRequestFactory.buildFileMessageRequest(queueItem, params)
                    }
                    is Either.Right -> {
                        val exception = result.value
                        Logger.d("sendFileMessage: upload file failed [${pendingMessage.requestId}]. error: $exception")
                        // The failed task leaves the queue before the failure is reported.
                        requestSender.remove(channel, queueTask)
                        onSendMessageFailed(channel, pendingMessage, exception, handler)
                    }
                }
                // Called after both outcomes, so the channel's queue is asked to continue either
                // way.
                requestSender.sendNextInOrder(channel)
            }
        }
        return pendingMessage
    }

    /**
     * Sends a user message without any upload. It makes a PENDING message and returns it at once.
     * The server reply is checked and turned into a UserMessage, which updates mentions, the group
     * channel's last message and the cache. The reply then reaches onSendMessageSucceeded; any bad
     * or failed reply reaches onSendMessageFailed with the pending message.
     */
    private fun sendUserMessageInternal(
        channel: BaseChannel,
        params: UserMessageCreateParams,
        baseMessage: UserMessage?,
        handler: ReactionEventCallback?,
    ): UserMessage {
        // For a resend, the message from asBaseMessage is set to PENDING with the current time;
        // otherwise createUserMessage builds a new one from params.
        val pendingMessage = baseMessage?.let {
            (BaseMessage.asBaseMessage(it) as UserMessage).apply {
                sendingStatus = SendingStatus.PENDING
                createdAt = System.currentTimeMillis()
            }
        } ?: kotlin.run {
            createUserMessage(context, channelManager, channel, params)
        }

        queuePendingMessage(channel, pendingMessage)
        // on connection not made
        if (context.currentUser == null) {
            onSendMessageFailed(channel, pendingMessage, ConnectionRequiredException("Connection must be made before you send message."), handler)
            return pendingMessage
        }

        val command = SendRequestFactory.buildUserMessageRequest(context, channel, pendingMessage, params)

        channelManager.requestQueue.send(true, command) { apiResult ->
            when (apiResult) {
                is ApiResponse.Success -> {
                    // A success whose value is not a SendResponse counts as a failure with
                    // MalformedDataException, and the pending message is marked failed.
                    if (apiResult.value !is SendResponse) {
                        val err = MalformedDataException("Failed to parse response in sendMessage(). sendCommand=${command.toMessageString()}, received=${apiResult.value}")
                        Logger.w(err.message)
                        ApiResponse.Failure(err).let {
                            Logger.d("send command result: $it, fromFallbackApi: ${false}")
                            onSendMessageFailed(channel, pendingMessage, it.error, handler)
                        }
                    } else {
                        try {
                            val sendResponse = apiResult.value as SendResponse
                            Logger.d("handleNewMessageSent(command: $sendResponse, channel: ${channel.toShortString()})")

                            // The handler receives this server-built message, not the pending
                            // message returned to the caller.
                            val sentMessage = MessageFactory.createFromCommand(channelManager.context, channelManager, sendResponse)
                            // Throwing here lands in the catch below, which fails the pending
                            // message with this error.
                            if (sentMessage !is UserMessage) {
                                val err = MalformedDataException("Failed to create BaseMessage in handleNewMessageResponse() with command [${sendResponse.requestId}]")
                                Logger.w(err.message)
                                throw err
                            }

                            val currentUser = channelManager.context.currentUser
                            // Mentions in the sent message are added to the current user only when
                            // the current user sent it.
                            if (BaseMessage.isSameSender(sentMessage, currentUser)) {
                                sentMessage.mentionTarget?.let { mentionTarget -> currentUser?.addMention(mentionTarget) }
                            }

                            when (channel) {
                                is GroupChannel, is ChannelReadEvent -> {
                                    // A null result from withGroupChannel counts as no change.
                                    // Inside, the channel is saved only when its last message
                                    // changed, while the sent message is always upserted.
                                    val hasChanged = ChannelDispatch.withGroupChannel(channel) { groupChannel ->
                                        val sender = sentMessage.mentionTarget
                                        val member = groupChannel.getMember(sender?.id)
                                        if (sender != null && member != null) {
                                            member.addMentionTarget(sender)
                                        }
                                        val lastMessageUpdated = groupChannel.updateLastMessage(sentMessage)
                                        if (lastMessageUpdated) {
                                            channelManager.upsertChannel(channel)
                                        }
                                        channelManager.channelCache.upsertMessages(channel, listOf(sentMessage))
                                        lastMessageUpdated
                                    } ?: false
                                    // onChannelChanged fires only when updateLastMessage reported
                                    // that the channel's last message changed.
                                    if (hasChanged) {
                                        channelManager.broadcast { onChannelChanged(channel) }
                                    }
                                }
                                else -> {}
                            }

                            val baseMessageResult = ApiResponse.Success(sentMessage)
                            // The fallback flag decides whether onSendMessageSucceeded also
                            // upserts the message.
                            val fromFallbackApi = (apiResult.value as SendResponse).isFallbackApi
                            Logger.d("send command result: $baseMessageResult, fromFallbackApi: $fromFallbackApi")
                            onSendMessageSucceeded(channel, baseMessageResult.value, fromFallbackApi, handler)
                        } catch (exception: SendbirdException) {
                            ApiResponse.Failure(exception).also {
                                val fromFallbackApi = (apiResult.value as SendResponse).isFallbackApi
                                Logger.d("send command result: $it, fromFallbackApi: $fromFallbackApi")
                                onSendMessageFailed(channel, pendingMessage, it.error, handler)
                            }
                        }
                    }
                }
                is ApiResponse.Failure -> {
                    Logger.d("send command result: $apiResult, fromFallbackApi: ${apiResult.fromFallbackApi}")
                    onSendMessageFailed(channel, pendingMessage, apiResult.error, handler)
                }
            }
        }

        // Returned at once, before the server replies, so callers hold the PENDING message.
        return pendingMessage
    }

    /**
     * Uploads a file and passes the result to [callback].
     */
    private fun uploadFile(
        requestId: String,
        file: File,
        fileName: String?,
        mimeType: String?,
        thumbnails: List<ThumbnailSize>?,
        channelUrl: String,
        progress: UploadProgressHandler?,
        callback: (Either<UploadableFileUrlInfo, SendbirdException>) -> Unit,
    ) {
        // Local checks run first. A failure calls the callback right away on the calling thread,
        // with no request made.
        validateFileForUpload(file)?.let {
            callback(Either.Right(it))
            return
        }

        val uploadCommand = UploadFileRequest(
            requestId = requestId,
            file = file,
            fileName = fileName,
            fileType = mimeType,
            thumbnails = thumbnails,
            channelUrl = channelUrl,
            progressHandler = progress,
        )

        // Otherwise the result arrives asynchronously and parseUploadResult turns it into url info
        // or an error.
        context.requestQueue.sendAsync(uploadCommand) { apiResult ->
            callback(parseUploadResult(uploadCommand, apiResult))
        }
    }

    /**
     * Uploads a file and waits for the result.
     */
    private fun uploadFileSync(
        requestId: String,
        file: File,
        fileName: String?,
        mimeType: String?,
        thumbnails: List<ThumbnailSize>?,
        channelUrl: String,
        progress: UploadProgressHandler?,
    ): Either<UploadableFileUrlInfo, SendbirdException> {
        // Validation errors are returned directly, without any request.
        validateFileForUpload(file)?.let { return Either.Right(it) }

        val uploadCommand = UploadFileRequest(
            requestId = requestId,
            file = file,
            fileName = fileName,
            fileType = mimeType,
            thumbnails = thumbnails,
            channelUrl = channelUrl,
            progressHandler = progress,
        )

        // get() blocks the calling thread until the upload finishes. sendMultipleFilesMessage
        // calls this from its own per-message executor.
        val apiResult = context.requestQueue
            .sendFuture(uploadCommand)
            .get()

        return parseUploadResult(uploadCommand, apiResult)
    }

    /**
     * Checks run in order: the file must exist (code 800110), the app config must be present, and
     * the file must not exceed the config's upload limit (code 800260). A missing config yields a
     * ConnectionRequiredException, which is logged as a warning.
     */
    private fun validateFileForUpload(file: File): SendbirdException? {
        if (!file.exists()) {
            return SendbirdException("File does not exist at path ${file.absolutePath}.", 800110)
        }
        context.config?.let {
            // A file exactly at the limit passes, since only a limit smaller than the file length
            // fails.
            if (it.uploadSizeLimit < file.length()) {
                return SendbirdException("Please check file size before sending using SendbirdChat.appInfo.uploadSizeLimit.", 800260)
            }
        } ?: kotlin.run {
            val exception = ConnectionRequiredException("appInfo is not set when checked before trying to upload a file message.")
            Logger.w(exception.message)
            return exception
        }
        return null
    }

    /**
     * Fills missing file details into params in place, then builds the pending FileMessage from
     * them. For a URL, a null name and type become empty strings and a null size becomes 0. For a
     * local file, a null or empty name becomes the file's name (a blank name with photo.png gives
     * photo.png), a missing type is guessed from the file, and a null or 0 size is read from the
     * file.
     */
    fun createFileMessage(
        channel: BaseChannel,
        params: FileMessageCreateParams,
    ): FileMessage {
        when (val fileUrlOrFile = params.fileUrlOrFile) {
            is Either.Left -> {
                params.fileName = params.fileName ?: ""
                params.mimeType = params.mimeType ?: ""
                params.fileSize = params.fileSize ?: 0
            }
            is Either.Right -> {
                val file = fileUrlOrFile.value
                params.fileName = params.fileName?.takeIf { it.isNotEmpty() } ?: file.name
                params.mimeType = params.mimeType?.takeIf { it.isNotEmpty() } ?: file.guessMimeType()
                params.fileSize = params.fileSize?.takeIf { it != 0 } ?: file.fileSize.toInt()
            }
        }

        return MessageFactory.createFileMessage(params, context, channelManager, channel)
    }

    /**
     * Sends a MessageTokenRequest for the message id and request id and reports only the outcome:
     * null on success, the error on failure. No cache or channel state is touched here.
     */
    override fun deleteMessage(
        channel: BaseChannel,
        messageId: Long,
        requestId: String,
        handler: ResultCallback?,
    ) {
        val command = MessageTokenRequest(
            channel.isOpenChannel,
            channel.url,
            messageId,
            requestId,
        )
        context.requestQueue.sendAsync(command) { apiResult ->
            when (apiResult) {
                is ApiResponse.Success -> handler?.onResult(null)
                is ApiResponse.Failure -> handler?.onResult(apiResult.error)
            }
        }
    }

    /**
     * Only rejects messages that already have a server id. The other checks in validateResend are
     * not run, and the pending message made by prepareUserMessage is not returned.
     */
    override fun sendUserMessageAsync(channel: BaseChannel, userMessage: UserMessage, onSent: ReactionEventCallback?) {
        if (userMessage.messageId > 0) {
            Logger.d("Invalid arguments. Cannot resend a succeeded message.")
            onSent?.onReactionEventResult(null, InvalidArgumentsException("Cannot resend a succeeded user message."))
            return
        }
        prepareUserMessage(channel, userMessage, onSent)
    }

    /**
     * Runs the full resend checks. On failure, the handler gets the error and the original message
     * is returned unchanged; otherwise the new pending message is returned.
     */
    override fun resendUserMessage(
        channel: BaseChannel,
        userMessage: UserMessage,
        onSent: ReactionEventCallback?,
    ): UserMessage {
        validateResend(channel, userMessage)?.let {
            onSent?.onReactionEventResult(null, it)
            return userMessage
        }

        return prepareUserMessage(channel, userMessage, onSent)
    }

    /**
     * Blocks until the list request completes and throws the request error on failure. Results are
     * not written to the cache. shouldCountNewMessages and includeMetaArrays shape the request and
     * also decide whether isContinuous and hasNext are read from the reply.
     */
    override fun getMessagesBlocking(
        channel: BaseChannel,
        messageIdOrTimestamp: Either<Long, Long>,
        params: MessageListParams,
        shouldCountNewMessages: Boolean,
        includeMetaArrays: Boolean,
    ): MessageListResult {
        val command = MessageListRequest(
            channel.isOpenChannel,
            channel.url,
            0L,
            messageIdOrTimestamp,
            params,
            false,
            shouldCountNewMessages,
            includeMetaArrays,
        )

        return context.requestQueue
            .sendFuture(command)
            .get()
            .let { result ->
                when (result) {
                    is ApiResponse.Success -> parseMessagesResponse(channel, shouldCountNewMessages, includeMetaArrays, result.value, false)
                    is ApiResponse.Failure -> throw result.error
                }
            }
    }

    /**
     * Non-blocking list fetch. Results are written to the cache before the handler receives just
     * the messages; hasNext and isContinuous are not read.
     */
    override fun getMessagesAsync(
        channel: BaseChannel,
        messageIdOrTimestamp: Either<Long, Long>,
        params: MessageListParams,
        handler: MessageListListener?,
    ) {
        val command = MessageListRequest(
            channel.isOpenChannel,
            channel.url,
            0L,
            messageIdOrTimestamp,
            params,
        )
        context.requestQueue.sendAsync(command) { apiResult ->
            when (apiResult) {
                is ApiResponse.Success -> {
                    parseMessagesResponse(channel, false, false, apiResult.value, true).let {
                        handler?.onMessageListResult(it.messages, null)
                    }
                }
                is ApiResponse.Failure -> handler?.onMessageListResult(null, apiResult.error)
            }
        }
    }

    /**
     * Sends a message made of several files. After the count and size checks and the
     * pending-message setup, it enqueues the send task and uploads each file in turn on a
     * dedicated executor. When every file has url info, it builds the request and lets the channel
     * queue send it. Returns null only when validation fails.
     */
    override fun sendMultipleFilesMessage(
        channel: GroupChannel,
        params: MultipleFilesMessageCreateParams,
        baseMessage: MultipleFilesMessage?,
        fileUploadHandler: MessageListSaveCallback?,
        handler: EventCallback?,
    ): MultipleFilesMessage? {
        validateMultipleFiles(params)?.let {
            handler?.onEventResult(null, it)
            return null
        }

        // A resend restarts a copy of the old message as PENDING; otherwise a new message is built
        // from params.
        val pendingMessage = baseMessage?.copyForResend()?.also {
            it.sendingStatus = SendingStatus.PENDING
            it.createdAt = System.currentTimeMillis()
        } ?: kotlin.run {
            MessageFactory.createMultipleFilesMessage(params, context, channelManager, channel)
        }

        queuePendingMessage(channel, pendingMessage)
        // on connection not made
        if (context.currentUser == null) {
            onSendMessageFailed(channel, pendingMessage, ConnectionRequiredException("Connection must be made before you send message."), handler)
            return pendingMessage
        }

        // The queue item routes its result through the same success and failure handlers as single
        // file messages.
        val queueItem = FileMessageSender(channel, pendingMessage, handler, { ch, m, b, h -> onSendMessageSucceeded(ch, m, b, h) }, { ch, m, e, h -> onSendMessageFailed(ch, m, e, h) })
        val queueTask = queueItem.createRequest(params)
        // Enqueued before any upload so it holds its place; its command is set only after all
        // files are handled.
        requestSender.enqueue(channel, queueTask)

        // Each message gets its own executor, registered under its request id while uploads run
        // and removed when they end. This local executor hides the class-level one within this
        // method.
        val executor = Dispatcher.newExecutor("mfm_${pendingMessage.requestId}").also {
            multiFileExecutors[pendingMessage.requestId] = it
        }

        // A separate mutable list is consumed as files are handled, leaving
        // params.uploadableFileInfoList itself intact. The entries are shared, so upload results
        // set on them are seen when the request is later built from params.
        val fileInfoList = params.uploadableFileInfoList.toMutableList()
        val count = fileInfoList.size
        // uploads the files one at a time, then sends the message
        executor.executeSafely(object : Runnable {
            override fun run() {
                // Index of the entry about to be taken. With 3 files, the runs see sizes 3, 2, 1,
                // 0 and so indexes 0, 1, 2, then 3 on the final run, which finds no entry.
                val index = count - fileInfoList.size

                val fileInfo = fileInfoList.removeFirstOrNull()
                // An empty list means every file is handled. The executor is shut down and
                // unregistered, the command is built from the filled-in params, and the channel
                // queue is asked to send.
                if (fileInfo == null) {
                    Logger.d("sendMultipleFilesMessage: no more uploadableFileInfo. [${pendingMessage.requestId}]")
                    executor.shutdown()
                    multiFileExecutors.remove(pendingMessage.requestId)

                    queueTask.command = SendRequestFactory.buildMultipleFilesMessageRequest((queueItem), params)
                    requestSender.sendNextInOrder(channel)
                    return
                }

                val fileUrlOrFile = fileInfo.fileUrlOrFile
                // Only entries holding a local file with no upload result are uploaded. URL
                // entries and files uploaded on an earlier attempt are reported as done with no
                // error.
                if (fileInfo.uploadableFileUrlInfo == null && hasFile(fileUrlOrFile)) {
                    Logger.d("sendMultipleFilesMessage: [${pendingMessage.requestId}][$index] try upload file")
                    val file = (fileUrlOrFile as Either.Right).value
                    // A blocking upload keeps files going up one at a time on this message's
                    // executor, and no progress handler is passed.
                    val result = uploadFileSync(
                        pendingMessage.requestId,
                        file,
                        fileInfo.fileName,
                        fileInfo.fileType,
                        fileInfo.thumbnailSizes,
                        channel.url,
                        null,
                    )
                    when (result) {
                        is Either.Left -> {
                            Logger.d("sendFileMessage: upload file succeeded [\$${pendingMessage.requestId}]. uploadableFileInfo: ${result.value}")
                            // Storing the result on the shared entry means a later resend of this
                            // message skips this file.
                            fileInfo.uploadableFileUrlInfo = result.value.copy()
                            fileUploadHandler?.onFileUploaded(pendingMessage.requestId, index, fileInfo, null)
                        }
                        is Either.Right -> {
                            val exception = result.value
                            Logger.d("sendMultipleFilesMessage: upload file failed [${pendingMessage.requestId}]. error: $exception")
                            // One failed file ends the whole message. The executor stops, the
                            // queued task is dropped, the file callback gets the error with its
                            // index, and the message fails.
                            executor.shutdown()
                            multiFileExecutors.remove(pendingMessage.requestId)
                            requestSender.remove(channel, queueTask)
                            fileUploadHandler?.onFileUploaded(pendingMessage.requestId, index, fileInfo, exception)
                            onSendMessageFailed(channel, pendingMessage, exception, handler)
                        }
                    }
                } else {
                    Logger.d("sendMultipleFilesMessage: [${pendingMessage.requestId}][$index] is url or already uploaded")
                    fileUploadHandler?.onFileUploaded(pendingMessage.requestId, index, fileInfo, null)
                }

                // The runnable resubmits itself, so the next file is handled in a new task on the
                // same executor.
                executor.executeSafely(this)
            }
        })

        // Returned before any upload finishes.
        return pendingMessage
    }

    /**
     * Only forwards to the AutoResender's clearAll, when one exists.
     */
    override fun clearRequestQueue() {
        autoResender?.clearAll()
    }

    /**
     * Rejects only messages with a server id, then resends through prepareMultipleFilesMessage
     * with no per-file callback. The full validateResend and file-count checks are not applied
     * here.
     */
    override fun resendMultipleFiles(
        channel: GroupChannel,
        multipleFilesMessage: MultipleFilesMessage,
        handler: EventCallback,
    ) {
        if (multipleFilesMessage.messageId > 0) {
            Logger.d("Invalid arguments. Cannot resend a succeeded message.")
            handler.onEventResult(null, InvalidArgumentsException("Cannot resend a succeeded multiple files message."))
            return
        }
        prepareMultipleFilesMessage(channel, multipleFilesMessage, null, handler)
    }

    /**
     * Rejects messages with a server id and resends the rest through prepareFileMessage with no
     * new file, so the stored params must already hold a file or url.
     */
    override fun updateFileMessage(
        channel: BaseChannel,
        fileMessage: FileMessage,
        handler: EventCallbackBase,
    ) {
        if (fileMessage.messageId > 0) {
            val exception = InvalidArgumentsException("Cannot resend a succeeded file message.")
            Logger.w(exception.message)
            handler.onEventResult(null, exception)
            return
        }
        prepareFileMessage(channel, fileMessage, null, handler)
    }

    /**
     * Only calls the AutoResender's onConnected when one exists.
     */
    override fun clearCache() {
        Logger.d("startAutoResender() called. auto resender exists: ${autoResender != null}")
        autoResender?.onConnected()
    }

    /**
     * Sends an UpdateReactionRequest for the message id and key as the current user. A success is
     * wrapped in a ReactionEvent for the handler, and a failure passes the error. Each when block
     * covers one outcome, so a Success or Failure result gives a single handler call.
     */
    override fun cancelMessageRequest(
        channel: BaseChannel,
        message: BaseMessage,
        key: String,
        handler: ReactionCallback?,
    ) {
        val command = UpdateReactionRequest(
            channel.isOpenChannel,
            channel.url,
            message.messageId,
            key,
            context.currentUser,
        )

        context.requestQueue.sendAsync(command) { apiResult ->
            when (apiResult) {
                is ApiResponse.Success -> {
                    val event = ReactionEvent(apiResult.value)
                    handler?.onReactionResult(event, null)
                }
                else -> {}
            }
            when (apiResult) {
                is ApiResponse.Failure -> handler?.onReactionResult(null, apiResult.error)
                else -> {}
            }
        }
    }

    /**
     * Sends an edit of a user message and applies the server's version. It updates mentions, the
     * pinned message, the group channel's cache entry and last message, and the broadcasts, then
     * gives the handler the updated message or the error.
     */
    override fun updateUserMessage(
        channel: BaseChannel,
        messageId: Long,
        params: UserMessageUpdateParams,
        handler: ReactionEventCallback?,
    ) {
        // Without a current user, the update is not sent and the handler gets a
        // ConnectionRequiredException.
        if (context.currentUser == null) {
            handler?.onReactionEventResult(null, ConnectionRequiredException("currentUser is not set when trying to update a user message.").also { Logger.w(it.message) })
            return
        }

        val command = UserMessageUpdateCommand(
            channel.url,
            messageId,
            params,
            null,
            false,
            null,
        )

        channelManager.requestQueue.send(true, command) { apiResult ->
            when (apiResult) {
                is ApiResponse.Success -> {
                    // A success that is not a MessageUpdateCommand is reported as
                    // MalformedDataException, and nothing is cached or broadcast.
                    if (apiResult.value !is MessageUpdateCommand) {
                        val err = MalformedDataException("Failed to parse response in updateMessage(). updateCommand=${command.toMessageString()}, received=${apiResult.value}")
                        Logger.w(err.message)
                        handler?.onReactionEventResult(null, err)
                    } else {
                        try {
                            val updateResponse = apiResult.value as MessageUpdateCommand
                            Logger.d("handleUpdateMessageResponse(command: $updateResponse, channel: ${channel.toShortString()})")

                            val updatedMessage = MessageFactory.createFromCommand(channelManager.context, channelManager, updateResponse)
                            if (updatedMessage !is UserMessage) {
                                val err = MalformedDataException("Failed to create BaseMessage in handleUpdateMessageResponse() with command [${updateResponse.requestId}]")
                                Logger.w(err.message)
                                throw err
                            }

                            val currentUser = channelManager.context.currentUser
                            if (BaseMessage.isSameSender(updatedMessage, currentUser)) {
                                updatedMessage.mentionTarget?.let { mentionTarget -> currentUser?.addMention(mentionTarget) }
                            }

                            // Computed once for both channel kinds; true when updatePinnedMessage
                            // changed the channel's pinned message.
                            val pinnedMessageUpdated = updatePinnedMessage(channel, updatedMessage)
                            when (channel) {
                                is GroupChannel, is ChannelReadEvent -> {
                                    val hasChanged = ChannelDispatch.withGroupChannel(channel) { groupChannel ->
                                        val sender = updatedMessage.mentionTarget
                                        val member = groupChannel.getMember(sender?.id)
                                        if (sender != null && member != null) {
                                            member.addMentionTarget(sender)
                                        }
                                        channelManager.channelCache.upsertMessages(channel, listOf(updatedMessage))
                                        var lastMessageUpdated = false
                                        // The last message is replaced only when the channel
                                        // already has one and the update is that same message or
                                        // newer than it. A channel with no last message keeps
                                        // none.
                                        if (groupChannel.lastMessage != null) {
                                            if (matchesLastMessage(updatedMessage, groupChannel) || isNewerThanLastMessage(updatedMessage, groupChannel)) {
                                                groupChannel.lastMessage = updatedMessage
                                                channelManager.upsertChannel(channel)
                                                lastMessageUpdated = true
                                            }
                                        }
                                        lastMessageUpdated
                                    } ?: false
                                    // Group channel listeners always hear onMessageUpdated.
                                    // onChannelChanged follows when the last message or the pinned
                                    // message changed, and onPinnedMessageUpdated follows only for
                                    // a pinned change.
                                    channelManager.broadcastInternal { onMessageUpdated(channel, updatedMessage) }
                                    if (hasChanged || pinnedMessageUpdated) {
                                        channelManager.broadcast { onChannelChanged(channel) }
                                    }
                                    if (pinnedMessageUpdated) {
                                        channelManager.broadcastGroupChannel { onPinnedMessageUpdated(channel as GroupChannel) }
                                    }
                                }
                                is OpenChannel -> {
                                    // Open channels get no cache write or onMessageUpdated here;
                                    // listeners hear only about pinned message changes.
                                    if (pinnedMessageUpdated) {
                                        channelManager.broadcastOpenChannel { onChannelChanged(channel) }
                                    }
                                    if (pinnedMessageUpdated) {
                                        channelManager.broadcastOpenChannel { onPinnedMessageUpdated(channel) }
                                    }
                                }
                                else -> {}
                            }

                            // The handler gets the server-built message.
                            handler?.onReactionEventResult(updatedMessage, null)
                        } catch (exception: SendbirdException) {
                            handler?.onReactionEventResult(null, exception)
                        }
                    }
                }
                is ApiResponse.Failure -> handler?.onReactionEventResult(null, apiResult.error)
            }
        }
    }

    /**
     * Sends a new user message with no base message and returns its pending message at once.
     */
    override fun sendUserMessage(
        channel: BaseChannel,
        params: UserMessageCreateParams,
        handler: ReactionEventCallback?,
    ): UserMessage {
        return sendUserMessageInternal(channel, params, null, handler)
    }

    /**
     * Full resend checks run first. On failure, the handler gets the error and the original
     * message is returned. Otherwise the given file is attached when the message has no url, and
     * the resend proceeds.
     */
    override fun uploadFileMessage(
        channel: BaseChannel,
        fileMessage: FileMessage,
        file: File?,
        handler: EventCallbackBase?,
    ): FileMessage? {
        validateResend(channel, fileMessage)?.let {
            handler?.onEventResult(null, it)
            return fileMessage
        }

        return prepareFileMessage(channel, fileMessage, file, handler)
    }

    /**
     * Sends a new file message from params and returns null when the params fail validation.
     */
    override fun sendFileMessage(
        channel: BaseChannel,
        paramsOrMessage: FileMessageCreateParams,
        handler: EventCallbackBase?,
    ): FileMessage? {
        return uploadAndSendFileMessage(channel, paramsOrMessage, null, handler)
    }

    /**
     * Checks the stored create params first (missing params, a bad file count or an oversized
     * file), then the resend rules. Either failure returns null after the handler hears of it.
     * Unlike resendMultipleFiles, this passes the per-file upload callback through.
     */
    override fun updateMultipleFilesMessage(
        channel: GroupChannel,
        multipleFilesMessage: MultipleFilesMessage,
        fileUploadHandler: MessageListSaveCallback?,
        handler: EventCallback?,
    ): MultipleFilesMessage? {
        validateMultipleFiles(multipleFilesMessage.createParams)?.let {
            handler?.onEventResult(null, it)
            return null
        }

        validateResend(channel, multipleFilesMessage)?.let {
            handler?.onEventResult(null, it)
            return null
        }

        return prepareMultipleFilesMessage(channel, multipleFilesMessage, fileUploadHandler, handler)
    }

    /**
     * Sends an AddReactionRequest for the message id and key as the current user, reporting a
     * ReactionEvent on success or the error on failure.
     */
    override fun cancelUpload(
        channel: BaseChannel,
        message: BaseMessage,
        key: String,
        handler: ReactionCallback?,
    ) {
        val command = AddReactionRequest(
            channel.isOpenChannel,
            channel.url,
            message.messageId,
            key,
            context.currentUser,
        )
        context.requestQueue.sendAsync(command) { apiResult ->
            when (apiResult) {
                is ApiResponse.Success -> {
                    val event = ReactionEvent(apiResult.value)
                    handler?.onReactionResult(event, null)
                }
                else -> {}
            }
            when (apiResult) {
                is ApiResponse.Failure -> handler?.onReactionResult(null, apiResult.error)
                else -> {}
            }
        }
    }

    /**
     * Only forwards to the AutoResender's cancelAll, when one exists.
     */
    override fun cancelAllUploads() {
        autoResender?.cancelAll()
    }

    /**
     * Only forwards to the AutoResender's onDisconnected, when one exists.
     */
    override fun resetState() {
        autoResender?.onDisconnected()
    }

    /**
     * Fetches message changes since a token (Left) or a timestamp (Right). A negative timestamp
     * such as -1 is rejected with an InvalidArgumentsException before any request; tokens are not
     * checked here.
     */
    override fun getChangeLogs(
        channel: BaseChannel,
        tokenOrTimestamp: Either<String, Long>,
        params: MessageChangeLogsParams,
        handler: ChangeLogsListener?,
    ) {
        if (tokenOrTimestamp is Either.Right && tokenOrTimestamp.value < 0L) {
            handler?.onChangeLogs(
                updatedMessages = null,
                deletedMessageIds = null,
                hasMore = false,
                token = null,
                e = InvalidArgumentsException("ts should not be a negative value.").also { Logger.w(it.message) },
            )
            return
        }

        val command = MessageChangelogRequest(
            channel.isOpenChannel,
            channel.url,
            tokenOrTimestamp,
            params.messagePayloadFilter,
            params.replyType,
        )

        context.requestQueue.sendAsync(command) { apiResult ->
            when (apiResult) {
                is ApiResponse.Success -> {
                    // Updated messages are always upserted. Deleted ids are removed from the cache
                    // only for channels that support message caching. The handler then gets the
                    // lists together with hasMore and the next token.
                    val changeLogs = MessageChangeLogsResult.from(context, channelManager, channel, apiResult.value)
                    channelManager.channelCache.upsertMessages(channel, changeLogs.updatedMessages)
                    if (channel.isMessageCacheSupported) {
                        channelManager.channelCache.deleteMessagesByIds(channel.url, changeLogs.deletedMessageIds)
                    }
                    handler?.onChangeLogs(
                        updatedMessages = changeLogs.updatedMessages,
                        deletedMessageIds = changeLogs.deletedMessageIds,
                        hasMore = changeLogs.hasMore,
                        token = changeLogs.token,
                        e = null,
                    )
                }
                is ApiResponse.Failure -> {
                    // On failure hasMore is false and the token is null, so a caller paging on
                    // hasMore stops.
                    handler?.onChangeLogs(
                        updatedMessages = null,
                        deletedMessageIds = null,
                        hasMore = false,
                        token = null,
                        e = apiResult.error,
                    )
                }
            }
        }
    }

    private companion object {
        /**
         * Lower bound used by validateMultipleFiles; the upper bound comes from the session each
         * time validation runs.
         */
        const val MULTIPLE_FILES_COUNT_MIN = 2
    }
}
