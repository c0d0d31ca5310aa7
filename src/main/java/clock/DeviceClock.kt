/*
 * Supplies wall-clock time and time since boot straight from Android's system clocks.
 */
package clock

import time.Clock2
import android.os.SystemClock

class DeviceClock : Clock2 {
    override fun currentTimeMillis(): Long = System.currentTimeMillis()

    override fun elapsedRealtime(): Long = SystemClock.elapsedRealtime()
}
