/*
 * Replaces a vacation by deleting the one with the given id and then applying for the absence
 * carried in the input. Both calls run on the io context and are reported through a single Result.
 */
package com.telvinor.driver.shiftplanning.v2.usecase

import com.telvinor.driver.commons.CoroutineContextProvider
import com.telvinor.driver.commons.UseCase
import com.telvinor.driver.commons.model.Result
import com.telvinor.driver.commons.util.executeTask
import com.telvinor.driver.shiftplanning.v2.data.IShiftPlanningRepository
import com.telvinor.driver.shiftplanning.v2.model.UpdateVacationInput
import javax.inject.Inject

class UpdateVacationUseCase @Inject constructor(
    private val shiftPlanningRepository: IShiftPlanningRepository,
    private val executionContextProvider: CoroutineContextProvider
) : UseCase<UpdateVacationInput, Unit> {
    override suspend fun execute(input: UpdateVacationInput): Result<Unit> =
        executeTask(executionContextProvider.io) {
            // The delete runs and completes before the new application starts; if it throws,
            // applyForVacation is never called, and if the application fails, the delete has
            // already run.
            shiftPlanningRepository.deleteVacation(input.vacationId)
            shiftPlanningRepository.applyForVacation(input.absence)
        }
}
