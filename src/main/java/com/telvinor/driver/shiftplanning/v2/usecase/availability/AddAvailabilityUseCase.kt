/*
 * Adds each availability in a batch through the repository, while the base class runs the calls
 * concurrently and assembles the result.
 */
package com.telvinor.driver.shiftplanning.v2.usecase.availability

import com.telvinor.driver.commons.CoroutineContextProvider
import com.telvinor.driver.commons.api.availability.model.Availability
import com.telvinor.driver.shiftplanning.v2.data.IShiftPlanningRepository
import javax.inject.Inject

class AddAvailabilityUseCase @Inject constructor(
    private val shiftPlanningRepository: IShiftPlanningRepository,
    executionContextProvider: CoroutineContextProvider
) : BaseAlterAvailabilityUseCase(executionContextProvider) {

    /**
     * The repository's returned availability becomes this entry's element in the result list.
     */
    override suspend fun onAvailabilityAlteration(availability: Availability): Availability {
        return shiftPlanningRepository.addAvailability(availability)
    }
}
