/*
 * Fetches the list of Absence entries from the repository's vacations call on the io context,
 * ignoring its Unit input. The list or the failure comes back through executeTask as the returned
 * Result.
 */
package com.telvinor.driver.shiftplanning.v2.usecase

import com.telvinor.driver.commons.CoroutineContextProvider
import com.telvinor.driver.commons.UseCase
import com.telvinor.driver.commons.api.availability.model.Absence
import com.telvinor.driver.commons.model.Result
import com.telvinor.driver.commons.util.executeTask
import com.telvinor.driver.shiftplanning.v2.data.IShiftPlanningRepository
import javax.inject.Inject

class LoadVacationsUseCase @Inject constructor(
    private val shiftPlanningRepository: IShiftPlanningRepository,
    private val executionContextProvider: CoroutineContextProvider
) : UseCase<Unit, List<Absence>> {
    override suspend fun execute(input: Unit): Result<List<Absence>> =
        executeTask(executionContextProvider.io) {
            // The repository list is returned as it is, with no filtering or sorting here.
            shiftPlanningRepository.getVacations()
        }
}
