/*
 * Turns OkHttp server-sent-event callbacks into EventSourceEvent values on a SendChannel. Opening
 * and closing the connection are sent as ConnectionEstablished and Disconnected. Events that carry
 * an id pass through a 300 ms debouncer; handleNewEvent then compares each id with the last one
 * kept in EventIdLocalStorageManager, using EventIdComparator, and forwards only strictly newer
 * ones, storing their id first. Accepted payloads are parsed by Gson into NewJLResponse and
 * wrapped as SSEEvent, or sent as Error when parsing fails. HTTP 401–599 failures and IOExceptions
 * close the channel with SSEConnectionException.
 */
package com.telvinor.driver.remotedatasource.jwtmigration.sse

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.telvinor.driver.commons.Config
import com.telvinor.driver.commons.logging.ScooberLog
import com.telvinor.driver.commons.util.debounce
import com.telvinor.driver.remotedatasource.jwtmigration.sse.exception.SSEConnectionException
import com.telvinor.driver.remotedatasource.jwtmigration.sse.model.EventSource
import com.telvinor.driver.remotedatasource.jwtmigration.sse.model.EventSourceEvent
import com.telvinor.driver.remotedatasource.jwtmigration.sse.model.EventType
import com.telvinor.driver.remotedatasource.jwtmigration.sse.model.NewJLResponse
import com.telvinor.driver.remotedatasource.jwtmigration.sse.model.SSEEventId
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel
import okhttp3.Response
import okhttp3.sse.EventSourceListener

