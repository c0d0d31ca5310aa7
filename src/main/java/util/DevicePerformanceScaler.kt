/*
 * Multiplies values by the helper's performance scale and truncates toward zero: a scale of 0.5
 * turns 1001 into 500.
 */
package util

import performance.DevicePerformanceClassHelper

internal class DevicePerformanceScaler(
    private val performanceHelper: DevicePerformanceClassHelper
) : PerformanceScaler {

    private fun scaleByPerformance(value: Long): Long =
        (performanceHelper.getPerformanceScale() * value).toLong()

    override fun scaleLong(value: Long): Long = scaleByPerformance(value)

    override fun scaleInt(value: Int): Int = scaleByPerformance(value.toLong()).toInt()
}
