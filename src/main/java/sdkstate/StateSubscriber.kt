package sdkstate

import stateevents.StateProvider
import disposables.Disposable
import statehandling.StateHandler
import com.instabug.library.o_2

/**
 * This object is responsible for subscribing to sdk state changes and propagate them to relevant managers.
 *
 */
object StateSubscriber {

    private var subscription: Disposable? = null

    @JvmStatic
    fun subscribe() {
        // Repeated calls keep a single subscription. Only unsubscribe clears it, so that a later
        // call registers again.
        if (subscription == null) {
            subscription = StateProvider.getInstance()
                .subscribe { state ->
                    handleState(state)
                }
        }
    }

    @JvmStatic
    fun unsubscribe() {
        subscription?.dispose()
        subscription = null
    }

    /**
     * Only ENABLED starts StateHandler. Every other state is ignored.
     */
    fun handleState(state: o_2) = when (state) {
        o_2.ENABLED -> StateHandler.start()
        else -> Unit
    }
}
