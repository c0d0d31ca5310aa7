/*
 * Parcelable UI state for the availability edit menu, holding visibility flags, title text, a
 * nested TimeRangeSeekBarConfig (itself Parcelable) and a selectedAvailability that may be null.
 */
package com.telvinor.driver.shiftplanning.v2.model

import android.os.Parcelable

import com.telvinor.driver.commons.api.availability.model.Availability

import kotlinx.parcelize.Parcelize

@Parcelize
data class AvailabilityMenuUiModel(
    val isAvailabilityEditLayoutVisible: Boolean,
    val isDeleteAvailabilityButtonVisible: Boolean,
    val availabilityEditTextTitle: String,
    val timeRangeSeekBarConfig: TimeRangeSeekBarConfig,
    val selectedAvailability: Availability?,
    val isNewAvailability: Boolean
) : Parcelable
