/*
 * Assembles a State through the inherited builder, optionally bracketing the collection with a
 * RequestExecutor profiler run. buildState creates a fresh state, starts the profiler, fills
 * basic, memory and session data, then stops it, while fillExtraState adds only session data to a
 * state it is given. Only sessionEnabled can be changed, through withSessionEnabled, and it must
 * be set before building. The other flags stay true, and sampleRate stays 1.0 for every sampled
 * getter.
 */
package state

import attributes.UserAttributesProvider
import callbacks.StateCallback
import android.content.Context
import com.instabug.library.O_2
import com.instabug.library.c_2
import com.instabug.library.model.State
import profiling.RequestExecutor

class SimplifiedStateBuilder(context: Context) : State.a_2(context) {
    private var traceEnabled: Boolean = true
    private var memoryEnabled: Boolean = true
    private var sampleRate = 1.0f
    private var profilerEnabled: Boolean = true
    private var sessionEnabled: Boolean = true

    private fun addBasicInfo(state: State) {
        state
            .T0(sampleRate)
            .F1(v())
            .H1(x())
            .m1(o())
            .w1(s())
            .D1(UserAttributesProvider.getUserAttributes())
            .W0(k())
    }

    private fun addMemoryInfo(state: State) {
        if (memoryEnabled) {
            state.d1(m(sampleRate))
        }
    }

    private fun addSessionInfo(state: State) {
        if (sessionEnabled) {
            state.V0(State.a_2.j(sampleRate))
                .I1(y(sampleRate))
                .E1(u())
                .G1(w(sampleRate))
            // Profiler data is added only when the "SESSION_PROFILER" feature reads as
            // c_2.ENABLED.
            if (O_2.r().m("SESSION_PROFILER") == c_2.ENABLED) {
                state.v1(r(sampleRate))
            }
        }
    }

    private fun startProfiler(state: State): RequestExecutor? {
        // Disabling sessions also disables profiling, so null is returned and the later stop call
        // does nothing.
        return if (profilerEnabled && sessionEnabled) {
            RequestExecutor.RequestExecutorBuilder()
                .setTraceEnabled(traceEnabled)
                .build()?.apply {
                    start(state, StateCallback())
                }
        } else null
    }

    fun buildState(): State {
        val state = f()
        val executor = startProfiler(state)
        addBasicInfo(state)
        addMemoryInfo(state)
        addSessionInfo(state)
        executor?.stop()

        return state
    }

    fun fillExtraState(state: State) {
        val executor = startProfiler(state)
        addSessionInfo(state)
        executor?.stop()
    }

    fun withSessionEnabled(enabled: Boolean): SimplifiedStateBuilder {
        this.sessionEnabled = enabled
        return this
    }
}
