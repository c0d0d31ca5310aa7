/*
 * Accepts an open shift by passing the planning's from and to values to the repository's
 * acceptShift. The call runs through executeTask on the provider's io context, and the Result it
 * builds is handed back to the caller.
 */
package com.telvinor.driver.shiftplanning.v2.usecase

import com.telvinor.driver.commons.CoroutineContextProvider
import com.telvinor.driver.commons.UseCase
import com.telvinor.driver.commons.api.plannings.model.OpenPlanning
import com.telvinor.driver.commons.model.Result
import com.telvinor.driver.commons.util.executeTask
import com.telvinor.driver.shiftplanning.v2.data.IShiftPlanningRepository
import javax.inject.Inject

open class AcceptOpenShiftUseCase @Inject constructor(
    private val shiftPlanningRepository: IShiftPlanningRepository,
    private val executionContextProvider: CoroutineContextProvider
) : UseCase<OpenPlanning, Any> {
    override suspend fun execute(planning: OpenPlanning): Result<Any> =
        executeTask(executionContextProvider.io) {
            // Each requireNotNull throws IllegalArgumentException inside the task block if its
            // bound is null, so the repository is never reached without both bounds.
            shiftPlanningRepository.acceptShift(
                requireNotNull(planning.from),
                requireNotNull(planning.to)
            )
        }
}
