/*
 * Builds the banner text shown for weekly availabilities from a working-hours status.
 * getWeeklyAvailabilitiesText derives the week number of the selected end date and of the week
 * after it. For BLUE it returns a plain "entered" message; for other statuses it delegates to
 * getTextForYellowOrRedWorkingHoursStatus. That method compares the working week with the selected
 * dates to choose one of three message variants. It passes the formatted duration, plus a week
 * number only in the generic case, to getFormattedWarningMessage. All resource lookups go through
 * ResourceUtil statically, so the class holds no state.
 */
package com.telvinor.driver.shiftplanning.v2.utils

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import com.telvinor.driver.commons.api.availability.model.WorkingHoursStatus
import com.telvinor.driver.commons.util.HistoryUtil
import com.telvinor.driver.commons.util.ResourceUtil
import com.telvinor.driver.commons.util.getFormattedDurationFromMinutes
import com.telvinor.driver.localization.R
import com.telvinor.driver.shiftplanning.v2.model.WorkingWeek
import org.threeten.bp.LocalDate
import javax.inject.Inject

class WeeklyAvailabilitiesBannerTextHelper @Inject constructor() {
    private fun geMwhWeekWarningResId(workingHoursStatus: WorkingHoursStatus) =
        if (workingHoursStatus == WorkingHoursStatus.YELLOW) R.string.mwh_week_warning_yellow
        else R.string.mwh_week_warning_red

    private fun getFormattedWarningMessage(
        messageResId: Int,
        amountString: String,
        weekNumberString: String
    ): CharSequence {
        // The week number is empty only for the current-week and next-week variants, whose strings
        // take just the amount argument.
        val message = if (weekNumberString.isEmpty()) {
            ResourceUtil.getString(messageResId, amountString)
        } else {
            ResourceUtil.getString(messageResId, amountString, weekNumberString)
        }
        val formattedMessage = SpannableString(message)

        // Bolds the first occurrence of the amount inside the formatted message, spanning
        // amountString.length characters from its index.
        formattedMessage.setSpan(
            StyleSpan(Typeface.BOLD),
            formattedMessage.indexOf(amountString),
            formattedMessage.indexOf(amountString) + amountString.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        return formattedMessage
    }

    private fun getMwhNextWeekWarningResId(workingHoursStatus: WorkingHoursStatus) =
        if (workingHoursStatus == WorkingHoursStatus.YELLOW) R.string.mwh_next_week_warning_yellow
        else R.string.mwh_next_week_warning_red


    private fun getNextWeekWarningResId(workingHoursStatus: WorkingHoursStatus) =
        if (workingHoursStatus == WorkingHoursStatus.YELLOW) R.string.mwh_current_week_warning_yellow
        else R.string.mwh_current_week_warning_red

    private fun getTextForBlueWorkingHoursStatus(selectedEndDateCurrentWeekNumber: Int): String {
        val currentSelectedWeekNumber = selectedEndDateCurrentWeekNumber.toString()

        return ResourceUtil.getString(R.string.mwh_entered_availabilities, currentSelectedWeekNumber)
    }

    private fun getTextForYellowOrRedWorkingHoursStatus(
        workingHoursStatus: WorkingHoursStatus,
        workingWeek: WorkingWeek,
        selectedStartDate: LocalDate,
        selectedEndDateCurrentWeekNumber: Int,
        selectedEndDateNextWeekNumber: Int
    ): String {
        // The rendered duration is both the first format argument and the text that gets bolded.
        val amount = ResourceUtil.getResources().getFormattedDurationFromMinutes(
            workingHoursStatus.requiredOrEnteredMinutes
        )
        val isCurrentWeek = HistoryUtil.isCurrentWeek(selectedStartDate)
        val messageResId: Int
        var weekNumber = ""

        // Example: a selection starting in the current week whose working week equals the week
        // after the end date gets the current-week variant without a week number. A later
        // selection whose working week equals the end date's week gets the next-week variant.
        // Anything else names the week explicitly.
        when {
            isCurrentWeek && workingWeek.weekNumber == selectedEndDateNextWeekNumber -> {
                messageResId = getNextWeekWarningResId(workingHoursStatus)
            }

            !isCurrentWeek && selectedStartDate >= HistoryUtil.getFirstDayOfCurrentWeek() &&
                    workingWeek.weekNumber == selectedEndDateCurrentWeekNumber -> {
                messageResId = getMwhNextWeekWarningResId(workingHoursStatus)
            }

            else -> {
                weekNumber = workingWeek.weekNumber.toString()
                messageResId = geMwhWeekWarningResId(workingHoursStatus)
            }
        }

        return getFormattedWarningMessage(messageResId, amount, weekNumber).toString()
    }

    fun getWeeklyAvailabilitiesText(
        workingHoursStatus: WorkingHoursStatus,
        workingWeek: WorkingWeek,
        selectedStartDate: LocalDate,
        selectedEndDate: LocalDate
    ): String {
        // Both week numbers derive from the end date, so a range spanning several weeks is judged
        // by its last week.
        val currentWeekNumber = HistoryUtil.getWeekNumber(selectedEndDate)
        val nextWeekDate = selectedEndDate.plusWeeks(1)
        val nextWeekNumber = HistoryUtil.getWeekNumber(nextWeekDate)

        return when (workingHoursStatus) {
            // Every status other than BLUE takes the warning path, where any non-YELLOW status
            // gets the red strings.
            WorkingHoursStatus.BLUE -> getTextForBlueWorkingHoursStatus(currentWeekNumber)
            else -> getTextForYellowOrRedWorkingHoursStatus(
                workingHoursStatus,
                workingWeek,
                selectedStartDate,
                currentWeekNumber,
                nextWeekNumber
            )
        }
    }
}
