/*
 * Holds TimeRange, a parcelable pair of start and end LocalTime values that compares by value and
 * prints as a readable range.
 */
package com.telvinor.driver.shiftplanning.view

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.threeten.bp.LocalTime

class TimeRangeSeekbar {
    @Parcelize
    class TimeRange(
        private var startTime: LocalTime,
        private var endTime: LocalTime
    ) : Parcelable {

        /**
         * Equal only to an instance of exactly the same class with the same start and end, and
         * hashCode combines those two fields to stay consistent.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as TimeRange

            if (startTime != other.startTime) return false
            if (endTime != other.endTime) return false

            return true
        }

        override fun hashCode(): Int {
            var result = startTime.hashCode()
            result = 31 * result + endTime.hashCode()
            return result
        }

        /**
         * For 09:00 and 17:30 this gives "09:00 - 17:30", using LocalTime's own formatting.
         */
        override fun toString(): String {
            return "$startTime - $endTime"
        }
    }
}
