package com.telvinor.driver.shiftplanning.v2.usecase.availability

import com.telvinor.driver.commons.CoroutineContextProvider
import com.telvinor.driver.commons.UseCase
import com.telvinor.driver.commons.api.availability.model.Availability
import com.telvinor.driver.commons.model.Result
import com.telvinor.driver.commons.util.executeTask
import com.telvinor.driver.shiftplanning.v2.data.IShiftPlanningRepository
import javax.inject.Inject

/**
 * Deletes a single availability rather than a batch, calling the repository once inside
 * executeTask on the IO context.
 */
class DeleteAvailabilityUseCase @Inject constructor(
    private val shiftPlanningRepository: IShiftPlanningRepository,
    private val executionContextProvider: CoroutineContextProvider
) : UseCase<Availability, Boolean> {

    override suspend fun execute(arg: Availability): Result<Boolean> {
        return executeTask(executionContextProvider.io) {
            // The Boolean comes straight from the repository and is not checked here.
            shiftPlanningRepository.deleteAvailability(arg)
        }
    }
}
