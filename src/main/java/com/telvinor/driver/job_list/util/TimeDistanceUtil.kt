/*
 * Converts an estimated UTC time string to local time and wraps it in FormattedEstimatedTime. The
 * device setting read through the context picks 24-hour or 12-hour format.
 */
package com.telvinor.driver.job_list.util

import android.content.Context
import android.text.format.DateFormat
import com.telvinor.driver.commons.util.TimeUtil
import com.telvinor.driver.job_list.ui.mapper.FormattedEstimatedTime

fun formatEstimatedTime(estimatedTime: String, context: Context): FormattedEstimatedTime = FormattedEstimatedTime(
    TimeUtil.formatUTCDateAndTimeToLocalTime(
        estimatedTime,
        use24HoursFormat = DateFormat.is24HourFormat(context)
    )
)
