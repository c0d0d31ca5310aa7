/*
 * Checks, merges and builds driver availability slots. Durations and clock comparisons come from
 * each Availability's hour, minute and date fields. Suggested slots come from past availabilities
 * or open shifts moved forward one week, and they are kept only where no existing slot overlaps
 * them. Validation compares slot times against city-rule start and end times and the
 * midnight-shift flag read from PreferencesManager. hasSpaceForMoreAvailabilities walks a day's
 * slots and uses hasAvailabilitySpace and hasAvailabilitySpaceBetween to look for a free gap of
 * the minimum size before, between or after them.
 */
package com.telvinor.driver.commons.util

import com.telvinor.driver.commons.api.availability.model.Availability
import com.telvinor.driver.commons.api.availability.model.AvailabilityResponse
import com.telvinor.driver.commons.api.plannings.model.OpenPlanning
import com.telvinor.driver.commons.logging.ScooberLog
import com.telvinor.driver.commons.model.HasAvailabilitySpaceInput
import com.telvinor.driver.commons.persistence.PreferencesManager
import com.telvinor.driver.commons.persistence.isPastMidnightFullDayCityRules

import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeParseException
import org.threeten.bp.temporal.ChronoUnit

import kotlin.math.abs

/**
 * Both ends use today's date in the system zone, so a reversed range such as 22:00 to 02:00 gives
 * a negative count of -1200; hasAvailabilitySpace corrects for that.
 */
private fun getDurationInMinutes(
    fromHour: Int, fromMinute: Int,
    toHour: Int, toMinute: Int
): Int {
    val today = LocalDate.now()
    return (ZonedDateTime.of(today.atTime(fromHour, fromMinute), ZoneId.systemDefault()))
        .until(
            ZonedDateTime.of(today.atTime(toHour, toMinute), ZoneId.systemDefault()),
            ChronoUnit.MINUTES
        ).toInt()
}

fun Availability.getDurationInMinutes(): Int {
    // With no date the slot is measured as if it were today.
    val fromDate = if (date == null) LocalDate.now() else TimeUtil.convertDateOrTimeZoneToLocalDate(date)
    // A slot ending at 00:00 ends on the next day, so 22:00 to 00:00 gives 120 minutes rather than
    // -1320. With no end date at all, the end is taken as the start day.
    val toDate = if (endsAtMidnight())
        fromDate?.plusDays(1)
    else if (to == null && toWithTimeZone == null) fromDate
    else TimeUtil.convertDateOrTimeZoneToLocalDate(toWithTimeZone ?: to)

    val startDateTime = fromDate?.atTime(fromHour, fromMinute)
    val endDateTime = toDate?.atTime(toHour, toMinute)

    // If either date could not be converted, a null reaches between(), so the conversion must
    // succeed for both ends.
    return ChronoUnit.MINUTES.between(startDateTime, endDateTime).toInt()
}

fun Availability.hasValidDurationInMinutes(minSlotSize: Int): Boolean {
    return getDurationInMinutes() >= minSlotSize
}

/**
 * Result of the branches: past-midnight slots use the past-midnight rules, and other slots use the
 * city-rule window. A slot that ends exactly at 00:00 and is not past midnight is valid just when
 * midnight shifts are allowed.
 */
fun Availability.isValid(
    preferencesManager: PreferencesManager,
    pastMidnightMaxTime: LocalTime
): Boolean {
    var isMidnightShiftsAllowed = preferencesManager.areMidnightShiftsAllowed

    val cityRulesStart = preferencesManager.startingTimeCityRules
    val cityRulesEnd = preferencesManager.endingTimeCityRules
    val isPastMidnightFullDayCityRules = preferencesManager.isPastMidnightFullDayCityRules

    if (isPastMidnight) {
        isMidnightShiftsAllowed = isValidPastMidnight(
            isMidnightShiftsAllowed,
            pastMidnightMaxTime,
            cityRulesStart, cityRulesEnd, isPastMidnightFullDayCityRules
        )
    } else if (!endsAtMidnight()) {
        isMidnightShiftsAllowed =
            isWithinAllowedCityRules(cityRulesStart, cityRulesEnd, isMidnightShiftsAllowed)
    }

    return isMidnightShiftsAllowed
}

