package chat.handler

import app.sendbird.exception.SendbirdException
import ui.EventData

/**
 * Callback interface for receiving processed [EventData] results.
 */
interface EventCallbackBase {
    /**
     * Called when an event is processed and the result is returned.
     *
     * @param eventData The data related to the event.
     * @param e The exception that occurred during processing, if any. Null if successful.
     */
    fun onEventResult(eventData: EventData, e: SendbirdException?)
}
