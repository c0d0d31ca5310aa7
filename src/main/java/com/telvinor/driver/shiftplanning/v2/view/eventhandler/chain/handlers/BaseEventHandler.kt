/*
 * Implements a chain of responsibility: handleEvent runs the first handler whose canHandle accepts
 * the event, walking successors linked by setSuccessor, and throws if the chain ends with the
 * event unclaimed. Subclasses report their results through the shared eventHandlerCallback field.
 */
package com.telvinor.driver.shiftplanning.v2.view.eventhandler.chain.handlers

import android.view.View
import com.telvinor.driver.shiftplanning.v2.controllers.events.ShiftPlanningLiveEvent
import com.telvinor.driver.shiftplanning.v2.view.eventhandler.EventHandlerCallback

abstract class BaseEventHandler {
    private var successor: BaseEventHandler? = null
    var eventHandlerCallback: EventHandlerCallback? = null

    fun setSuccessor(successor: BaseEventHandler?) {
        this.successor = successor
    }

    /**
     * Only one handler runs per event; a matching handler never forwards the event, even if a
     * later handler could also accept it.
     */
    fun handleEvent(view: View, event: ShiftPlanningLiveEvent) {
        when {
            canHandle(event) -> {
                handleInternally(view, event)
            }
            else -> {
                delegateEventHandlingToSuccessor(view, event)
            }
        }
    }

    abstract fun canHandle(event: ShiftPlanningLiveEvent): Boolean

    abstract fun handleInternally(view: View, event: ShiftPlanningLiveEvent)

    private fun delegateEventHandlingToSuccessor(view: View, event: ShiftPlanningLiveEvent) {
        when (val nextHandler = successor) {
            null -> {
                // Reaching a null successor with an unclaimed event throws, so every event type
                // sent into the chain must be claimed by some handler.
                throw IllegalStateException("Event $event has been lost")
            }
            else -> {
                nextHandler.handleEvent(view, event)
            }
        }
    }
}
