/*
 * Saves a batch of availabilities, adding those not yet stored and editing the rest, with
 * concurrency and error handling supplied by the base class.
 */
package com.telvinor.driver.shiftplanning.v2.usecase.availability

import com.telvinor.driver.commons.CoroutineContextProvider
import com.telvinor.driver.commons.api.availability.model.Availability
import com.telvinor.driver.shiftplanning.v2.data.IShiftPlanningRepository
import javax.inject.Inject

class EditAvailabilityUseCase @Inject constructor(
    private val shiftPlanningRepository: IShiftPlanningRepository,
    executionContextProvider: CoroutineContextProvider
) : BaseAlterAvailabilityUseCase(executionContextProvider) {

    private fun isNewAvailability(availability: Availability): Boolean {
        // Both a null id and an empty id count as new.
        return availability.id.isNullOrEmpty()
    }

    override suspend fun onAvailabilityAlteration(availability: Availability): Availability {
        return when {
            // For example, an item with id "" or null is added, and any other id is sent to
            // editAvailability.
            isNewAvailability(availability) -> shiftPlanningRepository.addAvailability(availability)
            else -> shiftPlanningRepository.editAvailability(availability)
        }
    }
}
