package com.telvinor.driver.shiftstatus

import android.app.AlarmManager
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.telvinor.driver.DriverTestRunner
import com.telvinor.driver.R
import com.telvinor.driver.idleUntil
import com.telvinor.driver.startApp
import com.telvinor.driver.startStandInBackend
import com.telvinor.driver.stopStandInBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.threeten.bp.ZonedDateTime
import stubs.backend.Server

/**
 * The shift-start reminder: ShiftStatusPresenter hands MainActivity the reminder window below Android 12
 * (from 12 on it schedules none, which is the level these tests run on), MainActivity sets the alarm
 * through AlarmUtil, and ShiftStatusNotificationPublisher posts the reminder when the alarm fires.
 */
@RunWith(DriverTestRunner::class)
class ShiftReminderTest {
    private lateinit var server: Server
    private val context: Application get() = ApplicationProvider.getApplicationContext()
    private val alarms get() = shadowOf(context.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
    private val notifications get() = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    @Before
    fun startBackend() {
        android.provider.Settings.Global.putFloat(context.contentResolver, android.provider.Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        server = startStandInBackend()
    }

    @After
    fun stopBackend() {
        server.stopStandInBackend()
    }

    @Test
    fun theReminderAlarmPostsTheReminderWithinItsWindowAndRemovesItAfter() {
        val main = startApp()
        val shiftText = main.findViewById<TextView>(R.id.shift_timer_info_text)
        assertTrue(idleUntil { shiftText.text.toString() != main.getString(R.string.no_shift_info) })
        assertTrue(alarms.scheduledAlarms.isEmpty())

        // What the presenter passes below Android 12 for a shift starting in ten minutes.
        val start = ZonedDateTime.now().plusMinutes(10)
        main.notifyShiftStartsAt(start, start.minusMinutes(10), start.plusMinutes(10))
        val alarm = alarms.peekNextScheduledAlarm()!!
        assertEquals(start.minusMinutes(10).toEpochSecond() * 1000, alarm.triggerAtMs)
        alarms.fireAlarm(alarm)
        assertTrue(idleUntil { notifications.getNotification(123) != null })
        assertEquals(main.getString(R.string.start_shift), shadowOf(notifications.getNotification(123)).contentText.toString())

        // An alarm that fires after the window (the device slept through it) takes the reminder away.
        val started = ZonedDateTime.now().minusMinutes(30)
        main.notifyShiftStartsAt(started, started.minusMinutes(10), started.plusMinutes(10))
        alarms.fireAlarm(alarms.peekNextScheduledAlarm()!!)
        idleUntil { notifications.getNotification(123) == null }
        assertNull(notifications.getNotification(123))
    }
}
