/*
 * Runs shift-planning use cases on a coroutine scope supplied from outside and reports every
 * outcome as an event on one MutableLiveData. Loading plannings wraps the call in progress-on and
 * progress-off events, then posts the loaded data or an error message. Accepting an open shift
 * posts an acceptance event or an error message. Availability is fetched for the given week and
 * then for the following week, and after either a success or an error each fetch looks up the week
 * and posts a show-banner or hide-banner event. setViewModelScope must be called before any public
 * method, because each of them launches on viewModelScope.
 */
package com.telvinor.driver.shiftplanning.v2.controllers

import dagger.Lazy
import androidx.lifecycle.MutableLiveData
import com.telvinor.driver.commons.api.availability.model.WorkingHoursStatus
import com.telvinor.driver.commons.api.plannings.model.OpenPlanning
import com.telvinor.driver.commons.api.plannings.model.ShiftPlanningDataContainer
import com.telvinor.driver.commons.logging.ScooberLog
import com.telvinor.driver.commons.model.Result
import com.telvinor.driver.commons.util.HistoryUtil
import com.telvinor.driver.commons.util.WorkingHoursUtil
import com.telvinor.driver.shiftplanning.v2.controllers.events.ShiftPlanningControllerEvent
import com.telvinor.driver.shiftplanning.v2.mapper.WorkingHoursBannerUiModelMapper
import com.telvinor.driver.shiftplanning.v2.model.GetViolatingOrWorkingWeekByNumberInput
import com.telvinor.driver.shiftplanning.v2.model.GetWorkingHoursAvailabilitiesInput
import com.telvinor.driver.shiftplanning.v2.model.LoadPlanningsInput
import com.telvinor.driver.shiftplanning.v2.model.WorkingWeek
import com.telvinor.driver.shiftplanning.v2.usecase.AcceptOpenShiftUseCase
import com.telvinor.driver.shiftplanning.v2.usecase.GetViolatingOrWorkingWeekByNumberUseCase
import com.telvinor.driver.shiftplanning.v2.usecase.GetWorkingHoursAvailabilitiesUseCase
import com.telvinor.driver.shiftplanning.v2.usecase.LoadPlanningsUseCase
import com.telvinor.driver.shiftplanning.v2.utils.ErrorMessageHelper
import kotlinx.coroutines.launch
import javax.inject.Inject