fun Availability.isValidPastMidnight(
    isMidnightShiftsAllowed: Boolean,
    pastMidnightMaxTime: LocalTime,
    cityRulesStartTime: LocalTime,
    cityRulesEndTime: LocalTime,
    isPastMidnightFullDayCityRules: Boolean
): Boolean {
    if (!isMidnightShiftsAllowed)
        return false

    val endTime = TimeUtil.getLocalTime(toHour, toMinute)
    return if (isPastMidnightFullDayCityRules) {
        // With full-day city rules only the past-midnight limit applies
        endTime <= pastMidnightMaxTime
    } else {
        isWithinAllowedCityRules(
            cityRulesStartTime,
            cityRulesEndTime,
            isMidnightShiftsAllowed
        )
    }
}

/**
 * Keeps every NORMAL slot and appends a SUGGESTED or OPEN_SHIFT slot only if it does not overlap
 * any NORMAL slot; slots of other types are dropped.
 */
fun List<Availability>.trimOverlappingSuggestedAvailabilities(minSlotSize: Int = 0): List<Availability> {
    val allNormalAvailabilities = mutableListOf<Availability>()
    filterTo(allNormalAvailabilities) {
        it.type == Availability.Type.NORMAL
    }

    val allSuggestedAvailabilities = mutableListOf<Availability>()
    filterTo(allSuggestedAvailabilities) {
        it.type == Availability.Type.SUGGESTED || it.type == Availability.Type.OPEN_SHIFT
    }

    return allNormalAvailabilities.combineNonOverlappingAvailabilities(
        allSuggestedAvailabilities,
        minSlotSize
    )
}

fun Availability.updateWithResponseData(response: AvailabilityResponse) {
    id = response.id
    date = response.date
    from = response.from
    to = response.to
    fromHour = response.fromHour
    toHour = response.toHour
    fromMinute = response.fromMinute
    toMinute = response.toMinute
    // Called last so that the derived planning times see the fields just copied from the response.
    initPlanningTimes()
}

fun List<Availability>.combineNonOverlappingAvailabilities(
    suggestions: List<Availability>,
    minSlotSize: Int = 0
): List<Availability> {
    // Suggestions are checked only against this list, because accepted ones are added after the
    // loop, so two accepted suggestions may overlap each other.
    val resultingList = ArrayList(this)
    val filteredSuggestedAvailabilities = mutableListOf<Availability>()

    for (suggestedAvailability in suggestions) {
        val overlappingAvailabilities =
            resultingList.map { it.isOverlapping(suggestedAvailability, minSlotSize) }

        if (!overlappingAvailabilities.contains(true)) {
            filteredSuggestedAvailabilities.add(suggestedAvailability)
        }
    }
    resultingList.addAll(filteredSuggestedAvailabilities)

    return resultingList
}

/**
 * Works like combineNonOverlappingAvailabilities, but a suggestion is dropped only when an entry
 * has the same date, start, end and end date.
 */
fun List<Availability>.combineDifferentTimeAndDateAvailabilities(
    suggestions: List<Availability>
): List<Availability> {
    val resultingList = ArrayList(this)
    val filteredSuggestedAvailabilities = mutableListOf<Availability>()

    for (suggestedAvailability in suggestions) {
        val sameTimeAndDate =
            resultingList.map { it.hasSameTimeAndDate(suggestedAvailability) }

        if (!sameTimeAndDate.contains(true)) {
            filteredSuggestedAvailabilities.add(suggestedAvailability)
        }
    }
    resultingList.addAll(filteredSuggestedAvailabilities)

    return resultingList
}

/**
 * apply returns the same instance, so each input Availability is changed in place: it moves one
 * week later and becomes SUGGESTED. A null zoned start or end throws IllegalArgumentException.
 */
