/*
 * Builds the figures shown for the current and the next week from shift-planning client calls and
 * hands each result to the view as a statistics container. getShiftplanningStatistics is the entry
 * point: it sets the monthly section's visibility from a remote toggle, computes both seven-day
 * ranges and starts two independent requests. The current week uses working hours alone, while the
 * next week zips availabilities with working hours and builds its container in updateNextWeekView.
 * Both subscriptions are added to the compositeDisposable shared through BasePresenter, and
 * failures from either go to checkForNetworkError.
 */
package com.telvinor.driver.shiftplanning.presenter

import com.telvinor.driver.commons.Config
import com.telvinor.driver.commons.api.availability.model.WorkingHours
import com.telvinor.driver.commons.api.plannings.model.ShiftPlanningStatisticsDataContainer
import com.telvinor.driver.commons.config.FeatureToggleService
import com.telvinor.driver.commons.config.RemoteToggle
import com.telvinor.driver.commons.ui.BasePresenter
import com.telvinor.driver.commons.util.HistoryUtil
import com.telvinor.driver.commons.util.ResourceUtil
import com.telvinor.driver.commons.util.TimeUtil
import com.telvinor.driver.localization.R
import com.telvinor.driver.shiftplanning.ShiftPlanningClient
import com.telvinor.driver.shiftplanning.contracts.ShiftPlanningStatisticsContract.ShiftPlanningStatisticsViewContract
import io.reactivex.Single
import java.math.BigDecimal
import java.util.Locale
import org.threeten.bp.LocalDate