class ShiftPlanningController @Inject constructor(
    private val loadPlanningsUseCase: LoadPlanningsUseCase,
    private val acceptOpenShiftUseCase: AcceptOpenShiftUseCase,
    private val getWorkingHoursAvailabilitiesUseCase: GetWorkingHoursAvailabilitiesUseCase,
    private val getViolatingOrWorkingWeekUseCase: GetViolatingOrWorkingWeekByNumberUseCase,
    private val workingHoursBannerUiModelMapper: Lazy<WorkingHoursBannerUiModelMapper>,
    private val errorMessageHelper: Lazy<ErrorMessageHelper>
) : ViewModelScopeOwner() {
    /**
     * Posts use setValue, which LiveData allows only on the main thread, so the supplied scope
     * must resume its coroutines there.
     */
    val shiftPlanningControllerEvents = MutableLiveData<ShiftPlanningControllerEvent>()

    fun getWorkingHoursAvailabilities(input: GetWorkingHoursAvailabilitiesInput) {
        // Both fetches run one after the other in the same coroutine, so the banner event for the
        // given week is posted before the one for the following week.
        viewModelScope.launch{
            fetchWorkingHoursAvailabilities(input)

            // Also fetch the following week.
            val nextInput = input.copy(
                firstDayOfTheWeek = input.firstDayOfTheWeek.plusWeeks(1),
                lastDayOfTheWeek = input.lastDayOfTheWeek.plusWeeks(1),
                invalidateCache = false
            )
            // The second request always sends invalidateCache = false, whatever the caller passed;
            // a range from day 3 to day 9 becomes day 10 to day 16.
            fetchWorkingHoursAvailabilities(nextInput)
        }
    }

    fun loadPlannings(input: LoadPlanningsInput) {
        viewModelScope.launch {
            showProgress(true)
            val result = loadPlanningsUseCase.execute(input)
            // Progress is switched off before the result is checked, so the success path and the
            // error path both end with the progress view hidden.
            showProgress(false)
            when (result) {
                is Result.Success -> notifyPlanningsLoaded(result.data)
                is Result.Error -> showErrorMessage(result.error)
            }
        }
    }

    fun acceptOpenShift(input: OpenPlanning) {
        viewModelScope.launch{
            // Unlike loadPlannings, no progress events are posted around this call.
            when (val result = acceptOpenShiftUseCase.execute(input)) {
                is Result.Success -> notifyOpenShiftAccepted()
                is Result.Error -> showErrorMessage(result.error)
            }
        }
    }

    private suspend fun fetchWorkingHoursAvailabilities(input: GetWorkingHoursAvailabilitiesInput) {
        // The banner lookup runs on both branches; the error branch only logs first, so a failed
        // availability request still produces a banner or error event.
        when (val result = getWorkingHoursAvailabilitiesUseCase.execute(input)) {
            is Result.Success -> getWorkingHoursBannerState(input)
            is Result.Error -> fallbackToLookingUpForBannerStateInCacheOnError(result.error, input)
        }
    }

    private suspend fun getWorkingHoursBannerState(input: GetWorkingHoursAvailabilitiesInput) {
        ScooberLog.i(
            "ShiftPlanning",
            "User",
            ACTION,
            "GetWorkingHoursBannerState, input = $input"
        )

        // The lookup depends only on selectedWeek and the factor, not on the input's date range,
        // which the copy for the following week changes.
        val getViolatingWeekInput = GetViolatingOrWorkingWeekByNumberInput(
            input.selectedWeek,
            input.minimumWorkingHoursFactor
        )

        when (val result = getViolatingOrWorkingWeekUseCase.execute(getViolatingWeekInput)) {
            is Result.Success -> updateWorkingHoursBanner(result.data, input)
            is Result.Error -> showErrorMessage(result.error)
        }
    }

    private suspend fun fallbackToLookingUpForBannerStateInCacheOnError(error: Exception, input: GetWorkingHoursAvailabilitiesInput) {
        ScooberLog.e(
            "ShiftPlanning",
            "Server",
            ACTION,
            "Fallback for LookingUpForBanner failed",
            error
        )

        getWorkingHoursBannerState(input)
    }

    private fun updateWorkingHoursBanner(workingWeek: WorkingWeek, input: GetWorkingHoursAvailabilitiesInput) {
        ScooberLog.i(
            "ShiftPlanning",
            "User",
            ACTION,
            "UpdateWorkingHoursBanner, workingWeek = $workingWeek, input = $input"
        )

        val warningStatus = WorkingHoursUtil.getRequiredAvailabilityMinutesStatus(
            workingWeek.workingHours,
            input.minimumWorkingHoursFactor
        )

        // The banner is hidden only if the status is neither RED nor YELLOW and at least one of
        // these holds: the week has no payload, it lies in the past, it is the current week, or it
        // starts more than two weeks ahead.
        val event = if (shouldHideWorkingHoursBanner(workingWeek, input, warningStatus)) {
            ShiftPlanningControllerEvent.HideWorkingHoursBanner
        } else {
            ShiftPlanningControllerEvent.ShowWorkingHoursBanner(
                workingHoursBannerUiModelMapper.get().map(input, workingWeek, warningStatus)
            )
        }

        shiftPlanningControllerEvents.value = event
    }

    private fun shouldHideWorkingHoursBanner(
        workingWeek: WorkingWeek,
        input: GetWorkingHoursAvailabilitiesInput,
        warningStatus: WorkingHoursStatus
    ): Boolean {
        // If the current week starts on day 1, a fromDate of day 15 gives day 1, which is not
        // greater, so the banner is shown; day 22 gives day 8, so it is hidden.
        return warningStatus != WorkingHoursStatus.RED && warningStatus != WorkingHoursStatus.YELLOW &&
                (!WorkingWeek.hasPayload(workingWeek) ||
                input.fromDate < HistoryUtil.getFirstDayOfCurrentWeek() ||
                HistoryUtil.isCurrentWeek(input.fromDate) ||
                input.fromDate.minusWeeks(2) > HistoryUtil.getFirstDayOfCurrentWeek())
    }

    private fun notifyPlanningsLoaded(shiftPlanningData: ShiftPlanningDataContainer) {
        // The container is initialised before it is posted, so observers only ever receive it
        // after initPlanningTimes has run.
        shiftPlanningData.initPlanningTimes()
        shiftPlanningControllerEvents.value =
            ShiftPlanningControllerEvent.PlanningsLoaded(shiftPlanningData)
    }

    private fun notifyOpenShiftAccepted() {
        shiftPlanningControllerEvents.value = ShiftPlanningControllerEvent.OpenShiftAccepted
    }

    private fun showProgress(show: Boolean) {
        shiftPlanningControllerEvents.value = ShiftPlanningControllerEvent.UpdateProgressView(show)
    }

    private fun showErrorMessage(error: Exception) {
        ScooberLog.e(
            "ShiftPlanning",
            "Server",
            ACTION,
            "Getting shiftplanning data failed",
            error
        )

        // The helper is Lazy, so it is created on the first error; the banner mapper is likewise
        // created on the first shown banner.
        val errorMessage = errorMessageHelper.get().getErrorMessage(error)
        shiftPlanningControllerEvents.value =
            ShiftPlanningControllerEvent.ShowErrorMessage(errorMessage)
    }

    private companion object {
        /**
         * Action tag shared by every log call in this controller.
         */
        private const val ACTION = "ShiftPlanningData"
    }
}
