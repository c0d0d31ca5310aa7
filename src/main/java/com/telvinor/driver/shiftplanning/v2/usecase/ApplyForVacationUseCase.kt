/*
 * Submits a vacation by handing input.vacation to the repository's applyForVacation inside
 * executeTask on the provider's io context. The Result<Unit> returned to the caller is the one
 * executeTask builds, and the vacation is passed on without any checks here.
 */
package com.telvinor.driver.shiftplanning.v2.usecase

import com.telvinor.driver.commons.CoroutineContextProvider
import com.telvinor.driver.commons.UseCase
import com.telvinor.driver.commons.model.Result
import com.telvinor.driver.commons.util.executeTask
import com.telvinor.driver.shiftplanning.v2.data.IShiftPlanningRepository
import com.telvinor.driver.shiftplanning.v2.model.ApplyForVacationInput
import javax.inject.Inject

class ApplyForVacationUseCase @Inject constructor(
    private val shiftPlanningRepository: IShiftPlanningRepository,
    private val executionContextProvider: CoroutineContextProvider
) : UseCase<ApplyForVacationInput, Unit> {
    override suspend fun execute(input: ApplyForVacationInput): Result<Unit> =
        executeTask(executionContextProvider.io) {
            shiftPlanningRepository.applyForVacation(input.vacation)
        }
}
