/*
 * Links three injected handlers into a fixed chain, common then availabilities then shift-planning
 * controller, and gives them one shared callback. build returns the common handler as the head of
 * the chain. The handlers are the same instances on every call, so rebuilding relinks the existing
 * objects rather than creating new ones.
 */
package com.telvinor.driver.shiftplanning.v2.view.eventhandler.chain

import javax.inject.Inject

import com.telvinor.driver.shiftplanning.v2.view.eventhandler.EventHandlerCallback
import com.telvinor.driver.shiftplanning.v2.view.eventhandler.chain.handlers.AvailabilitiesEventHandler
import com.telvinor.driver.shiftplanning.v2.view.eventhandler.chain.handlers.BaseEventHandler
import com.telvinor.driver.shiftplanning.v2.view.eventhandler.chain.handlers.CommonEventsHandler
import com.telvinor.driver.shiftplanning.v2.view.eventhandler.chain.handlers.ShiftPlanningControllerEventHandler

open class HandlersChainBuilder @Inject constructor(
    private val commonEventsHandler: CommonEventsHandler,
    private val availabilitiesEventHandler: AvailabilitiesEventHandler,
    private val shiftPlanningEventsHandler: ShiftPlanningControllerEventHandler
) {
    open fun build(): BaseEventHandler {
        // Each handler's successor is set here, so events move through the chain in the order
        // common, availabilities, controller.
        commonEventsHandler.setSuccessor(availabilitiesEventHandler)
        availabilitiesEventHandler.setSuccessor(shiftPlanningEventsHandler)

        return commonEventsHandler
    }

    /**
     * A null value, as passed by dispose, clears the callback on all three handlers; the method
     * returns this so build can be chained.
     */
    open fun setCallback(handlerCallback: EventHandlerCallback?): HandlersChainBuilder {
        commonEventsHandler.eventHandlerCallback = handlerCallback
        availabilitiesEventHandler.eventHandlerCallback = handlerCallback
        shiftPlanningEventsHandler.eventHandlerCallback = handlerCallback
        return this
    }
}
