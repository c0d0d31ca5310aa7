/*
 * Derives the clock format from Android's 12- or 24-hour system setting.
 */
package com.telvinor.driver.remotedatasource.jwtmigration.courier_status.model

import javax.inject.Inject

import android.content.Context
import android.text.format.DateFormat

class TimeFormatImpl @Inject constructor(private val context: Context) : TimeFormat {
    /**
     * Evaluated on every read, so a change to the system setting shows up without recreating the
     * object.
     */
    override val timeFormat: TimeFormatEnum
        get() = if (DateFormat.is24HourFormat(context)) TimeFormatEnum.TIME24H else TimeFormatEnum.TIME12H
}
