/*
 * Builds the working-hours banner UI model for a week. The status alone picks the background
 * colour, text style, hour text and info icon. BLUE gives the info colour, bold text, a formatted
 * minute count and no icon. YELLOW and RED give warning or error colours, normal text, no hour
 * text and an icon. The main text is delegated to WeeklyAvailabilitiesBannerTextHelper with the
 * status, the week and the input's from and to dates. The class and map are open, so map can be
 * overridden.
 */
package com.telvinor.driver.shiftplanning.v2.mapper

import android.graphics.Typeface
import com.telvinor.driver.commons.api.availability.model.WorkingHoursStatus
import com.telvinor.driver.commons.api.availability.model.WorkingHoursStatus.*
import com.telvinor.driver.commons.util.ResourceUtil
import com.telvinor.driver.commons.util.getFormattedDurationFromMinutes
import com.telvinor.driver.shiftplanning.R
import com.telvinor.driver.shiftplanning.v2.model.GetWorkingHoursAvailabilitiesInput
import com.telvinor.driver.shiftplanning.v2.model.WorkingHoursBannerUiModel
import com.telvinor.driver.shiftplanning.v2.model.WorkingWeek
import com.telvinor.driver.shiftplanning.v2.utils.WeeklyAvailabilitiesBannerTextHelper
import org.threeten.bp.LocalDate
import javax.inject.Inject

open class WorkingHoursBannerUiModelMapper @Inject constructor(
    private val weeklyAvailabilitiesBannerTextHelper: WeeklyAvailabilitiesBannerTextHelper
) {
    /**
     * The when is exhaustive over the three statuses; the chosen colour resource id is then
     * resolved to a colour int through ResourceUtil.getColor.
     */
    private fun getBannerBackgroundColor(status: WorkingHoursStatus): Int =
        when (status) {
            BLUE -> R.color.minimum_working_hours_info_background
            YELLOW -> R.color.minimum_working_hours_warning_background
            RED -> R.color.minimum_working_hours_error_background
        }.let(ResourceUtil::getColor)

    private fun getWeeklyAvailabilitiesText(
        status: WorkingHoursStatus,
        week: WorkingWeek,
        fromDate: LocalDate,
        toDate: LocalDate
    ) = weeklyAvailabilitiesBannerTextHelper.getWeeklyAvailabilitiesText(
        status,
        week,
        fromDate,
        toDate
    )

    /**
     * Only BLUE is bold; YELLOW and RED fall through to NORMAL.
     */
    private fun getWeeklyAvailabilitiesTextStyle(status: WorkingHoursStatus): Int = when (status) {
        BLUE -> Typeface.BOLD
        else -> Typeface.NORMAL
    }

    /**
     * Only BLUE formats its requiredOrEnteredMinutes into a duration string; any other status
     * yields null.
     */
    private fun getWeeklyAvailabilityHoursText(status: WorkingHoursStatus) = when (status) {
        BLUE -> ResourceUtil.getResources().getFormattedDurationFromMinutes(
            status.requiredOrEnteredMinutes
        )
        else -> null
    }

    /**
     * True for YELLOW and RED, the same statuses that get normal text and no hour text.
     */
    private fun shouldShowInfoIcon(status: WorkingHoursStatus) = status != BLUE

    /**
     * Arguments are positional, so their order must match the WorkingHoursBannerUiModel
     * constructor: colour, style, text, hours text, icon flag.
     */
    open fun map(
        input: GetWorkingHoursAvailabilitiesInput,
        workingWeek: WorkingWeek,
        workingHoursStatus: WorkingHoursStatus
    ) = WorkingHoursBannerUiModel(
        getBannerBackgroundColor(workingHoursStatus),
        getWeeklyAvailabilitiesTextStyle(workingHoursStatus),
        getWeeklyAvailabilitiesText(workingHoursStatus, workingWeek, input.fromDate, input.toDate),
        getWeeklyAvailabilityHoursText(workingHoursStatus),
        shouldShowInfoIcon(workingHoursStatus)
    )
}
