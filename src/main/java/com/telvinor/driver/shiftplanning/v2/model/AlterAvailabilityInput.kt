/*
 * Bundles the availabilities to alter with flags for suggestion mode and for showing progress.
 */
package com.telvinor.driver.shiftplanning.v2.model

import com.telvinor.driver.commons.api.availability.model.Availability

class AlterAvailabilityInput(
    val availabilityList: List<Availability>,
    val isSuggestion: Boolean,
    val showProgress: Boolean
)
