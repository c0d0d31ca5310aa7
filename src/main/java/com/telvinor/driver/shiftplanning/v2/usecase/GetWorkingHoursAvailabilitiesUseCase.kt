/*
 * Loads the working-hours figures for the week after the one in the input and stores them through
 * the repository. execute runs on the io context, builds a WorkingWeek with
 * requestWorkingHoursAvailabilitiesForTheNextWeek, and then passes it to cacheWorkingWeekResult,
 * so the cache is written only after both reads finish. The two repository reads run as async
 * children of the caller's scope. The entered-availabilities minutes in the hours result are
 * replaced by the total computed from the fetched availabilities.
 */
package com.telvinor.driver.shiftplanning.v2.usecase

import com.telvinor.driver.commons.CoroutineContextProvider
import com.telvinor.driver.commons.UseCase
import com.telvinor.driver.commons.model.Result
import com.telvinor.driver.commons.util.executeTask
import com.telvinor.driver.commons.util.getFormattedDate
import com.telvinor.driver.commons.util.HistoryUtil
import com.telvinor.driver.shiftplanning.v2.data.IShiftPlanningRepository
import com.telvinor.driver.shiftplanning.v2.model.GetWorkingHoursAvailabilitiesInput
import com.telvinor.driver.shiftplanning.v2.model.WorkingWeek
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import javax.inject.Inject

open class GetWorkingHoursAvailabilitiesUseCase @Inject constructor(
    private val shiftPlanningRepository: IShiftPlanningRepository,
    private val executionContextProvider: CoroutineContextProvider
) : UseCase<GetWorkingHoursAvailabilitiesInput, Unit> {

    suspend fun cacheWorkingWeekResult(week: WorkingWeek) {
        shiftPlanningRepository.cacheWorkingWeek(week)
    }

    override suspend fun execute(input: GetWorkingHoursAvailabilitiesInput): Result<Unit> {
        return executeTask(executionContextProvider.io) {
            val workingWeek = requestWorkingHoursAvailabilitiesForTheNextWeek(this, input)
            cacheWorkingWeekResult(workingWeek)
        }
    }

    suspend fun requestWorkingHoursAvailabilitiesForTheNextWeek(
        scope: CoroutineScope,
        input: GetWorkingHoursAvailabilitiesInput
    ): WorkingWeek {

        // Both bounds move forward by exactly one week, so an input running from day 3 to day 9
        // gives day 10 to day 16.
        val startDate = input.firstDayOfTheWeek.plusWeeks(1L)
        val endDate = input.lastDayOfTheWeek.plusWeeks(1L)
        // The week number and the year that week belongs to both come from the shifted start date.
        val weekNumber = HistoryUtil.getWeekNumber(startDate!!)
        val weekYear = HistoryUtil.getWeekYear(startDate)

        // Availabilities and weekly working hours of the next week are loaded in parallel
        val deferredAvailabilities = scope.async {
            shiftPlanningRepository.getAvailabilities(
                startDate.getFormattedDate("yyyy-MM-dd"),
                endDate.getFormattedDate("yyyy-MM-dd")
            )
        }

        val deferredWorkingHours = scope.async {
            shiftPlanningRepository.getWeeklyWorkingHours(weekYear.toString(), weekNumber.toString())
        }

        // The availabilities must be awaited before the copy below, because their duration fills
        // enteredAvailabilitiesMinutes; an exception from either async child is rethrown at its
        // await.
        val availabilities = deferredAvailabilities.await()
        val workingHours =
            deferredWorkingHours.await().let {
                it.copy(enteredAvailabilitiesMinutes = HistoryUtil.getDurationInMinutes(availabilities))
            }
        // The returned week number is the one derived from the shifted start date, not from the
        // input week.
        return WorkingWeek(weekNumber, workingHours)
    }
}
