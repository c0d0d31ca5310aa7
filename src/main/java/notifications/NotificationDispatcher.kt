/*
 * Holds a set of Observer instances that callers add and remove; the set drops duplicate adds.
 */
package notifications

import java.util.concurrent.ScheduledExecutorService

/**
 * Keeps the observers registered for notifications.
 */
internal class NotificationDispatcher(private val notificationExecutor: ScheduledExecutorService) {

    interface Observer

    /**
     * Removing an observer that was never added leaves the set unchanged.
     */
    private val observers: MutableSet<Observer?> = mutableSetOf()

    fun addObserver(observer: Observer) {
        observers.add(observer)
    }

    fun removeObserver(observer: Observer) {
        observers.remove(observer)
    }

    companion object

}
