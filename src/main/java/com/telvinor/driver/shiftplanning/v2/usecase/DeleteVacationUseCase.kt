/*
 * Deletes a vacation by passing only input.vacationId to the repository's deleteVacation inside
 * executeTask on the provider's io context. The caller gets the Result<Unit> that executeTask
 * builds, and the id is forwarded unchecked.
 */
package com.telvinor.driver.shiftplanning.v2.usecase

import com.telvinor.driver.commons.CoroutineContextProvider
import com.telvinor.driver.commons.UseCase
import com.telvinor.driver.commons.model.Result
import com.telvinor.driver.commons.util.executeTask
import com.telvinor.driver.shiftplanning.v2.data.IShiftPlanningRepository
import com.telvinor.driver.shiftplanning.v2.model.DeleteVacationInput
import javax.inject.Inject

class DeleteVacationUseCase @Inject constructor(
    private val shiftPlanningRepository: IShiftPlanningRepository,
    private val executionContextProvider: CoroutineContextProvider
) : UseCase<DeleteVacationInput, Unit> {
    override suspend fun execute(input: DeleteVacationInput): Result<Unit> =
        executeTask(executionContextProvider.io) {
            shiftPlanningRepository.deleteVacation(input.vacationId)
        }
}
