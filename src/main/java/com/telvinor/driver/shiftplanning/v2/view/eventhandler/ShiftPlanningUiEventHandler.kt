/*
 * Passes each ShiftPlanningLiveEvent to a handler chain, together with a view that is held only
 * weakly. setUp must run first: it stores the view, registers this object as a lifecycle observer
 * and builds the chain with the callback. On ON_DESTROY, dispose removes the callback from every
 * handler and resets the flag, so handleEvent throws until setUp runs again.
 */
package com.telvinor.driver.shiftplanning.v2.view.eventhandler

import javax.inject.Inject

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.telvinor.driver.commons.logging.ScooberLog
import com.telvinor.driver.shiftplanning.v2.controllers.events.ShiftPlanningLiveEvent
import com.telvinor.driver.shiftplanning.v2.view.eventhandler.chain.HandlersChainBuilder
import com.telvinor.driver.shiftplanning.v2.view.eventhandler.chain.handlers.BaseEventHandler
import java.lang.ref.WeakReference

class ShiftPlanningUiEventHandler @Inject constructor(private val handlersChainBuilder: HandlersChainBuilder) :
    LifecycleObserver {

    private lateinit var handlersChain: BaseEventHandler
    /**
     * A weak reference keeps this handler from holding the view alive; once the view is collected,
     * events are logged and dropped.
     */
    private lateinit var viewRef: WeakReference<View?>
    private var isViewConsumed = false

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun dispose() {
        handlersChainBuilder.setCallback(null)
        isViewConsumed = false
    }

    fun handleEvent(event: ShiftPlanningLiveEvent) {
        // Protects the lateinit viewRef and handlersChain, which are assigned only in setUp.
        if (!isViewConsumed) {
            throw IllegalStateException("A handleEvent function must not be invoked prior to consuming a view!")
        }

        val view = viewRef.get()

        if (view == null) {
            ScooberLog.e(
                "ShiftPlanning",
                "Error",
                ACTION,
                "Can't handle ui event inasmuch as view is null"
            )
            return
        }

        ScooberLog.d(
            "ShiftPlanning",
            "User",
            ACTION,
            "Handling event " + event::class.java.simpleName
        )

        handlersChain.handleEvent(view, event)
    }

    fun setUp(view: View, lifecycle: Lifecycle, callback: EventHandlerCallback) {
        viewRef = WeakReference(view)
        lifecycle.addObserver(this)
        isViewConsumed = true
        // setCallback runs before build, so every handler in the returned chain already holds the
        // callback.
        handlersChain = handlersChainBuilder
            .setCallback(callback)
            .build()
    }

    private companion object {
        private const val ACTION = "UiHandler"
    }
}
