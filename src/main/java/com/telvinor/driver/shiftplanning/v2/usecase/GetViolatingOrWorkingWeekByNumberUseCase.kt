/*
 * Fetches a WorkingWeek for a week number by calling the repository inside executeTask on the
 * provider's io context. It returns the Result that executeTask builds around that week.
 */
package com.telvinor.driver.shiftplanning.v2.usecase

import com.telvinor.driver.commons.CoroutineContextProvider
import com.telvinor.driver.commons.UseCase
import com.telvinor.driver.commons.model.Result
import com.telvinor.driver.commons.util.executeTask
import com.telvinor.driver.shiftplanning.v2.data.IShiftPlanningRepository
import com.telvinor.driver.shiftplanning.v2.model.GetViolatingOrWorkingWeekByNumberInput
import com.telvinor.driver.shiftplanning.v2.model.WorkingWeek
import javax.inject.Inject

open class GetViolatingOrWorkingWeekByNumberUseCase @Inject constructor(
    private val shiftPlanningRepository: IShiftPlanningRepository,
    private val executionContextProvider: CoroutineContextProvider
) : UseCase<GetViolatingOrWorkingWeekByNumberInput, WorkingWeek> {
    override suspend fun execute(input: GetViolatingOrWorkingWeekByNumberInput): Result<WorkingWeek> =
        executeTask(executionContextProvider.io) {
            // Both input values are forwarded unchanged, so the repository alone decides how the
            // factor chooses between a violating week and a working week.
            shiftPlanningRepository.getViolatingOrWorkingWeekByNumber(
                input.weekNumber,
                input.minimumWorkingHoursFactor
            )
        }
}