fun convertAvailabilityToSuggestedAvailability(availabilityList: List<Availability>): List<Availability> {
    return availabilityList.map {
        val startTime = requireNotNull(it.startTimeZoned).plusWeeks(1)
        it.apply {
            date = startTime.toLocalDate().format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
            type = Availability.Type.SUGGESTED
            fromWithTimeZone = startTime.toString()
            toWithTimeZone = requireNotNull(it.endTimeZoned).plusWeeks(1).toString()
            initPlanningTimes()
        }
    }
}

fun convertOpenShiftToSuggestedAvailability(openShift: OpenPlanning): Availability {
    // A null zoned start or end time on the open shift throws a NullPointerException.
    val startTime = openShift.startTimeZoned!!.plusWeeks(1)
    val date = startTime.toLocalDate().format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
    val fromHour = openShift.fromHour
    val fromMinute = openShift.fromMinute
    val toHour = openShift.toHour
    val toMinutes = openShift.toMinute

    return Availability(date, fromHour, fromMinute, toHour, toMinutes).apply {
        type = Availability.Type.OPEN_SHIFT
        fromWithTimeZone = startTime.toString()
        toWithTimeZone = openShift.endTimeZoned!!.plusWeeks(1).toString()
        initPlanningTimes()
    }
}

fun convertOpenShiftListToSuggestedAvailabilityList(
    openShiftList: List<OpenPlanning>,
    minSlotSize: Int
): List<Availability> {
    val returnedList = mutableListOf<Availability>()
    // Open shifts grouped by the date they are suggested for, one week later
    val openShiftsByDateMap = mutableMapOf<String, MutableList<OpenPlanning>>()
    // mutableMapOf keeps insertion order, so results follow the order in which each suggested date
    // first appears.
    openShiftList.forEach { openShiftItem ->
        val suggestedDate: String =
            openShiftItem.startTimeZoned!!.plusWeeks(1).toLocalDate().format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
        openShiftsByDateMap.getOrPut(suggestedDate) { mutableListOf() }.add(openShiftItem)
    }
    openShiftsByDateMap.keys.forEach {
        val openShiftsOnDate = openShiftsByDateMap.getValue(it)
        // Open shifts shorter than minSlotSize never become suggestions, and a date with none left
        // adds nothing.
        val longEnoughOpenShiftList = openShiftsOnDate.filter { openShiftItem ->
            HistoryUtil.getPlanningDurationMinutes(openShiftItem) >= minSlotSize
        }

        if (longEnoughOpenShiftList.isNotEmpty()) {
            // Longest open shift of the day; on equal length the later one in the list wins
            var longestOpenShift = longEnoughOpenShiftList.first()
            for (openShiftItem in longEnoughOpenShiftList) {
                if (HistoryUtil.getPlanningDurationMinutes(openShiftItem) >=
                    HistoryUtil.getPlanningDurationMinutes(longestOpenShift)
                ) {
                    longestOpenShift = openShiftItem
                }
            }
            returnedList.add(convertOpenShiftToSuggestedAvailability(longestOpenShift))
        }
    }
    return returnedList
}

fun Availability.convertToPastMidnight(): Availability {
    // Sets the end date to the day after the start date, for example from yyyy-MM-dd to the next
    // day. If the start date cannot be converted, the end date falls back to the start date.
    to = TimeUtil.convertDateOrTimeZoneToLocalDate(date)?.plusDays(1)?.let { TimeUtil.getShortDate(it) } ?: date
    return this
}

fun Availability.endsNextDay() = (isPastMidnight || endsAtMidnight())

/**
 * The other slot is widened by one minute less than the visibility on each side. With 60, a 10:00
 * to 12:00 suggestion becomes 09:01 to 12:59, so a slot ending at 09:00 does not overlap but one
 * ending at 09:01 does. With 0 the window shrinks to 10:01 to 11:59, so slots that only touch do
 * not overlap.
 */
fun Availability.isOverlapping(
    availability: Availability,
    continuousShiftMinutesVisibility: Int
): Boolean {
    val requiredVisibilityBefore: Long = continuousShiftMinutesVisibility - 1L
    // All four local times must be non-null, or a NullPointerException is thrown.
    val trimmedStartTime = availability.startTimeLocal!!.minusMinutes(requiredVisibilityBefore)
    val trimmedEndTime = availability.endTimeLocal!!.plusMinutes(requiredVisibilityBefore)
    val outboundBefore = endTimeLocal!!.isBefore(trimmedStartTime)
    val outboundAfter = startTimeLocal!!.isAfter(trimmedEndTime)
    return !outboundBefore && !outboundAfter
}

