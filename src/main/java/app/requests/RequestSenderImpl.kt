/*
 * Sends WebSocket commands and HTTP API requests on two executors and reports each result through
 * a callback or a Future. Commands run one at a time on the single-thread wsExecutor. Each is
 * checked against wsCommandQueue and session state, then routed through commandRouter. A failed
 * command whose error code allows it is retried through its eventFactory on apiExecutor. API
 * requests run on the five-thread apiExecutor; a given requestId stays in requestIds until a
 * failure removes it or a ConnectCommand clears the set. onCommandEvent switches queue enablement
 * and lazy mode as lifecycle commands arrive.
 */
package app.requests

import app.api.Command
import app.api.FileSendRequest
import app.command.CommandRouter
import app.command.HttpMethod
import app.command.ResponseCallback
import app.event.BackgroundCommand
import app.event.CacheCommand
import app.event.ClearCommand
import app.event.ConnectCommand
import app.event.ConnectionStateCommand
import app.event.DisconnectCommand
import app.event.ForegroundCommand
import app.event.LogoutCommand
import app.event.ResetCommand
import app.event.SyncCommand
import app.sendbird.exception.ConnectionClosedException
import app.sendbird.exception.ConnectionRequiredException
import app.exception.SdkException
import app.sendbird.exception.ServerUnreachableException
import app.handler.CommandHandler
import app.log.Logger
import command.EventFactory
import command.MessageListResponse
import command.SbCommand
import app.model.BaseMessage2
import app.sdk.SdkRequest
import app.sdk.SessionManager
import app.session.ChannelManager
import app.session.ChannelPolicy
import app.session.SessionRefreshFailure
import app.sync.SyncRequest
import app.util.ApiResponse
import app.util.Dispatcher
import app.util.Tracer
import app.util.submitSafely
import com.sendbird.android.shadow.com.google.gson.n_2
import java.io.IOException
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.ExecutorService
import java.util.concurrent.Future

/**
 * Unless they are passed in, each instance builds two separate CommandQueue objects from
 * appContext, one for WebSocket commands and one for API requests.
 */
