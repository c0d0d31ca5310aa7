package com.telvinor.driver.remotedatasource.jwtmigration.sse

import com.telvinor.driver.commons.CoroutineContextProvider
import com.telvinor.driver.commons.logging.ScooberLog
import com.telvinor.driver.commons.util.retryWithExponentialBackoff
import com.telvinor.driver.remotedatasource.jwtmigration.authentication.AuthSessionManager
import com.telvinor.driver.remotedatasource.jwtmigration.sse.model.EventSourceEvent
import dagger.Lazy
import javax.inject.Provider
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.sse.EventSource
import okhttp3.sse.EventSources
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import javax.inject.Named

/**
 * A controller class for managing the lifecycle of the SSE connection.
 * On failure it retries with exponential backoff, refreshing the auth token before each retry.
 */
class SSEConnectionController @Inject constructor(
    private val eventSourceRequest: Provider<Request>,
    @Named("sse") private val okHttpClient: Lazy<OkHttpClient>,
    private val authSessionManager: AuthSessionManager,
    private val coroutineContextProvider: CoroutineContextProvider,
    private val eventSourceListenerAssistedFactory: EventSourceListenerAssistedFactory,
    private val connectionStatusManager: SSEConnectionStatusManager
) : EventStreamManager {

    private companion object {
        private const val ACTION = "SSEConnection"
        const val MAX_RETRIES_COUNT = 3
        const val SSE_MAX_RETRY_INTERVAL_MILLIS = 10_000L
        const val SSE_MIN_RETRY_INTERVAL_MILLIS = 4_000L
    }

    // This will allow the `stopEventFlow` to shut off the connection from external parties
    private var eventSourceRef = AtomicReference<EventSource?>(null)

    /**
     * Each collection, including every retry, builds a new listener and event source; the listener
     * pushes events into this flow's channel.
     */
    private fun createSSEEventSource(): Flow<EventSourceEvent> = callbackFlow {
        val listener = eventSourceListenerAssistedFactory.create(channel = channel)

        ScooberLog.d(
            "RemoteDS",
            "Server",
            ACTION,
            "Setting up the SSE connection"
        )
        // The client is Lazy, so it is only built on the first connection attempt, and the request
        // is taken from the Provider anew on every attempt.
        val eventSource = EventSources.createFactory(okHttpClient.get()).run {
            newEventSource(
                request = eventSourceRequest.get(),
                listener = listener
            )
        }

        // CONNECTED is reported as soon as the event source is created, before the server has
        // answered.
        eventSourceRef.set(eventSource).also {
            connectionStatusManager.updateConnectionStatus(SSEConnectionStatus.CONNECTED)
        }

        // Keeps the flow open until the collector cancels or the channel closes. A callbackFlow
        // block that returns without awaitClose fails. On close the source is cancelled and
        // DISCONNECTED is reported.
        awaitClose {
            ScooberLog.d(
                "RemoteDS",
                "Server",
                ACTION,
                "AwaitClose section is being called"
            )
            shutDownConnection()
        }
    }

    internal fun shutDownConnection() {
        // getAndSet(null) cancels a source at most once, even when both awaitClose and
        // stopEventFlow run. DISCONNECTED is still reported on every call.
        eventSourceRef.getAndSet(null)?.cancel()
        connectionStatusManager.updateConnectionStatus(SSEConnectionStatus.DISCONNECTED)
    }

    /**
     * Starts an event source using the request provided to the constructor.
     *
     * @return A flow representing an event source that can either be connected or disconnected.
     */
    override fun startEventFlow(): Flow<EventSourceEvent> {
        // Everything upstream of flowOn, including the synchronous token fetch in the retry
        // callback, runs on the io context. The token is fetched before the next attempt opens a
        // new source.
        return createSSEEventSource().retryWithExponentialBackoff(
            maxRetries = MAX_RETRIES_COUNT, // retries with exponential backoff - 3 max attempts
            interval = SSE_MIN_RETRY_INTERVAL_MILLIS,  // 4 seconds
            maxRetryIntervalMillis = SSE_MAX_RETRY_INTERVAL_MILLIS, // 10 seconds max retry interval
            onEachRetry = { // In case we need to retry we need to update the session
                ScooberLog.wtf(
                    "RemoteDS",
                    "Server",
                    "SSE_DEBUG",
                    "Trying to re-connect to SSE",
                    it
                )
                authSessionManager.fetchAuthTokenSync()
            },
            onMaxRetriesExceeded = {
                ScooberLog.wtf(
                    "RemoteDS",
                    "Server",
                    "SSE_DEBUG",
                    "Maximum number of SSE reconnection attempts is reached"
                )
            }
        ).flowOn(coroutineContextProvider.io)
    }

    /**
     * Stops a currently active connection.
     *
     * @return A SSE event indicating the user is now disconnected.
     */
    override fun stopEventFlow(): Flow<EventSourceEvent> = flow {
        // Runs only when the returned flow is collected. It emits Disconnected even if no
        // connection was open.
        shutDownConnection()
        emit(EventSourceEvent.Disconnected)
    }
}
