/*
 * Loads everything the shift-planning screen needs for one date range: absences, open shifts,
 * plannings and availabilities. The loads run concurrently on the IO context and are combined into
 * one ShiftPlanningDataContainer. Availabilities and open shifts are fetched only when the range
 * starts on or after a cutoff taken from HistoryUtil; otherwise they come back empty.
 * Availabilities are further merged with suggestions built from the previous week's data by
 * SuggestedAvailabilitiesMapper.
 */
package com.telvinor.driver.shiftplanning.v2.usecase

import com.telvinor.driver.commons.CoroutineContextProvider
import com.telvinor.driver.commons.UseCase
import com.telvinor.driver.commons.api.availability.model.Availability
import com.telvinor.driver.commons.api.plannings.model.OpenPlanning
import com.telvinor.driver.commons.api.plannings.model.Planning
import com.telvinor.driver.commons.api.plannings.model.ShiftPlanningDataContainer
import com.telvinor.driver.commons.model.Result
import com.telvinor.driver.commons.util.HistoryUtil
import com.telvinor.driver.commons.util.TimeUtil
import com.telvinor.driver.commons.util.executeTask
import com.telvinor.driver.shiftplanning.v2.data.IShiftPlanningRepository
import com.telvinor.driver.shiftplanning.v2.mapper.SuggestedAvailabilitiesMapper
import com.telvinor.driver.shiftplanning.v2.model.LoadPlanningsInput
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import javax.inject.Inject

open class LoadPlanningsUseCase @Inject constructor(
    private val shiftPlanningRepository: IShiftPlanningRepository,
    private val executionContextProvider: CoroutineContextProvider,
    private val suggestedAvailabilitiesMapper: SuggestedAvailabilitiesMapper
) : UseCase<LoadPlanningsInput, ShiftPlanningDataContainer> {

    override suspend fun execute(input: LoadPlanningsInput): Result<ShiftPlanningDataContainer> {
        return executeTask(executionContextProvider.io) {
            // This must finish before getAbsences is launched, so the absence fetch reads fresh
            // data when the input asks for invalidation.
            invalidateCachedAbsencesIfRequested(input)

            val deferredAbsences = async { shiftPlanningRepository.getAbsences() }
            val deferredOpenShifts = async { requestOpenPlannings(input) }
            val deferredPlannings = async { getPlannings(input) }
            // This runs in the executeTask scope while the three fetches above are still in
            // flight, and it launches its own child fetches in that scope.
            val availabilities = getAvailabilities(this, input)

            // Each await suspends until its fetch is done; a failure in any of them fails the
            // whole task.
            return@executeTask ShiftPlanningDataContainer(
                vacations = deferredAbsences.await().toMutableList(),
                availabilities = availabilities.toMutableList(),
                openShifts = deferredOpenShifts.await().toMutableList(),
                shiftPlannings = deferredPlannings.await().toMutableList(),
                fromDate = input.fromDate,
                toDate = input.toDate
            )
        }
    }

    private suspend fun getAvailabilities(scope: CoroutineScope, input: LoadPlanningsInput): List<Availability> {
        return if (shouldRequestAvailabilities(input)) {
            requestAvailabilities(scope, input)
        } else emptyList()
    }

    /**
     * Fetches the current range and the previous week's range in parallel, then passes both to the
     * mapper with the previous week's open shifts.
     */
    private suspend fun requestAvailabilities(scope: CoroutineScope, input: LoadPlanningsInput): List<Availability> {
        // normal availabilities
        val deferredAvailabilities = scope.async {
            shiftPlanningRepository.getAvailabilities(
                from = input.formattedFromDate,
                to = input.formattedToDate
            )
        }

        // suggested availabilities
        val lastWeeksInput = input.minusWeeks(1L)
        val fromDate = lastWeeksInput.formattedFromDate
        val toDate = lastWeeksInput.formattedToDate
        val deferredSuggestedAvailabilities = scope.async {
            shiftPlanningRepository.getAvailabilities(
                from = fromDate,
                to = toDate
            )
        }
        // The previous week's availabilities are awaited here, so the open-shift fetch below
        // starts only after they arrive.
        val suggestedAvailabilities = convertLastWeeksAvailabilityDateToCurrentWeek(deferredSuggestedAvailabilities.await())
        val deferredSuggestedOpenShifts = scope.async {
            shiftPlanningRepository.getOpenShifts(
                from = fromDate,
                to = toDate
            )
        }

        return suggestedAvailabilitiesMapper.map(
            argumentSet = SuggestedAvailabilitiesMapper.ArgumentsSet(
                suggestedAvailabilitiesFromAvailability = suggestedAvailabilities,
                openShifts = deferredSuggestedOpenShifts.await(),
                availabilities = deferredAvailabilities.await()
            )
        )
    }

    /**
     * Moves each availability forward seven days, so a Monday entry lands on the following Monday.
     */
    private fun convertLastWeeksAvailabilityDateToCurrentWeek(list: List<Availability>): List<Availability> {
        val newList = ArrayList<Availability>(list.size)

        list.forEach { availability ->
            val newAvailabilityFrom = TimeUtil.convertDateOrTimeZoneToLocalDate(availability.from)?.plusWeeks(1)
            // The end date is taken from toWithTimeZone when it is set, and from to otherwise.
            val availabilityTo = availability.toWithTimeZone
                ?: availability.to
            val newAvailabilityTo = TimeUtil.convertDateOrTimeZoneToLocalDate(availabilityTo)?.plusWeeks(1)
            // apply changes the given Availability in place and returns it. The new list holds the
            // same objects as the input list, now carrying shifted dates.
            val copyAvailability = availability.apply {
                // If a date cannot be converted, the original string is kept unchanged, not
                // shifted.
                from = newAvailabilityFrom?.let { TimeUtil.getShortDate(it) } ?: availability.from
                to = newAvailabilityTo?.let { TimeUtil.getShortDate(it) } ?: availability.to
            }
            newList.add(copyAvailability)
        }
        return newList
    }

    internal suspend fun getPlannings(input: LoadPlanningsInput): List<Planning> {
        return shiftPlanningRepository.getPlannings(input.formattedFromDate, input.formattedToDate)
    }

    internal suspend fun invalidateCachedAbsencesIfRequested(input: LoadPlanningsInput) {
        if (input.invalidateCache) shiftPlanningRepository.invalidateCachedAbsences()
    }

    /**
     * True when fromDate is on or after the earliest availability date; a range starting exactly
     * on that date still requests availabilities.
     */
    private fun shouldRequestAvailabilities(input: LoadPlanningsInput) = !input.fromDate.isBefore(HistoryUtil.getEarliestDateToShowAvailability())
    private fun shouldRequestOpenPlannings(input: LoadPlanningsInput) = !input.fromDate.isBefore(HistoryUtil.getEarliestDateToShowOpenShifts())

    /**
     * Applies the same on-or-after rule against the open-shift cutoff, and returns an empty list
     * when the range starts earlier.
     */
    internal suspend fun requestOpenPlannings(input: LoadPlanningsInput): List<OpenPlanning> {
        return if (shouldRequestOpenPlannings(input)) {
            shiftPlanningRepository.getOpenShifts(
                from = input.formattedFromDate,
                to = input.formattedToDate
            )
        } else emptyList()
    }
}