class FlowEventSourceListener @AssistedInject constructor(
    @Assisted private val channel: SendChannel<EventSourceEvent>,
    private val eventIdLocalStorage: EventIdLocalStorageManager,
    private val gson: Gson,
    private val comparator: EventIdComparator,
    private val applicationScope: CoroutineScope,
    config: Config
) : EventSourceListener() {

    //Incoming events are debounced on the application scope before they are handled.
    private val debouncer = debounce<Triple<SSEEventId, String, String>>(
        DEBOUNCING_DELAY_MILLIS,
        applicationScope,
        { (eventId, eventType, eventData) ->
            handleNewEvent(eventId = eventId, eventTypeString = eventType, eventPayloadString = eventData)
        }
    )

    /**
     * Read once at construction; it selects info-level logging over debug-level for the per-event
     * messages.
     */
    private val isEventLoggingEnabled = config.isSSEEventsLoggingEnabled

    override fun onOpen(eventSource: okhttp3.sse.EventSource, response: Response) {
        super.onOpen(eventSource, response)
        ScooberLog.i("RemoteDS", "Server", "SSE_DEBUG", "SSE connection has been established")
        // trySend does not suspend, which suits OkHttp's plain callbacks; if the channel is full
        // or closed, the event is dropped.
        channel.trySend(EventSourceEvent.ConnectionEstablished)
    }

    override fun onEvent(eventSource: okhttp3.sse.EventSource, id: String?, type: String?, data: String) {
        super.onEvent(eventSource, id, type, data)
        logMessage("on new event has been received, eventId = $id, type = $type, data = $data")
        // Events without an id cannot be checked for repeats, so they are dropped before
        // debouncing.
        if (id == null) {
            logMessage("event id is null, skip update")
            return
        }
        // requireNotNull throws IllegalArgumentException here if the event has an id but no type.
        debouncer.invoke(Triple(SSEEventId(id), requireNotNull(type), data))
    }

    /**
     * With no stored id, such as on first run or after clearing, any event is accepted.
     */
    private fun handleNewEvent(eventId: SSEEventId, eventTypeString: String, eventPayloadString: String) {
        val latestEventIdString = eventIdLocalStorage.getLatestEventId()
        if (latestEventIdString == null) {
            logMessage("no previously stored eventId, propagating the event upstream")
            acceptEvent(eventId, eventTypeString, eventPayloadString)
            return
        }

        // The stored id is the first argument, so -1 means the incoming event is newer. Example:
        // stored "a:1000-5", incoming "a:1000-7" gives -1 and is accepted; the same id gives 0 and
        // is skipped as handled.
        val comparisonResult = comparator.compare(latestEventIdString, eventId)
        when (comparisonResult) {
            -1 -> {
                logMessage("event id is unique, propagating the payload upstream, event id : ${eventId.value}, data: $eventPayloadString")
                acceptEvent(eventId, eventTypeString, eventPayloadString)
            }
            0 -> logMessage("${eventId.value} has been already handled, skip updating")
            1 -> logMessage("the previous event is later in time than the last received, skip updating. Prev = ${latestEventIdString.toString()}, curr = ${eventId.toString()}")
            else -> throw IllegalArgumentException("Unexpected comparisonResult = $comparisonResult")
        }
    }

    private fun acceptEvent(eventId: SSEEventId, eventTypeString: String, eventPayloadString: String) {
        // The id is stored before parsing, so an event whose payload fails to parse still counts
        // as handled, and a resend with the same id is skipped.
        eventIdLocalStorage.storeLatestEventId(eventId)
        val event = createSSEEvent(eventId, eventTypeString, eventPayloadString)
        channel.trySend(event)
    }


    private fun createSSEEvent(eventId: SSEEventId, eventTypeString: String, eventPayloadString: String): EventSourceEvent {
        val jobListResponse = try {
            // Gson returns null for an empty payload and throws JsonParseException for malformed
            // JSON; both cases end as an Error event.
            gson.fromJson(eventPayloadString, NewJLResponse::class.java)
        } catch (e: JsonParseException) {
            ScooberLog.e("Commons", "Error", "GsonDeserializer", "An error occurred while deserializing data", e)
            null
        }

        if (jobListResponse == null) {
            return EventSourceEvent.Error(IllegalStateException("Corrupted data"))
        }

        return EventSourceEvent.SSEEvent(
            id = eventId,
            type = EventType.valueOf(eventTypeString),
            eventSource = EventSource.SSE,
            model = jobListResponse
        )
    }

    /**
     * The config flag decides whether these messages go out at info level or only at debug level.
     */
    private fun logMessage(message: String) {
        if (isEventLoggingEnabled) {
            ScooberLog.i(
                "RemoteDS",
                "Server",
                ACTION,
                message
            )
        } else {
            ScooberLog.d(
                "RemoteDS",
                "Server",
                ACTION,
                message
            )
        }
    }

    override fun onFailure(eventSource: okhttp3.sse.EventSource, t: Throwable?, response: Response?) {
        super.onFailure(eventSource, t, response)
        // errorCode is -1 when there is no response or the response succeeded; otherwise it is the
        // HTTP status. Example: 503 falls in 401..599 and closes the channel, while 400 with a
        // non-IO throwable only logs.
        val errorCode = if (response == null || response.isSuccessful) -1 else response.code
        ScooberLog.e("RemoteDS", "Server", "SSE_DEBUG", "SSE subscription has been cancelled, errorCode = $errorCode", t)
        if (errorCode in 401..599 || t is IOException) {
            // Closing with a cause ends the channel, so later trySend calls, such as onClosed's
            // Disconnected, fail and are dropped.
            channel.close(SSEConnectionException(cause = t))
        }
    }

    override fun onClosed(eventSource: okhttp3.sse.EventSource) {
        super.onClosed(eventSource)
        ScooberLog.i("RemoteDS", "Server", "SSE_DEBUG", "onClosed callback -> SSE connection has been lost")
        channel.trySend(EventSourceEvent.Disconnected)
    }

    private companion object {
        const val ACTION = "EventListener"
        /**
         * Delay handed to debounce for incoming events.
         */
        const val DEBOUNCING_DELAY_MILLIS = 300L
    }
}