fun Availability.endsAtMidnight(): Boolean {
    return LocalTime.MIDNIGHT == LocalTime.of(toHour, toMinute)
}

/**
 * Both dates must be ISO yyyy-MM-dd. A parse failure is logged and counts as not equal, and the &&
 * chain stops at the first mismatch.
 */
fun Availability.hasSameTimeAndDate(availability: Availability): Boolean {
    var sameTimeAndDate = false
    try {
        sameTimeAndDate = (LocalDate.parse(date) == LocalDate.parse(availability.date))
                && (LocalTime.of(fromHour, fromMinute) == LocalTime.of(
            availability.fromHour,
            availability.fromMinute
        ))
                && (LocalTime.of(toHour, toMinute) == LocalTime.of(availability.toHour, availability.toMinute))
                && (TimeUtil.convertDateOrTimeZoneToLocalDate(to) ==
                TimeUtil.convertDateOrTimeZoneToLocalDate(availability.to))
    } catch (e: DateTimeParseException) {
        ScooberLog.wtf(
            "Commons",
            "Error",
            "AvailabilityExtension",
            "can't parse date in hasSameTimeAndDate",
            e
        )
    }
    return sameTimeAndDate
}

/**
 * 22:00 to 02:00 is past midnight, and so is a slot whose start equals its end. 22:00 to 00:00 is
 * not, because ending at midnight is handled by endsAtMidnight.
 */
fun Availability.isPastMidnightTime(isMidnightShiftsAllowed: Boolean): Boolean {
    if (!isMidnightShiftsAllowed)
        return false
    val startTime = TimeUtil.getLocalTime(fromHour, fromMinute)
    val endTime = TimeUtil.getLocalTime(toHour, toMinute)
    return (LocalTime.MIDNIGHT != endTime) && startTime >= endTime
}

fun Availability.isWithinAllowedCityRules(
    cityRulesStartTime: LocalTime,
    cityRulesEndTime: LocalTime,
    isMidnightShiftsAllowed: Boolean
): Boolean {
    val startTime = LocalTime.of(fromHour, fromMinute)
    val endTime = LocalTime.of(toHour, toMinute)

    // A start before the city-rule start is treated as an early-morning slot on the following day.
    // It passes only with midnight shifts allowed and an end no later than the city-rule end.
    if (startTime < cityRulesStartTime) {
        return isMidnightShiftsAllowed && (endTime <= cityRulesEndTime)
    }
    val availabilityDate = LocalDate.parse(date)
    // With midnight shifts allowed, the city-rule end falls on the next day. With rules 06:00 to
    // 02:00, a past-midnight slot from 20:00 to 01:00 ends at next-day 01:00, which is before
    // next-day 02:00, so it passes.
    val cityRulesEndDate = LocalDateTime.of(
        (if (isMidnightShiftsAllowed)
            availabilityDate.plusDays(1) else availabilityDate), cityRulesEndTime
    )
    val endDate =
        LocalDateTime.of(
            (if (isPastMidnight)
                availabilityDate.plusDays(1) else availabilityDate), endTime
        )

    return endDate <= cityRulesEndDate
}

/**
 * Measures the gap from the previous slot's end to this slot's start on today's clock. With no
 * previous slot there is no gap.
 */
private fun Availability.hasAvailabilitySpaceBetween(
    availabilityBefore: Availability?,
    minAvailabilitySlotBetween: Int
): Boolean {
    if (availabilityBefore != null) {
        val differenceInMinutes = getDurationInMinutes(
            availabilityBefore.toHour, availabilityBefore.toMinute,
            fromHour, fromMinute
        )
        return differenceInMinutes >= minAvailabilitySlotBetween
    }
    return false
}

