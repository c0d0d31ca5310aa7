package clock

import time.Clock2
import time.NtpClock
import time.TimeStamp
import ntp.NtpService

/**
 * A [NtpClock] implementation that uses sntp service to get device time
 * if sntp service is not available then using [fallbackClock] to get an approximate time
 * SNTP is used to get current time, if SNTP fails then fallback clock is used
 */
class NtpFallbackClock(
    private val ntpService: NtpService,
    private val fallbackClock: Clock2
) : NtpClock {

    override fun sync() = ntpService.sync()

    override fun getCurrentTimeMillis(): Long {
        // Uses the interface default rather than either clock directly.
        return super.getCurrentTimeMillis()
    }

    /**
     * Elapsed time never comes from NTP.
     */
    override fun getElapsedRealtime(): Long = fallbackClock.elapsedRealtime()

    /**
     * With no NTP time, the device wall clock is used and the second field is null.
     */
    override fun getCurrentTime(): TimeStamp =
        ntpService.getTime() ?: TimeStamp(fallbackClock.currentTimeMillis(), null)

    override fun shutdown() = ntpService.shutdown()
}
