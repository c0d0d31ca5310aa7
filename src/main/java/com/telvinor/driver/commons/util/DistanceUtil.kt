package com.telvinor.driver.commons.util

import com.telvinor.driver.localization.R
import java.math.BigDecimal

object DistanceUtil {

	/**
	 * For example, 1609 m gives about 0.99979 miles, which shows as 1.0 at scale 1.
	 */
	private fun getMilesFromMeters(meters: Int): Double {
		return meters * 0.00062137119
	}

	fun getDistanceFromMeters(meters: Int, scale: Int = 1, inMiles: Boolean): BigDecimal {
		val value: Double = if (inMiles) getMilesFromMeters(meters) else meters / 1000.toDouble()
		// Going through toString rounds the printed decimal, not the binary double. With 150 m in
		// km, 0.15 becomes 0.2, where BigDecimal(0.15) would give 0.1.
		return BigDecimal(value.toString()).setScale(scale, BigDecimal.ROUND_HALF_UP)
	}

	/**
	 * @return Distance from meters rounded to the selected [scale] and with the correct
	 * short notation. Always in km, miles or meters depending on the selected unit.
	 * @param [allowMeters] If true, and the selected unit is [inMiles] == false, will display values
	 * below 1000 in meters.
	 */
	fun getFormattedDistanceFromMeters(
		meters: Int,
		scale: Int = 1,
		inMiles: Boolean,
		allowMeters: Boolean = false
	): String {
		// Metres are shown as the raw integer, so scale does not apply here.
		if (allowMeters && !inMiles && meters < 1000) {
			return "$meters ${ResourceUtil.getString(R.string.meter_short)}"
		}

		return "${getDistanceFromMeters(meters, scale, inMiles)} ${
			ResourceUtil.getString(
				if (inMiles) R.string.mile_short
				else R.string.kilometer_short
			)
		}"
	}
}
