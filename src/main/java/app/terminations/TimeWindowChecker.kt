package app.terminations

import config.ConfigProvider

/**
 * [ThrottlePolicy] that checks whether the first timestamp is later than the second one
 * by no more than the configured window.
 */
internal class TimeWindowChecker(private val configProvider: ConfigProvider) :
    ThrottlePolicy {

    /**
     * Equal timestamps, or t1 before t2, give false. With a window of 100, delta 100 is true and
     * 101 is false.
     */
    override fun isWithinWindow(t1: Long, t2: Long): Boolean {
        val delta = t1 - t2
        return delta > 0 && delta <= configProvider.throttleWindow
    }

    object Factory {
        fun create(configProvider: ConfigProvider): TimeWindowChecker =
            TimeWindowChecker(configProvider)
    }
}
