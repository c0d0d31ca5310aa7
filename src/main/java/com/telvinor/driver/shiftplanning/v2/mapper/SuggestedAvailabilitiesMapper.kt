/*
 * Builds the final list of availabilities by merging the user's availabilities with suggestions
 * taken from two sources. map first turns the given suggested availabilities into suggestion form.
 * It then combines them with suggestions made from open shifts, using the minimum shift duration
 * from preferences. The user's availabilities are the receiver of the last combine, and the merged
 * suggestions are its argument.
 */
package com.telvinor.driver.shiftplanning.v2.mapper

import com.telvinor.driver.commons.api.availability.model.Availability
import com.telvinor.driver.commons.api.plannings.model.OpenPlanning
import com.telvinor.driver.commons.persistence.PreferencesManager
import com.telvinor.driver.commons.util.combineDifferentTimeAndDateAvailabilities
import com.telvinor.driver.commons.util.combineNonOverlappingAvailabilities
import com.telvinor.driver.commons.util.convertAvailabilityToSuggestedAvailability
import com.telvinor.driver.commons.util.convertOpenShiftListToSuggestedAvailabilityList
import javax.inject.Inject

class SuggestedAvailabilitiesMapper @Inject constructor(
    private val preferencesManager: PreferencesManager
) {

    fun map(argumentSet: ArgumentsSet): List<Availability> {
        // The open-shift conversion reads minShiftDuration from preferences on each call, so a
        // changed preference applies on the next map.
        val cleanedSuggestedAvailabilitiesFromDateAndTime = convertAvailabilityToSuggestedAvailability(argumentSet.suggestedAvailabilitiesFromAvailability).combineDifferentTimeAndDateAvailabilities(
            convertOpenShiftListToSuggestedAvailabilityList(
                argumentSet.openShifts,
                preferencesManager.minShiftDuration
            )
        )
        return argumentSet.availabilities.combineNonOverlappingAvailabilities(
            cleanedSuggestedAvailabilitiesFromDateAndTime
        )
    }

    /**
     * Groups map's three inputs: suggestion seeds, open shifts, and the user's current
     * availabilities.
     */
    data class ArgumentsSet(
        val suggestedAvailabilitiesFromAvailability: List<Availability>,
        val openShifts: List<OpenPlanning>,
        val availabilities: List<Availability>
    )
}
