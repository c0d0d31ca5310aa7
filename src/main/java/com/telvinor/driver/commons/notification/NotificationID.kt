/*
 * Holds fixed notification ids plus two thread-safe counters that hand out fresh ids in two
 * separate ranges.
 */
package com.telvinor.driver.commons.notification

import java.util.concurrent.atomic.AtomicInteger

object NotificationID {
    const val JOB_NOTIFICATION_V2 = 6565
    const val CLOCK_ON_NOTIFICATION = 7070
    const val TIPPED_NOTIFICATION = 3892
    const val READY_FOR_PICKUP_NOTIFICATION = 5050
    const val BACK_ROUTING_NOTIFICATION = 4783
    private const val NOTIFICATION_INITIAL_ID = 1
    private const val SENDBIRD_NOTIFICATION_INITIAL_ID = 5674

    private val incrementedIdCounter = AtomicInteger(NOTIFICATION_INITIAL_ID)
    private val sendbirdIncrementedIdCounter = AtomicInteger(SENDBIRD_NOTIFICATION_INITIAL_ID)
    /**
     * incrementAndGet runs before the read, so the first values are 2 and 5675, and each access
     * yields a new id.
     */
    val incrementedID: Int get() = incrementedIdCounter.incrementAndGet()
    val sendbirdIncrementedID: Int get() = sendbirdIncrementedIdCounter.incrementAndGet()
}
