/*
 * Formats and parses times for display and API use with the ThreeTenBP types. The only state is a
 * lazily created clock, used only by isInPastOrNow. Most hour-and-minute formatters end in
 * getFormattedTime(hour, minutes), which builds zero-padded HH:MM text, while pattern-based
 * formatting goes through getFormattedDateWithLocale with the default locale. Epoch-millisecond
 * inputs become local wall-clock time through the default TimeZone's offset at that instant, and
 * string inputs are parsed as ISO zoned or plain dates. Countdown helpers turn millisecond
 * differences into whole seconds and then into minute:second text.
 */
package com.telvinor.driver.commons.util

import com.telvinor.driver.commons.api.availability.model.Availability
import com.telvinor.driver.commons.api.plannings.model.BasePlanning
import com.telvinor.driver.commons.logging.ScooberLog
import com.telvinor.driver.localization.R
import java.util.Locale
import java.util.TimeZone
import kotlin.math.ceil
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import org.threeten.bp.Clock
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeParseException
import org.threeten.bp.format.FormatStyle
import org.threeten.bp.temporal.ChronoUnit
import org.threeten.bp.temporal.TemporalAccessor

object TimeUtil {
    const val MINUTES_PER_HOUR = 60

    private const val DATE_PATTERN_DEFAULT = "yyyy-MM-dd'T'HH:mm:ss.SSSXXX"
    private const val DATE_PATTERN_RELATIVE = "E, MMM d"
    private const val DATE_PATTERN_PRECISE_CURRENT_TIME = "yyyy-MM-dd HH:mm:ss"
    private const val TIME_PATTERN_12h_FORMAT = "h:mm"
    private const val SECONDS_PER_MINUTE = 60
    private const val MILLISECONDS_PER_SECONDS = 1000

    const val TWELVE_HOURS_TIME_PATTERN_HOURS_MINUTES = "hh:mm a"

    const val DATE_PATTERN_AVAILABILITY_DATE = "dd/MM/yyyy"
    const val DATE_PATTERN_AVAILABILITY_HEADER = "EEE, MMM dd"
    const val DATE_PATTERN_DAY_OF_WEEK = "EEE"
    const val TIME_PATTERN_HOURS_MINUTES = "HH:mm"
    const val DATE_PATTERN_HISTORY = "yyyy-MM-dd"
    const val DATE_PATTERN_STATISTICS_WEEK_HEADER = "MMM dd"
    const val DATE_PATTERN_BONUS_API = "yyyy-MM-dd"
    const val DATE_PATTERN_TIPPED_DATE = "dd MMM"
    const val DATE_PATTERN_SHIFT_PLANNING_API = "yyyy-MM-dd"
    const val DAYS_PER_WEEK = 7

    private const val DATE_TIME_ISO_PATTERN_24H = "yyyy-MM-dd'T'HH:mm:ss.nnnnnnnnn'Z'"

    /**
     * Minutes are padded with spaces to width 2 and seconds with zeros to width 2.
     */
    private const val COUNTDOWN_TIMER_FORMATTING_PATTERN = "%2d:%02d"

    /**
     * Stays null until the first getClock call, which sets it to the system-default-zone clock;
     * nothing in this object assigns it after that.
     */
    private var clock: Clock? = null

    private fun getClock(): Clock {
        if (clock == null) {
            // The outer null check avoids locking once the clock exists, and the inner check stops
            // two threads that both saw null from each creating a clock.
            synchronized(TimeUtil::class.java) {
                if (clock == null) clock = Clock.systemDefaultZone()
            }
        }
        return clock!!
    }

    /**
     * Convert a duration in minutes to format HH:MM.
     */
    @Suppress("MagicNumber")
    fun getFormattedDuration(seconds: Int): String =
        getFormattedTime(seconds / MINUTES_PER_HOUR, seconds % MINUTES_PER_HOUR)

    /**
     * Convert time in seconds to minutes.
     */
    fun getFormattedMinutesFromSeconds(seconds: Int): String {
        // Rounds partial minutes up, so 61 seconds gives ceil(1.0167) = 2 and 0 gives 0; the
        // localized short minute label follows after a space.
        return ceil(seconds / 60f).toInt().toString() + " " + ResourceUtil.getString(R.string.minute_short)
    }

    /**
     * Get time interval in format HH:MM - HH:MM
     */
    fun getFormattedTimeInterval(planning: BasePlanning): String =
        if (planning.startTimeLocal != null && planning.endTimeLocal != null) {
            "${getFormattedTime(planning.startTimeLocal!!)} - ${getFormattedTime(planning.endTimeLocal!!)}".unicodeWrap()
        } else {
            ""
        }

    /**
     * Get time interval in format HH:MM - HH:MM
     */
    fun getFormattedTimeInterval(availability: Availability) =
        ("${getFormattedTime(availability.fromHour, availability.fromMinute)} - " +
                getFormattedTime(availability.toHour, availability.toMinute)).unicodeWrap()

