/*
 * Schedules an exact, device-waking alarm that fires a broadcast Intent at a given zoned
 * date-time. The public overload logs the request, wraps the Intent in a broadcast PendingIntent
 * and converts the date to epoch milliseconds before the private overload hands it to
 * AlarmManager.
 */
package com.telvinor.driver.util

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import com.telvinor.driver.commons.logging.ScooberLog
import com.telvinor.driver.commons.notification.NotificationHelper

import org.threeten.bp.ZonedDateTime

object AlarmUtil {
    fun setAlarm(context: Context, alarmDate: ZonedDateTime, intent: Intent) {
        val classNameString = intent.component?.className
        ScooberLog.d(
            "Util", "User", "SetAlarm",
            "SetAlarm -> time: $alarmDate || class: $classNameString"
        )

        // Request code 0 is fixed, so an Intent that matches one scheduled earlier reuses that
        // PendingIntent, and FLAG_UPDATE_CURRENT replaces its extras; the alarm then moves to the
        // new time.
        val alarmIntent = PendingIntent.getBroadcast(
            /*context =*/ context,
            /*requestCode =*/ 0,
            /*intent =*/ intent,
            /*flags =*/ NotificationHelper.getPendingIntentFlagCompat(
            PendingIntent.FLAG_UPDATE_CURRENT, true
        )
        )
        // Sub-second precision is dropped, so 10:00:00.750 becomes the whole second times 1000.
        val millis = alarmDate.toEpochSecond() * 1000

        setAlarm(context, millis, alarmIntent)
    }

    /**
     * Despite its name, delayMillis is an absolute epoch time, because RTC_WAKEUP reads it as
     * wall-clock time.
     */
    private fun setAlarm(context: Context, delayMillis: Long, intent: PendingIntent) {
        val alarmMgr = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

        alarmMgr.setExact(AlarmManager.RTC_WAKEUP, delayMillis, intent)
    }
}
