/*
 * Drives the weekly shift-planning screen. It keeps the selected week, turns it into date ranges
 * for loading plannings and working-hours availabilities, and forwards user actions to
 * AvailabilitiesController and ShiftPlanningController. Results from both controllers reach the UI
 * only through shiftPlanningEventsData, not through return values. Config decides whether working
 * hours are requested and whether statistics are shown. The week is stored as its first day and
 * the last day is derived, so moving between weeks updates a single field.
 */
package com.telvinor.driver.shiftplanning.v2.viewModel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telvinor.driver.commons.Config
import com.telvinor.driver.commons.analytics.TrackingManager
import com.telvinor.driver.commons.analytics.UpcomingShiftScreen
import com.telvinor.driver.commons.api.availability.model.Availability
import com.telvinor.driver.commons.api.plannings.model.OpenPlanning
import com.telvinor.driver.commons.logging.ScooberLog
import com.telvinor.driver.commons.util.HistoryUtil
import com.telvinor.driver.commons.util.mediatorLiveDataOf
import com.telvinor.driver.shiftplanning.v2.controllers.AvailabilitiesController
import com.telvinor.driver.shiftplanning.v2.controllers.ShiftPlanningController
import com.telvinor.driver.shiftplanning.v2.controllers.events.ShiftPlanningLiveEvent
import com.telvinor.driver.shiftplanning.v2.model.AlterAvailabilityInput
import com.telvinor.driver.shiftplanning.v2.model.GetWorkingHoursAvailabilitiesInput
import com.telvinor.driver.shiftplanning.v2.model.LoadPlanningsInput
import org.threeten.bp.LocalDate
import org.threeten.bp.temporal.ChronoUnit
import java.util.Collections
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class ShiftPlanningViewModel @Inject constructor(
    private val availabilitiesController: AvailabilitiesController,
    private val shiftPlanningController: ShiftPlanningController,
    private val config: Config
) : ViewModel() {

    /**
     * Built from the event streams of both controllers. Property initializers run before the init
     * block, so these streams are read before either controller has received the scope.
     */
    val shiftPlanningEventsData: MediatorLiveData<ShiftPlanningLiveEvent> = mediatorLiveDataOf(
        availabilitiesController.availabilitiesControllerEvents,
        shiftPlanningController.shiftPlanningControllerEvents
    )

    init {
        // associate the ViewModel scope to the controllers
        availabilitiesController.setViewModelScope(viewModelScope)
        // Both controllers share one scope, which the lifecycle library cancels when this view
        // model is cleared.
        shiftPlanningController.setViewModelScope(viewModelScope)
    }

    /**
     * First day of the selected week; the week ends six days later.
     */
    var selectedStartDate: LocalDate = HistoryUtil.getFirstDayOfCurrentWeek()
        private set

    /**
     * Recomputed on every read. For example, a start on day 1 gives an end on day 7, so the range
     * covers seven days inclusive.
     */
    private val selectedEndDate: LocalDate
        get() = selectedStartDate.plusDays(6)

    fun acceptOpenShift(input: OpenPlanning) {
        shiftPlanningController.acceptOpenShift(input)
    }

    fun addAvailability(input: AlterAvailabilityInput) {
        availabilitiesController.addAvailability(input)
    }

    fun addSuggestedAvailability(suggestedAvailability: Availability) {
        // Positional arguments: isSuggestion = true and showProgress =
        // true.
        addAvailability(AlterAvailabilityInput(Collections.singletonList(suggestedAvailability), true, true))
    }

    /**
     * Steps back one whole week. Shifting by exactly seven days keeps selectedStartDate on the
     * same weekday that begins each week.
     */
    fun decrementWeek() {
        selectedStartDate = selectedStartDate.minus(7, ChronoUnit.DAYS)
    }

    fun getWorkingHoursAvailabilities(input: GetWorkingHoursAvailabilitiesInput) {
        shiftPlanningController.getWorkingHoursAvailabilities(input)
    }

    /**
     * Returns early, and sends no request, when the feature flag is off. Otherwise it requests the
     * selected week and passes relevantOnly through as invalidateCache, which is true by default.
     */
    fun getWorkingHoursAvailabilitiesIfRelevant(relevantOnly: Boolean = true) {
        val tag = "WorkingHours"

        if (!config.isMinimumWorkingHoursEnabled) {
            ScooberLog.d("ShiftPlanning", "User", tag, "MinimumWorkingHours feature is not enabled")
            return
        }

        getWorkingHoursAvailabilities(
            GetWorkingHoursAvailabilitiesInput(
                minimumWorkingHoursFactor = config.minimumWorkingHoursFactor,
                fromDate = this.selectedStartDate,
                toDate = this.selectedEndDate,
                invalidateCache = relevantOnly
            )
        )
    }

    /**
     * The week number is computed from the last day of the week, not the first.
     */
    fun getWeekNumber(): Int {
        return HistoryUtil.getWeekNumber(selectedEndDate)
    }

    fun incrementWeek() {
        selectedStartDate = selectedStartDate.plus(7, ChronoUnit.DAYS)
    }

    fun isCurrentWeek(): Boolean {
        return HistoryUtil.isCurrentWeek(this.selectedStartDate)
    }

    fun loadPlannings(input: LoadPlanningsInput) {
        shiftPlanningController.loadPlannings(input)
    }

    fun loadPlannings(fromDate: LocalDate, toDate: LocalDate, forceRefresh: Boolean) {
        loadPlannings(LoadPlanningsInput(fromDate, toDate, forceRefresh))
    }

    /**
     * Reloads the whole selected week through the two-argument LoadPlanningsInput constructor, so
     * any further field keeps its default.
     */
    fun reloadOpenShifts() {
        loadPlannings(LoadPlanningsInput(selectedStartDate, selectedEndDate))
    }

    fun showShiftPlanningStatistics(): Boolean {
        return config.showShiftPlanningStatistics
    }

    fun trackUpcomingShiftScreen() {
        TrackingManager.screen(UpcomingShiftScreen.SHIFT_PLANNER_OVERVIEW)
    }
}