    /**
     * Get time in format HH:MM
     */
    fun getFormattedTime(localDateTime: LocalDateTime): String =
        getFormattedTime(localDateTime.hour, localDateTime.minute)

    /**
     * Each part below 10 gets a leading zero, so (7, 5) gives "07:05" and (12, 30) stays "12:30";
     * larger values are not cut, so 100 prints as "100".
     */
    fun getFormattedTime(hour: Int, minutes: Int): String =
        "${if (hour < 10) "0$hour" else "$hour"}:${if (minutes < 10) "0$minutes" else "$minutes"}"

    /**
     * Get time in format H:M
     *
     * @param padHour - add 0 (zero) before a single-digit hour
     * @param padMinutes - add 0 (zero) before single-digit minutes
     */
    fun getFormattedTime(hour: Int, minutes: Int, padHour: Boolean, padMinutes: Boolean): String =
        "${if (padHour && hour < 10) "0$hour" else "$hour"}:${if (padMinutes && minutes < 10) "0$minutes" else "$minutes"}"

    /**
     * Get time in format HH:MM based on milliseconds
     */
    fun getFormattedTime(millis: Long): String = getFormattedTime(getLocalDateTimeFromMillis(millis))

    /**
     * Get date in format yyyy-MM-dd
     */
    fun getShortDate(localDate: LocalDate): String =
        DateTimeFormatter.ofPattern(DATE_PATTERN_BONUS_API).format(localDate)

    /**
     * Looks up the default zone's offset in milliseconds at that instant, converts it to seconds
     * and applies it. The millisecond remainder is dropped because millis / 1000 truncates and
     * nanos are 0. For example, 90,061,500 ms in a +01:00 zone yields the second epoch day at
     * 02:01:01.
     */
    private fun getLocalDateTimeFromMillis(millis: Long): LocalDateTime {
        val offsetSeconds = TimeZone.getDefault().getOffset(millis) / 1000
        return LocalDateTime.ofEpochSecond(millis / 1000L, 0, ZoneOffset.ofTotalSeconds(offsetSeconds))
    }

    private fun getLocalTimeZoneOffsetHour(timeInM: Long): Int {
        // Integer division by 3,600,000 drops partial hours, so a +05:30 offset (19,800,000 ms)
        // gives 5.
        return (TimeZone.getDefault().getOffset(timeInM) / 3600000).toInt()
    }

    /**
     * Compares the instant's local date with today's date. On the same day only the time is shown,
     * as "HH:mm" or as the 12-hour "h:mm", which has no AM/PM marker. Other days use the "E, MMM
     * d" weekday and month form.
     */
    fun getRelativeFormattedDate(millis: Long, date24HoursFormat: Boolean): String {
        val now = LocalDate.now()
        val zonedDate = getLocalDateTimeFromMillis(millis)
        val sameDay = now == zonedDate.toLocalDate()
        val datePattern = when {
            sameDay && date24HoursFormat -> TIME_PATTERN_HOURS_MINUTES
            sameDay -> TIME_PATTERN_12h_FORMAT
            else -> DATE_PATTERN_RELATIVE
        }
        return getFormattedDate(zonedDate, datePattern)
    }

    /**
     * Returns null only for null input. A zoned ISO string keeps the date in its own zone.
     */
    fun convertDateOrTimeZoneToLocalDate(dateOrTimeZone: String?): LocalDate? {
        dateOrTimeZone?.let {
            return try {
                ZonedDateTime.parse(dateOrTimeZone).toLocalDate()
            } catch (e: DateTimeParseException) {
                // Input that fails zoned parsing is retried as a plain ISO date, and a
                // DateTimeParseException from this retry reaches the caller.
                LocalDate.parse(dateOrTimeZone)
            }
        } ?: return null
    }

    /**
     * Parses an ISO zoned timestamp, moves it to the device zone at the same instant and prints
     * only the time, so 12:00 UTC viewed at +02:00 gives "14:00" or "02:00 PM". Parse errors are
     * not caught.
     */
    fun formatUTCDateAndTimeToLocalTime(time: String, use24HoursFormat: Boolean): String {
        val timePattern = if (use24HoursFormat)
            TIME_PATTERN_HOURS_MINUTES
        else
            TWELVE_HOURS_TIME_PATTERN_HOURS_MINUTES
        val output = DateTimeFormatter.ofPattern(timePattern, Locale.getDefault())
        return ZonedDateTime.parse(time).withZoneSameInstant(ZoneId.systemDefault()).format(output)
    }

    /**
     * Long division truncates toward zero, so 1,999 ms elapsed counts as 1 second, and a future
     * timeMillis gives zero or a negative result.
     */
    fun getSecondsSince(timeMillis: Long) = (System.currentTimeMillis() - timeMillis) / 1000

