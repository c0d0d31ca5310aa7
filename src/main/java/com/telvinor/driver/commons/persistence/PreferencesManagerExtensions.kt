/*
 * Extension functions and a property on PreferencesManager that store a city's shift rules and
 * check driver availability against them. setCityRules saves the minimum and maximum durations,
 * the start and end times and the midnight flag. getMaxEndTime, isPastMidnightFullDayCityRules and
 * isValidAvailabilityTime read the midnight flag and minimum duration it saves, so their results
 * follow the last call to setCityRules.
 */
package com.telvinor.driver.commons.persistence

import com.telvinor.driver.commons.api.availability.model.CityRules
import com.telvinor.driver.commons.util.TimeUtil
import org.threeten.bp.LocalTime

/**
 * Returns correct end time depending on city rules.
 * When the city rules allow full day past midnight shifts, the given [pastMidnightMaxTime] is returned.
 * Otherwise, returns the ending time from the city rules.
 */
fun PreferencesManager.getMaxEndTime(pastMidnightMaxTime: LocalTime): LocalTime {
    // Falls back to the city's ending time unless midnight shifts are allowed and that ending time
    // equals the full-day default.
    return if (!areMidnightShiftsAllowed || !isPastMidnightFullDayCityRules) {
        endingTimeCityRules
    } else {
        pastMidnightMaxTime
    }
}

val PreferencesManager.isPastMidnightFullDayCityRules: Boolean
    get() = areMidnightShiftsAllowed &&
        endingTimeCityRules == PreferencesManager.DEFAULT_PAST_MIDNIGHT_FULL_DAY_END_TIME

/**
 * Verifies that a shift lasts at least the minimum shift duration, including past midnight shifts
 */
fun PreferencesManager.isValidAvailabilityTime(
    shiftStartHour: Int,
    shiftStartMinutes: Int,
    shiftEndHour: Int,
    shiftEndMins: Int,
): Boolean {
    return when {
        areMidnightShiftsAllowed && shiftEndHour < shiftStartHour -> {
            // Overnight case, e.g. 22:30 to 01:15: 90 minutes before midnight plus 75 after gives
            // 165, which is compared with minShiftDuration.
            val midnightDurationMinutes = (24 - shiftStartHour) * 60 - shiftStartMinutes
            val minutesAfterMidnight = shiftEndHour * 60 + shiftEndMins
            midnightDurationMinutes + minutesAfterMidnight >= minShiftDuration
        }
        else -> {
            val duration = (shiftEndHour - shiftStartHour) * 60 + shiftEndMins - shiftStartMinutes
            duration >= minShiftDuration
        }
    }
}

fun PreferencesManager.setCityRules(cityRules: CityRules) {
    // A null rule field leaves the value stored earlier unchanged.
    cityRules.minShiftDuration?.let { minShiftDuration = it.toInt() }
    cityRules.maxShiftDuration?.let { maxShiftDuration = it.toInt() }
    cityRules.startingTime?.let {
        val localTime = LocalTime.parse(it)
        startingTimeMinutes = localTime.minute
        startingTimeHours = localTime.hour
    }
    cityRules.endingTime?.let {
        // LocalTime cannot parse 24:00, so the end of the day is stored as 23:59.
        if (it == "24:00") {
            endingTimeMinutes = 59
            endingTimeHours = 23
        } else {
            val localTime = LocalTime.parse(it)
            endingTimeMinutes = localTime.minute
            endingTimeHours = localTime.hour
        }
    }
    // Compares the stored times, which may come from an earlier call if this rule omits them; a
    // start later than the end, e.g. 18:00 to 02:00, means shifts cross midnight.
    areMidnightShiftsAllowed = when {
        cityRules.startingTime == "00:00" &&
                cityRules.endingTime == "24:00" -> true
        TimeUtil.getLocalTime(startingTimeHours, startingTimeMinutes) >
                TimeUtil.getLocalTime(endingTimeHours, endingTimeMinutes) -> true
        else -> false
    }
}
