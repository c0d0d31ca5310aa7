/*
 * Parcelable settings for TimeRangeSeekbar: an optional current range, the minimum and maximum
 * minutes of the bar, and a minimum shift duration.
 */
package com.telvinor.driver.shiftplanning.v2.model

import android.os.Parcelable

import com.telvinor.driver.shiftplanning.view.TimeRangeSeekbar

import kotlinx.parcelize.Parcelize

@Parcelize
data class TimeRangeSeekBarConfig(
    val availabilityEditSeekBarTimeRange: TimeRangeSeekbar.TimeRange?,
    val timeRangeSeekBarMinMinutes: Int,
    val timeRangeSeekBarMaxMinutes: Int,
    val minShiftDuration: Int
) : Parcelable
