package com.telvinor.driver.commons.util

import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Listeners are held weakly and are not kept alive by the set. Callers must keep their own strong
 * reference, or the listener disappears.
 */
class WeakListenerSet<T> {
    private val listeners = CopyOnWriteArrayList<WeakReference<T>>()

    /**
     * Add the given listener to the set if not present.
     */
    fun add(listener: T) {
        // Removing first means one instance, matched by identity, is stored once.
        remove(listener)
        listeners.add(WeakReference(listener))
    }

    /**
     * Calls every listener still alive and drops the collected ones.
     */
    fun callAll(caller: ListenerCaller<T>) {
        // The iterator works on a snapshot, so removing entries here or inside a call does not
        // break the loop.
        for (listenerReference in listeners) {
            val listener = listenerReference.get()

            if (listener == null) {
                listeners.remove(listenerReference)
                continue
            }

            caller.call(listener)
        }
    }

    /**
     * Removes the given listener from the set if set.
     */
    fun remove(listener: T) {
        for (listenerReference in listeners) {
            if (listenerReference.get() === listener) {
                listeners.remove(listenerReference)
            }
        }
    }

    interface ListenerCaller<T> {
        fun call(listener: T)
    }
}