internal class RequestSenderImpl(
    private val appContext: SessionManager,
    private val commandRouter: CommandRouter,
    private val sessionManager: SdkRequest,
    private val wsCommandQueue: CommandQueue = CommandQueue(appContext),
    private val apiCommandQueue: CommandQueue = CommandQueue(appContext)
) : RequestSender, CommandHandler {
    /**
     * When true, sendCommandOnQueue treats every command as non-lazy; ConnectionStateCommand sets
     * it from isLazy and the other lifecycle commands reset it to false.
     */
    private var lazyEnabled = false

    /**
     * Executor for requests.
     */
    private val apiExecutor: ExecutorService = Dispatcher.createThreadPool(5, "rq-at")

    /**
     * Executor for commands on WebSocket.
     */
    private val wsExecutor: ExecutorService = Dispatcher.createSingleThread("rq-wt")

    /**
     * Set of requestIds
     */
    private val requestIds: MutableSet<String> = CopyOnWriteArraySet()

    /**
     * Null means reconnectIfDisconnected0 does nothing even when its conditions hold.
     */
    private var reconnectHandler: (() -> Unit)? = null

    /**
     * Only the API queue is enabled at construction; the WebSocket queue waits for a lifecycle
     * command in onCommandEvent.
     */
    init {
        Tracer.mark("rq1")
        apiCommandQueue.enabled = true
        Tracer.mark("rq2")
    }

    /**
     * Runs synchronously on the caller's thread in send and sendAsync, before the request task is
     * queued, so any reconnect starts ahead of the request.
     */
    private fun reconnectIfDisconnected0() {
        Logger.debug("++ reconnectIfDisconnected(), isAvailableWebSocket=${sessionManager.isReady}")
        // The handler runs only when isReady is false and isEnabled and debug mode both hold.
        if (sessionManager.isReady) {
            return
        }
        if (sessionManager.isEnabled && appContext.isDebugMode) {
            reconnectHandler?.invoke()
        }
    }

    override fun setReconnectHandler(handler: (() -> Unit)?) {
        reconnectHandler = handler
    }

    /**
     * A duplicate id leaves the set unchanged and returns false; the callers ignore the result.
     */
    private fun trackRequestId(requestId: String): Boolean {
        var added = requestIds.add(requestId)
        Logger.debug("add requestId: %s", requestId)
        return added
    }

    private fun untrackRequestId(requestId: String): Boolean {
        var removed = requestIds.remove(requestId)
        Logger.debug("remove requestId: %s", requestId)
        return removed
    }

    /**
     * The payload is built on the caller's thread for the log line, while the send itself is
     * queued on the single-thread wsExecutor, so commands are handled one at a time in submission
     * order.
     */
    override fun sendCommand(lazy: Boolean, command: SbCommand, callback: ResponseCallback<MessageListResponse>?) {
        Logger.debug("Send: ${command.commandType}${command.buildPayload()} (lazy: $lazy)")
        wsExecutor.execute {
            sendCommandOnQueue(lazy, callback, command)
        }
    }

    private fun sendCommandOnQueue(lazy: Boolean, callback: ResponseCallback<MessageListResponse>?, command: SbCommand) {
        // Example: lazy=true with lazyEnabled=false gives actualLazy=true; with lazyEnabled=true
        // it gives false, so the command must find the queue live.
        val actualLazy = !lazyEnabled && lazy

        // A non-lazy command with no live queue fails at once and never reaches sendFallback.
        if (!actualLazy && !wsCommandQueue.isLive) {
            val exception = ConnectionClosedException("Trying to send a non-lazy command when commandQueue is not live.")
            Logger.warn(exception.message)
            callback?.onResult(ApiResponse.Failure(exception))
            return
        }

        wsCommandQueue.activate(actualLazy)

        // isLive is read again after activate; if the queue is still not live, the command goes to
        // sendFallback instead of failing directly.
        if (!wsCommandQueue.isLive) {
            sendFallback(
                ConnectionRequiredException("CommandQueue is not live when trying to send a command.(${command.buildPayload()})"),
                command,
                callback
            )
        } else if (command.isSessionKeyRequired && !sessionManager.isEnabled) {
            val exception = ConnectionRequiredException("Connection is not setup properly when trying to send a command.(${command.buildPayload()})")
            Logger.warn(exception.message)
            callback?.onResult(ApiResponse.Failure(exception))
        } else {
            commandRouter.route(command) {
                handleCommandResponse(callback, command, it)
            }
        }
    }

    /**
     * A Failure from the router is handed to sendFallback, so routing errors can still be
     * recovered through the command's eventFactory.
     */
    private fun handleCommandResponse(
        callback: ResponseCallback<MessageListResponse>?,
        command: SbCommand,
        response: ApiResponse<MessageListResponse>
    ) {
        if (response is ApiResponse.Success) {
            callback?.onResult(response)
        } else if (response is ApiResponse.Failure) {

            sendFallback(
                response.exception,
                command,
                callback
            )
        }
    }

    override fun send(request: FileSendRequest, requestId: String?, callback: ResponseCallback<n_2>?) {
        Logger.debug("Request: ${request.requestKey} (request: $request). requestId: $requestId")

        reconnectIfDisconnected0()

        // The id is tracked before the task is submitted, so isRequestPending is already true when
        // send returns.
        if (requestId != null) {
            trackRequestId(requestId)
        }
        submitSafely(apiExecutor) {
            sendApiRequestTask(request, callback, requestId)
        }
    }

    /**
     * The Future yields the mapped success value or the failure, and the task removes the id only
     * when the request fails.
     */
    override fun sendAsync(request: FileSendRequest, requestId: String?): Future<ApiResponse<n_2>> {
        Logger.debug("send(request: $request). requestId: $requestId")
        reconnectIfDisconnected0()
        if (requestId != null) {
            trackRequestId(requestId)
        }
        return apiExecutor.submit<ApiResponse<n_2>> {
            runApiRequestAndUntrack(request, requestId)
        }
    }

    /**
     * Runs on the caller's thread with no reconnect check and no id tracking, and it returns the
     * raw router value without the m() mapping used by the async paths.
     */
    override fun sendSync(request: FileSendRequest): ApiResponse<n_2> {
        return sendApiRequest(request)
    }

    /**
     * On success the id stays tracked and the value is passed through m(); on failure the id is
     * removed before the failure is returned.
     */
    private fun runApiRequestAndUntrack(request: FileSendRequest, requestId: String?): ApiResponse<n_2> {
        return when (val response = sendApiRequest(request)) {
            is ApiResponse.Success -> {
                ApiResponse.Success(response.value.m())
            }
            is ApiResponse.Failure -> {
                if (requestId != null) {
                    untrackRequestId(requestId)
                }
                response
            }
        }
    }

    private fun sendApiRequestTask(request: FileSendRequest, callback: ResponseCallback<n_2>?, requestId: String?) {
        val response = sendApiRequest(request)
        when (response) {
            is ApiResponse.Success -> {
                callback?.onResult(ApiResponse.Success(response.value.m()))
            }
            is ApiResponse.Failure -> {
                if (requestId != null) {
                    untrackRequestId(requestId)
                }
                callback?.onResult(response)
            }
        }
    }

    private fun sendApiRequest(request: FileSendRequest): ApiResponse<n_2> {
        Logger.info("sendApiRequest. isSessionKeyRequired: ${request.isSessionKeyRequired}, hasSessionKey: ${sessionManager.isEnabled}")

        // When appContext.isPaused, or when the request key equals appContext.token, the request
        // fails with ServerUnreachableException without reaching the router.
        if (appContext.isPaused.let { it || request.requestKey == appContext.token }) {
            val exception = ServerUnreachableException("Mock internet failure when sending a request. (${request.requestKey})")
            Logger.warn(exception.message)
            return ApiResponse.Failure(exception)
        } else {
            // Blocking requests activate the API queue before the session check, so this happens
            // even when the request is then rejected.
            if (request.isQueueBlocking) {
                apiCommandQueue.activate(true)
            }

            // Example: with isSessionKeyRequired=true and isEnabled=false, a request carrying a
            // Session-Key header passes while isCancelled is true; with no header, the elvis gives
            // false and the request fails.
            if (request.isSessionKeyRequired && !sessionManager.isEnabled && !(request.headers["Session-Key"]?.let { sessionManager.isCancelled } ?: false)) {
                val exception = ConnectionRequiredException("Can't send a request (${request.requestKey}) when the user is logged out.")
                Logger.warn(exception.message)
                return ApiResponse.Failure(exception)
            } else {
                try {
                    return ApiResponse.Success(
                        commandRouter.execute(request, sessionManager.text)
                    )
                } catch (e: SdkException) {
                    Logger.debug("api exception: $e")
                    // A session refresh is tried only for refreshable requests that need a session
                    // key and fail with a session error code; every other SdkException falls
                    // through to the final Failure.
                    if (request.isRefreshable && request.isSessionKeyRequired) {
                        if (SdkException.isSessionError(e.errorCode)) {
                            val sessionResult = try {
                                // get() blocks this apiExecutor thread until the refresh
                                // completes; any exception from fetch or get is turned into a
                                // SessionRefreshFailure wrapping it.
                                sessionManager.fetch(e.errorCode)?.get()
                            } catch (ee: Exception) {
                                Logger.info("handleSessionRefresh().get() error: $ee")
                                SessionRefreshFailure(SdkException(ee, 800502))
                            }

                            Logger.warn("Session key refreshed: $sessionResult")
                            // A null result returns the original error, and a ChannelManager
                            // result resends the same request through this method, so a resend can
                            // refresh again the same way.
                            return when (sessionResult) {
                                null -> {
                                    ApiResponse.Failure(e)
                                }
                                is ChannelManager -> {
                                    Logger.info("Session key has been changed. Request api again")
                                    sendApiRequest(request)
                                }
                                is ChannelPolicy -> {
                                    ApiResponse.Failure(sessionResult.exception)
                                }
                                is SessionRefreshFailure -> {
                                    ApiResponse.Failure(sessionResult.exception)
                                }
                            }
                        }
                    }
                    return ApiResponse.Failure(e)
                }
            }
        }
    }

    /**
     * Only commands with an eventFactory and an error code listed in
     * BaseMessage2.fallbackErrorCodes take the fallback; all others get the error through the
     * callback.
     */
    private fun sendFallback(error: SdkException,
                             command: SbCommand,
                             callback: ResponseCallback<MessageListResponse>?) {
        Logger.debug("sendFallback. command: [${command.commandType}], "
                + "fallback: ${command.eventFactory}, "
                + "cause: $error")

        val eventFactory = command.eventFactory
        if (eventFactory != null && BaseMessage2.fallbackErrorCodes.contains(error.errorCode)) {
            // The command's requestId is tracked for the fallback, and the fallback runs on
            // apiExecutor, not on the single WebSocket thread.
            trackRequestId(command.requestId)
            submitSafely(apiExecutor) {
                runFallbackApi(eventFactory, callback, error, command)
            }
        } else {
            callback?.onResult(ApiResponse.Failure(error))
        }
    }

    /**
     * On success the requestId stays tracked; it is removed only when createEvent throws an
     * SdkException.
     */
    private fun runFallbackApi(eventFactory: EventFactory,
                               callback: ResponseCallback<MessageListResponse>?,
                               cause: SdkException,
                               command: SbCommand) {
        try {
            val response = eventFactory.createEvent()
            // An ack-required response without a sequence gets reset before delivery.
            if (response.metadata.isAckRequired && response.sequence.isNullOrEmpty()) {
                response.reset()
            }

            callback?.onResult(ApiResponse.Success(response))
        } catch (e: SdkException) {
            Logger.info("fallback api exception: $e, "
                    + "e cause: ${e.cause}, "
                    + "cause: $cause, "
                    + "networkConnected: ${appContext.isNetworkConnected}, "
                    + "reqCommand: $command")

            untrackRequestId(command.requestId)

            // When the fallback fails with an IOException cause while the network is down, the
            // original command error is reported; otherwise the fallback's own error is reported,
            // and both are marked with true.
            if (e.cause is IOException && !appContext.isNetworkConnected) {
                callback?.onResult(ApiResponse.Failure(cause, true))
            } else {
                callback?.onResult(ApiResponse.Failure(e, true))
            }
        }
    }

    /**
     * True from tracking until a failure removes the id or a ConnectCommand clears the set.
     */
    override fun isRequestPending(requestId: String): Boolean {
        return requestIds.contains(requestId)
    }

    override fun onCommandEvent(command: Command, completionHandler: () -> Unit) {
        // Example: a ResetCommand enables both queues, turns lazy mode off and queues a DEFAULT
        // sync, plus a BACK_SYNC when appContext.isInitialized. A SyncCommand queues the same
        // syncs but leaves the WebSocket queue's enabled flag unchanged.
        when(command) {
            is ClearCommand -> {
                val isReset = command is ResetCommand
                if (isReset || command is LogoutCommand) {
                    wsCommandQueue.enabled = true
                }

                apiCommandQueue.enabled = true
                lazyEnabled = false

                if (isReset || command is SyncCommand) {
                    sendAsync(SyncRequest(HttpMethod.DEFAULT))
                    if (appContext.isInitialized) {
                        sendAsync(SyncRequest(HttpMethod.BACK_SYNC))
                    }
                }
            }
            is ForegroundCommand,
            BackgroundCommand,
            is ConnectCommand,
            is DisconnectCommand -> {
                wsCommandQueue.enabled = true
                apiCommandQueue.enabled = true
                lazyEnabled = false

                // A connect also drops all tracked ids and clears the WebSocket queue and router
                // state, so ids pending from the earlier connection then report false.
                if(command is ConnectCommand) {
                    requestIds.clear()
                    wsCommandQueue.clear()
                    commandRouter.clear()
                }
            }
            is CacheCommand -> {
                // Turns off only the API queue; the WebSocket queue and lazy mode are left as they
                // are.
                apiCommandQueue.enabled = false
            }
            is ConnectionStateCommand -> {
                // Sets lazy mode from the command and resumes the router after re-enabling the API
                // queue.
                apiCommandQueue.enabled = true
                lazyEnabled = command.isLazy
                commandRouter.resume()
            }
        }
        // Runs after every branch, and also for command types that match no branch.
        completionHandler()
    }
}