    private fun getFormattedDateWithLocale(date: TemporalAccessor, pattern: String, locale: Locale): String {
        val formatter = DateTimeFormatter.ofPattern(pattern, locale)
        return formatter.format(date)
    }

    fun getFormattedDate(date: TemporalAccessor, datePattern: String): String {
        return getFormattedDateWithLocale(date, datePattern, Locale.getDefault())
    }

    /**
     * Uses a localized date style instead of a pattern, so only date fields are printed.
     */
    fun getFormattedDate(date: TemporalAccessor, formatStyle: FormatStyle): String {
        val formatter = DateTimeFormatter.ofLocalizedDate(formatStyle)
        return formatter.format(date)
    }

    fun ZonedDateTime.isInPastOrNow(): Boolean {
        val clock = getClock()
        val now = ZonedDateTime.now(clock)

        // ZonedDateTime ordering compares the instant first, so the two zones rarely matter.
        return now >= this
    }

    /**
     * toEpochMilli does not depend on the zone, so the UTC choice does not change the value.
     */
    fun getCurrentTimeInMillis(): Long =
        ZonedDateTime.now(ZoneOffset.UTC).toInstant().toEpochMilli()

    /**
     * Rounds partial minutes up: 61 seconds ahead gives 2, and 30 seconds gives 1. For past times
     * ceil moves toward zero, so 90 seconds ago gives ceil(-1.5) = -1.
     */
    fun getMinutesUntilTime(time: ZonedDateTime) = ceil(
        ZonedDateTime.now().until(time, ChronoUnit.SECONDS) /
                SECONDS_PER_MINUTE.toFloat()
    ).toInt()

    /**
     * Millisecond input means the nine-digit fraction always ends in six zeros, so 1,500 ms prints
     * its seconds as "01.500000000".
     */
    fun convertInstantToDateTime(
        instant: Long,
        zone: ZoneId? = ZoneOffset.UTC
    ): String = DateTimeFormatter.ofPattern(DATE_TIME_ISO_PATTERN_24H)
        .format(ZonedDateTime.ofInstant(Instant.ofEpochMilli(instant), zone))

    fun calculateTimeLeftInSeconds(expirationTime: Long, currentTime: Long = getCurrentTimeInMillis()): Long {
        // Negative differences are clamped to 0, so an expired time returns 0. Whole seconds
        // truncate, so 2,999 ms left gives 2.
        return (expirationTime - currentTime).coerceAtLeast(0).toDuration(DurationUnit.MILLISECONDS).inWholeSeconds
    }

    /**
     * Minutes are not carried into hours, so with the default pattern 125 gives " 2:05", 600 gives
     * "10:00" and 3,725 gives "62:05".
     */
    fun formatCountdownTime(secondsRemaining: Int, formattingPattern: String = COUNTDOWN_TIMER_FORMATTING_PATTERN): String {
        val seconds = secondsRemaining % SECONDS_PER_MINUTE
        val minutes = secondsRemaining / SECONDS_PER_MINUTE
        return String.format(
            Locale.getDefault(), formattingPattern,
            minutes,
            seconds
        )
    }

    /**
     * Returns an empty string for null input; otherwise the date is shown in the "EEE, MMM dd"
     * header pattern.
     */
    fun formatDateWithTimeZone(timeZone: String?): String {
        val date = convertDateOrTimeZoneToLocalDate(timeZone)
        return date?.let {
            getFormattedDate(it, DATE_PATTERN_AVAILABILITY_HEADER)
        } ?: ""
    }

    fun getFormattedWeek(localDate: LocalDate, datePattern: String): String {
        val startOfWeek = localDate.getStartOfWeek()
        // Adding six days to the week start gives a range of seven days, counting both ends.
        val endOfWeek = startOfWeek.plusDays(6)
        val start = getFormattedDate(startOfWeek, datePattern)
        val end = getFormattedDate(endOfWeek, datePattern)
        return "$start - $end"
    }

    /**
     * LocalTime.of throws DateTimeException when hours are outside 0..23 or minutes outside 0..59.
     */
    fun getLocalTime(hours: Int, minutes: Int): LocalTime =
        LocalTime.of(hours, minutes)

    fun parseMidnightMaxTimeToLocalTime(midnightShiftTime: String): LocalTime {
        val pattern = TIME_PATTERN_HOURS_MINUTES
        return try {
            // Needs strict two-digit "HH:mm" text; a single-digit hour such as "7:00" fails to
            // parse.
            LocalTime.parse(midnightShiftTime, DateTimeFormatter.ofPattern(pattern))
        } catch (e: DateTimeParseException) {
            ScooberLog.e(
                "Commons",
                "Error",
                "TimeUtil",
                "Unable to parse past midnight max time from remote config",
                e
            )
            // Falls back to 07:00 when the configured text cannot be parsed, after the error is
            // logged.
            LocalTime.parse("07:00", DateTimeFormatter.ofPattern(pattern))
        }
    }
}