fun hasAvailabilitySpace(input: HasAvailabilitySpaceInput): Boolean {
    // Negative for reversed ranges, because both ends fall on today's date.
    val durationInMinutes: Int = getDurationInMinutes(
        input.fromHour,
        input.fromMinute,
        input.toHour,
        input.toMinute
    )

    val start = LocalTime.of(input.fromHour, input.fromMinute)
    val end = LocalTime.of(input.toHour, input.toMinute)

    // For an overnight range the same-day difference is negative, so a full day is added
    // before comparing: 22:00 to 02:00 gives -1200, compared as 240.
    return if (input.isMidnightShiftAllowed && start > end) {
        (durationInMinutes + 24 * 60) >= input.minAvailabilitySlot
    } else {
        durationInMinutes >= input.minAvailabilitySlot
    }
}

/**
 * Creates one copy for each of the next weeksToRepeat weeks, with its date moved i weeks forward
 * and with from and to set to that date. The id and zoned times are cleared so each copy stands as
 * a new slot. A count of 0 gives an empty list, a negative count makes the ArrayList constructor
 * throw, and a null date throws.
 */
fun Availability.createAvailabilitiesForWeeks(weeksToRepeat: Int): ArrayList<Availability> {
    val defaultAvailability = this
    return ArrayList<Availability>(weeksToRepeat).apply {
        for (i in 1..weeksToRepeat) {
            add(defaultAvailability.copy(id = null, fromWithTimeZone = null, toWithTimeZone = null).also {
                it.date = TimeUtil.getShortDate(LocalDate.parse(defaultAvailability.date!!).plusWeeks(i.toLong()))
                it.from = it.date
                it.to = it.date
            })
        }
    }
}

/**
 * Returns true on the first gap of the minimum size: before the first slot from the city-rule
 * start, between each slot and the one before it in list order, or after the last slot up to the
 * city-rule end. An empty list always has space.
 */
fun List<Availability>.hasSpaceForMoreAvailabilities(preferencesManager: PreferencesManager): Boolean {
    if (isEmpty()) {
        return true
    }

    forEachIndexed { index, availability ->
        if (index == 0) {
            if (hasAvailabilitySpace(
                    HasAvailabilitySpaceInput(
                        fromHour = preferencesManager.startingTimeHours,
                        fromMinute = preferencesManager.startingTimeMinutes,
                        toHour = availability.fromHour,
                        toMinute = availability.fromMinute,
                        minAvailabilitySlot = preferencesManager.minAvailabilitySlot,
                        isMidnightShiftAllowed = preferencesManager.areMidnightShiftsAllowed,
                    )
                )
            ) {
                return true
            }
            // A single slot is both first and last, so the gap after it is checked here.
            if (size == 1) {
                if (hasAvailabilitySpace(
                        HasAvailabilitySpaceInput(
                            fromHour = availability.toHour,
                            fromMinute = availability.toMinute,
                            toHour = preferencesManager.endingTimeHours,
                            toMinute = preferencesManager.endingTimeMinutes,
                            minAvailabilitySlot = preferencesManager.minAvailabilitySlot,
                            isMidnightShiftAllowed = preferencesManager.areMidnightShiftsAllowed,
                        )
                    )
                ) {
                    return true
                }
            }
        } else if (index == size - 1) {
            // The last slot of a longer list checks both its gap to the previous slot and its gap
            // to the city-rule end.
            if (size >= 2 && availability.hasAvailabilitySpaceBetween(get(index - 1), preferencesManager.minAvailabilitySlotBetween)
                || hasAvailabilitySpace(
                    HasAvailabilitySpaceInput(
                        fromHour = availability.toHour,
                        fromMinute = availability.toMinute,
                        toHour = preferencesManager.endingTimeHours,
                        toMinute = preferencesManager.endingTimeMinutes,
                        minAvailabilitySlot = preferencesManager.minAvailabilitySlot,
                        isMidnightShiftAllowed = preferencesManager.areMidnightShiftsAllowed,
                    )
                )
            ) {
                return true
            }
        } else {
            if (availability.hasAvailabilitySpaceBetween(get(index - 1),
                    preferencesManager.minAvailabilitySlotBetween)
            ) {
                return true
            }
        }
    }
    return false
}