internal class ShiftPlanningStatisticsPresenter(
    shiftPlanningStatisticsView: ShiftPlanningStatisticsViewContract,
    private val config: Config,
    private val shiftPlanningClient: ShiftPlanningClient,
    private val featureToggleService: FeatureToggleService
) : BasePresenter<ShiftPlanningStatisticsViewContract>(shiftPlanningStatisticsView) {

    // Minutes still to be entered: weekly minimum scaled by the configured factor, minus minutes already paid
    private fun getSuggestedAvailabilitiesInput(workingHours: WorkingHours): Int {
        // Scaling happens in BigDecimal so a fractional factor keeps its precision, and toInt then
        // truncates. Example: factor 1.2 and 40 hours gives 2400 × 1.2 = 2880; minus 600 paid
        // minutes gives 2280. The result goes negative once paid minutes exceed the scaled
        // minimum.
        val totalMin = config.minimumWorkingHoursFactor
            .multiply(BigDecimal.valueOf((workingHours.minHoursPerWeek * 60).toLong()))

        return totalMin.subtract(BigDecimal.valueOf(workingHours.paidMinutes.toLong())).toInt()
    }

    /**
     * This compares against the unscaled weekly minimum, not the factored one. Example: 600 paid
     * plus 1800 entered makes 2400, which meets 40 × 60, so the result is true.
     */
    private fun isPositiveColourIndicator(workingHours: WorkingHours) =
        workingHours.paidMinutes + workingHours.enteredAvailabilitiesMinutes >= workingHours.minHoursPerWeek * 60

    private fun requestShiftplanningCurrentWeekStatistics(
        startDate: LocalDate,
        endDate: LocalDate
    ) {

        // This pattern is used for both ends of the range, which the map joins as "start - end"
        // without the week title that the next week's label carries.
        val dateFormatted = "MMM dd"

        val startWeekDate = TimeUtil.getFormattedDate(startDate, dateFormatted)
        val endWeekDate = TimeUtil.getFormattedDate(endDate, dateFormatted)

        // The week number and the year that week belongs to both come from the start date.
        val weekNumber = HistoryUtil.getWeekNumber(startDate).toString()
        val year = HistoryUtil.getWeekYear(startDate).toString()

        val workingHours = shiftPlanningClient.getWorkingHours(year, weekNumber)

        compositeDisposable.add(
            workingHours
                .doOnSubscribe { view.showProgress() }
                .map { response ->
                    val calculatedWeek = String.format(Locale.getDefault(), "%s - %s", startWeekDate, endWeekDate)
                    val currentMinutes = response.paidMinutes
                    val totalMin = response.minHoursPerWeek * 60
                    // The target is the plain weekly minimum in minutes, and the colour flag is
                    // fixed to true, so current-week figures get no threshold check.
                    ShiftPlanningStatisticsDataContainer(
                        calculatedWeek,
                        currentMinutes,
                        totalMin,
                        true
                    )
                }.subscribe({
                    view.showShiftplanningCurrentWeekStatistics(it)
                }, {
                    checkForNetworkError(it)
                })
        )
    }

    private fun requestShiftplanningNextWeekStatistics(
        startDate: LocalDate,
        endDate: LocalDate
    ) {
        val weekNumber = HistoryUtil.getWeekNumber(startDate).toString()
        val year = HistoryUtil.getWeekYear(startDate).toString()

        // Both requests target the next week, but the working-hours week number comes from
        // startDate only.
        val calendarRequest = shiftPlanningClient.getAvailabilities(startDate, endDate)
        val workingHoursRequest = shiftPlanningClient.getWorkingHours(year, weekNumber)

        compositeDisposable.add(
            // Replace the entered minutes with the total duration of the loaded availabilities
            Single.zip(calendarRequest, workingHoursRequest, { availabilities, workingHours ->
                val durationMin = HistoryUtil.getDurationInMinutes(availabilities)
                workingHours.copy(enteredAvailabilitiesMinutes = durationMin)
            }).doFinally {
                // Runs after both success and failure, so progress clears even if either zipped
                // request errors.
                hideProgressOnUiThread()
            }.subscribe({ workingHours ->
                updateNextWeekView(workingHours, startDate, endDate, weekNumber)
            }, {
                checkForNetworkError(it)
            })
        )
    }

    private fun updateNextWeekView(
        workingHours: WorkingHours,
        startDate: LocalDate,
        endDate: LocalDate,
        weekNumber: String
    ) {
        val dateFormatted = "MMM dd"

        val startWeekDate = TimeUtil.getFormattedDate(startDate, dateFormatted)
        val endWeekDate = TimeUtil.getFormattedDate(endDate, dateFormatted)

        val currentWeekTitle = ResourceUtil.getString(R.string.shift_planning_week_title, weekNumber)
        val calculatedWeek = String.format(Locale.getDefault(), "%s, %s - %s", currentWeekTitle, startWeekDate, endWeekDate)
        // For the next week the displayed value is the entered availability total, whereas the
        // current week shows paid minutes.
        val currentMinutes = workingHours.enteredAvailabilitiesMinutes
        // This target may be negative or truncated, as getSuggestedAvailabilitiesInput explains.
        val suggestedAvailabilitiesInput = getSuggestedAvailabilitiesInput(workingHours)
        val positiveColourIndicator = isPositiveColourIndicator(workingHours)
        val nextWeekContainer = ShiftPlanningStatisticsDataContainer(
            calculatedWeek,
            currentMinutes,
            suggestedAvailabilitiesInput,
            positiveColourIndicator
        )

        view.showShiftplanningNextWeekStatistics(nextWeekContainer)
    }

    fun getShiftplanningStatistics() {
        // Set synchronously before any request, so the monthly section does not wait on network
        // results.
        view.setMonthlyStatisticsVisible(featureToggleService.getToggleValue(RemoteToggle.ShiftPlanningMonthlyStatistics))

        val firstDayOfWeek = HistoryUtil.getFirstDayOfCurrentWeek()
        // Adding six days gives an inclusive seven-day span; for example, a week starting on a
        // Monday ends on Sunday.
        val lastDayOfWeek = firstDayOfWeek.plusDays(6)
        requestShiftplanningCurrentWeekStatistics(firstDayOfWeek, lastDayOfWeek)

        // Deriving next week from this week's start keeps both ranges aligned to the same week
        // boundary.
        val firstDayOfNextWeek = firstDayOfWeek.plusWeeks(1)
        val lastDayOfNextWeek = firstDayOfNextWeek.plusDays(6)
        requestShiftplanningNextWeekStatistics(firstDayOfNextWeek, lastDayOfNextWeek)
    }
}
