/*
 * Calendar helpers on ThreeTen dates, where the week start follows WorkLocale by default.
 * getStartOfWeek anchors the week helpers, which map days to and from their zero-based position in
 * the locale's week with wraparound.
 */
package com.telvinor.driver.commons.util

import android.content.res.Resources
import com.telvinor.driver.localization.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.TemporalAccessor
import org.threeten.bp.temporal.WeekFields

fun LocalDate.getDateOfDayOfWeekInSameWeek(dayOfWeek: DayOfWeek) =
    this.getStartOfWeek().run {
        // Negatives wrap into the week: with a Sunday start (ordinal 6) and Monday wanted (ordinal
        // 0), diff -6 becomes 1.
        val diff = dayOfWeek.ordinal - this.dayOfWeek.ordinal
        this.plusDays((if (diff < 0) diff + DayOfWeek.entries.size else diff).toLong())
    }

fun LocalDate.getDayInitial(): String {
    val sdf = SimpleDateFormat("EEEEE", Locale.getDefault())
    val startEpochSec =
        this.atStartOfDay(ZoneId.systemDefault()).toEpochSecond() * 1000
    val date = Date(startEpochSec)
    return sdf.format(date)
}

fun DayOfWeek.getIndexWithinCalendarWeek(): Int {
    val startDateOfWeek = LocalDate.now().getStartOfWeek()
    val firstDayOfWeek = startDateOfWeek.dayOfWeek
    val diff = value - firstDayOfWeek.value
    return if (diff < 0) diff + DayOfWeek.entries.size else diff
}

fun TemporalAccessor.getFormattedDate(datePattern: String): String =
    DateTimeFormatter.ofPattern(datePattern).format(this)

fun LocalDate.getDayOfWeekFromIndexWithinCalendarWeek(index: Int): DayOfWeek {
    val startDateOfWeek = this.getStartOfWeek()
    val firstDayOfWeek = startDateOfWeek.dayOfWeek
    // This is the inverse of getIndexWithinCalendarWeek: a Sunday start (ordinal 6) plus index 1
    // wraps to ordinal 0, which is MONDAY.
    val dayOfWeekIndex = (firstDayOfWeek.ordinal + index) % DayOfWeek.entries.size
    return DayOfWeek.entries[dayOfWeekIndex]
}

fun LocalDate.getStartOfMonth(): LocalDate = LocalDate.of(this.year, this.monthValue, 1)

fun LocalDate.getStartOfWeek(locale: Locale = WorkLocale.locale): LocalDate {
    val dayOfWeek = WeekFields.of(locale).dayOfWeek()
    // Setting the localized day-of-week field to 1 moves back to the locale's first weekday.
    return with(dayOfWeek, 1)
}

fun LocalDate.getEndOfMonth(): LocalDate = getStartOfMonth().plusMonths(1).minusDays(1)

fun Resources.getFormattedDurationFromMinutes(duration: Int): String {
    val hours = duration / 60
    val minutes = duration % 60

    val hoursFormat = "%d${getString(R.string.hour_shortest)}"
    val minutesFormat = "%d${getString(R.string.minute_shortest)}"

    // 125 minutes prints 2 hours and 5 minutes, 120 prints hours only, and 45 still prints zero
    // hours.
    return if (minutes == 0) {
        String.format(hoursFormat, hours)
    } else {
        String.format("$hoursFormat $minutesFormat", hours, minutes)
    }
}
