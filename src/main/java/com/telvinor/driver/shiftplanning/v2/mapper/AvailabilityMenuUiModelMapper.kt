/*
 * Builds the UI model for the availability add or edit menu from a list of availabilities, a
 * selected index and two flags. map looks up the selected entry, or none for index -1. It turns
 * that entry's start and end into a seek bar range and joins that range with the seek bar limits
 * and minimum shift duration read from PreferencesManager. It also picks an add or edit title. The
 * finished model is passed to ScooberLog.d together with all inputs before it is returned.
 */
package com.telvinor.driver.shiftplanning.v2.mapper

import com.telvinor.driver.commons.api.availability.model.Availability
import com.telvinor.driver.commons.logging.ScooberLog
import com.telvinor.driver.commons.persistence.PreferencesManager
import com.telvinor.driver.commons.util.ResourceUtil
import com.telvinor.driver.localization.R
import com.telvinor.driver.shiftplanning.v2.model.AvailabilityMenuUiModel
import com.telvinor.driver.shiftplanning.v2.model.TimeRangeSeekBarConfig
import com.telvinor.driver.shiftplanning.view.TimeRangeSeekbar
import org.threeten.bp.LocalTime
import javax.inject.Inject

class AvailabilityMenuUiModelMapper @Inject constructor(
    private val preferencesManager: PreferencesManager
) {
    private companion object {
        /**
         * Sentinel index meaning nothing is selected; every other value is used directly as a list
         * index.
         */
        private const val AVAILABILITY_WAS_NOT_SELECTED = -1
    }

    private fun getAvailabilityEditTextTitle(isNewAvailability: Boolean): String {
        val stringRes =
            if (isNewAvailability) R.string.add_availability
            else R.string.edit_availability
        return ResourceUtil.getString(stringRes)
    }

    private fun getSelectedAvailability(
        selectedAvailabilityIndex: Int,
        list: ArrayList<Availability>
    ): Availability? = when (selectedAvailabilityIndex) {
        // Only -1 gives null, so callers must pass either -1 or an index inside the list, or the
        // lookup throws IndexOutOfBoundsException.
        AVAILABILITY_WAS_NOT_SELECTED -> null
        else -> list[selectedAvailabilityIndex]
    }

    private fun getTimeRangeForAvailability(availability: Availability): TimeRangeSeekbar.TimeRange {
        // LocalTime.of throws DateTimeException for an hour outside 0-23 or a minute outside 0-59;
        // for example, fromHour 9 and fromMinute 30 become 09:30.
        val lowerBonMinimum = LocalTime.of(availability.fromHour, availability.fromMinute)
        val upperBound = LocalTime.of(availability.toHour, availability.toMinute)
        return TimeRangeSeekbar.TimeRange(lowerBonMinimum, upperBound)
    }

    private fun getTimeRangeSeekBarConfig(availability: Availability?): TimeRangeSeekBarConfig {
        // With no selected availability the range is null, while the limits and minimum duration
        // from preferences are still passed.
        val selectedRange = availability?.let { getTimeRangeForAvailability(availability) }
        return TimeRangeSeekBarConfig(
            selectedRange,
            preferencesManager.timeRangeSeekbarMinMinutes,
            preferencesManager.timeRangeSeekbarMaxMinutes,
            preferencesManager.minShiftDuration
        )
    }

    fun map(
        availabilities: ArrayList<Availability>,
        selectedAvailabilityIndex: Int,
        canEdit: Boolean,
        newAvailability: Boolean
    ): AvailabilityMenuUiModel {
        val selectedAvailability =
            getSelectedAvailability(selectedAvailabilityIndex, availabilities)

        // For example, canEdit true with newAvailability true gives false, so this flag is true
        // only for an existing entry the user may edit.
        val canEditExistingAvailability = canEdit && !newAvailability

        val output = AvailabilityMenuUiModel(
            canEdit,
            canEditExistingAvailability,
            getAvailabilityEditTextTitle(newAvailability),
            getTimeRangeSeekBarConfig(selectedAvailability),
            selectedAvailability,
            newAvailability
        )

        ScooberLog.d(
            "ShiftPlanning",
            "User",
            "AvailabilityMapper",
            "Output: $output, " +
                    "input: selectedAvailabilityIndex = $selectedAvailabilityIndex," +
                    "canEdit = $canEdit, newAvailability = $newAvailability, " +
                    "availabilities = $availabilities"
        )

        return output
    }
}
