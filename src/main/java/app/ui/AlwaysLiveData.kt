/*
 * A LiveData subclass whose observeAlways2 pairs observeForever with a listener on the owner's
 * lifecycle, so values arrive in any state and only ON_DESTROY ends delivery.
 */
package app.ui

import logging.Logger
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

open class AlwaysLiveData<T : Any> : LiveData<T>() {
    /**
     * Every lifecycle event reaches here, but only ON_DESTROY acts; owner is unused.
     */
    private fun removeOnDestroy(liveData: AlwaysLiveData<T>, observer : Observer<T>, owner : LifecycleOwner, event : Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            liveData.removeObserver(observer)
        }
    }
    // Observes regardless of lifecycle state and drops the observer once the owner is destroyed.
    fun observeAlways2(owner : LifecycleOwner, observer : Observer<T>) {
        Logger.log(">> LiveDataEx::observeAlways()")
        this.observeForever(observer)
        owner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                // The label is needed because plain this here would be the anonymous
                // LifecycleEventObserver.
                removeOnDestroy(this@AlwaysLiveData, observer, source, event)
            }
        })
    }
}
