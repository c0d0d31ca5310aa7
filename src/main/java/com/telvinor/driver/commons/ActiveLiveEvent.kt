/*
 * Delivers each value set on the main thread at most once per observer, and only to observers
 * whose lifecycle owner was at least STARTED at the moment setValue ran. Each observer gets its
 * own flag. setValue raises the flag for active owners, and the wrapper's onChanged forwards a
 * value only when it clears that flag. So a value that LiveData later replays on start, or to a
 * late subscriber, is dropped.
 */
package com.telvinor.driver.commons

import androidx.annotation.MainThread
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * LiveData that hands a value to an observer only once, and only if the observer's
 * owner was at least started when the value was set.
 */
class ActiveLiveEvent<T> : MutableLiveData<T>() {

    /**
     * Links each wrapper to its own delivery flag. The remove methods must drop entries here so
     * that setValue stops touching observers that are gone.
     */
    private val pendingMap: HashMap<LifecycleBoundObserverWrapper<T>, AtomicBoolean> = HashMap()

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // Starts false, so a value already held when the observer registers is never replayed to
        // it.
        val notified = AtomicBoolean(false)

        val wrapper = object : LifecycleBoundObserverWrapper<T>(observer as Observer<T>, owner) {
            override fun onChanged(t: T) {
                // Clears and tests the flag in one step, so one setValue gives at most one
                // delivery. For example, if the owner was CREATED when the value was set, the flag
                // stays false and the replay at STARTED is skipped.
                if (notified.compareAndSet(true, false)) {
                    observer.onChanged(t)
                }
            }
        }

        pendingMap[wrapper] = notified

        super.observe(owner, wrapper as Observer<in T>)
    }

    @MainThread
    override fun removeObserver(observer: Observer<in T>) {
        // Callers pass their own observer, not the wrapper, so the lookup matches either the
        // wrapped observer or the wrapper itself.
        val wrapper = pendingMap.keys.firstOrNull { it.observer == observer || it == observer }?.apply { pendingMap.remove(this) }
        super.removeObserver(wrapper ?: observer as Observer<T>)
    }

    @MainThread
    override fun removeObservers(owner: LifecycleOwner) {
        // Drops the flags of every wrapper bound to this owner before LiveData detaches them.
        pendingMap.keys.removeAll { it.owner == owner }
        super.removeObservers(owner)
    }

    @MainThread
    override fun setValue(value: T?) {
        pendingMap.forEach {
            // Checks the state at set time, not at delivery time; owners below STARTED never get
            // this value.
            if (it.key.owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                it.value.set(true)
            }
        }
        super.setValue(value)
    }
}
