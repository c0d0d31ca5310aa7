/*
 * Turns a pair of zoned date-time strings into parsed start and end times for a time slot, caching
 * them in transient fields. Subclasses supply the two strings. Each getter parses on first use
 * while its cache is null, and the two-argument constructor parses both up front. Plannings sort
 * by their zoned start time.
 */
package com.telvinor.driver.commons.api.plannings.model

import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.temporal.TemporalUnit

abstract class BasePlanning : Comparable<BasePlanning> {
    /**
     * Excluded from serialization; the value is rebuilt from the strings when needed.
     */
    @Transient
    private var startTime: ZonedDateTime? = null

    @Transient
    private var endTime: ZonedDateTime? = null

    abstract var fromWithTimeZone: String?
    abstract var toWithTimeZone: String?

    private var startTimeZonedField: ZonedDateTime? = null

    constructor() {}

    constructor(fromWithTimeZone: String?, toWithTimeZone: String?) {
        this.fromWithTimeZone = fromWithTimeZone
        this.toWithTimeZone = toWithTimeZone
        // Parses eagerly, so a malformed string throws here rather than at first access.
        initPlanningTimes()
    }

    private fun parseTime(timeString: String): ZonedDateTime {
        return ZonedDateTime.parse(timeString)
    }

    /**
     * Requires both times; for example, a start of 08:00 and an end of 10:30 with
     * ChronoUnit.MINUTES gives 150.
     */
    fun getDuration(temporalUnit: TemporalUnit): Long {
        return startTimeZoned!!.until(endTimeZoned!!, temporalUnit)
    }

    /**
     * The local views drop the zone and keep the wall-clock time in the string's own offset.
     */
    open val startTimeLocal: LocalDateTime?
        get() {
            if (startTime == null) {
                initStartTime()
            }
            return startTime?.toLocalDateTime()
        }

    open val startTimeZoned: ZonedDateTime?
        get() {
            if (startTime == null) {
                initStartTime()
            }
            return startTime
        }

    open val endTimeLocal: LocalDateTime?
        get() {
            if (endTime == null) {
                initEndTime()
            }
            return endTime?.toLocalDateTime()
        }

    open val endTimeZoned: ZonedDateTime?
        get() {
            if (endTime == null) {
                initEndTime()
            }
            return endTime
        }

    protected fun initStartTime() {
        startTime =   fromWithTimeZone?.let { parseTime(it) }
    }

    protected fun initEndTime() {
        endTime =  toWithTimeZone?.let { parseTime(it) }
    }

    fun initPlanningTimes() {
        initStartTime()
        initEndTime()
    }

    /**
     * Unlike initPlanningTimes, this keeps values already parsed and fills only the missing ones.
     */
    fun initPlanningTimesIfNull() {
        if (startTime == null) {
            initStartTime()
        }
        if (endTime == null) {
            initEndTime()
        }
    }

    // Ends on the following day, but not exactly at midnight
    open val isPastMidnight: Boolean
        get() = startTimeLocal != null && endTimeLocal !=null &&
            LocalTime.MIDNIGHT != endTimeLocal?.toLocalTime()
                && startTimeLocal?.plusDays(1)?.dayOfWeek == endTimeLocal?.dayOfWeek

    /**
     * ZonedDateTime compares the instant first; this throws if either start time is missing.
     */
    override fun compareTo(other: BasePlanning) = startTimeZoned!!.compareTo(other.startTimeZoned!!)
}
