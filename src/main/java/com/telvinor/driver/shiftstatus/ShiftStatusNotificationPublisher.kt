/*
 * Receives a broadcast and posts the shift reminder notification only while the current time is
 * inside the notify/dismiss window carried in the intent. newIntent packs the notification text
 * and both times into an intent addressed to this receiver, and onReceive reads them back. A
 * broadcast arriving outside the window removes the notification instead. A process-wide last
 * notify time stops a second post for the same notify time.
 */
package com.telvinor.driver.shiftstatus

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.telvinor.driver.commons.logging.ScooberLog
import com.telvinor.driver.commons.notification.removeShiftReminderNotification
import com.telvinor.driver.commons.notification.showShiftReminderNotification
import com.telvinor.driver.util.IntentUtil
import com.telvinor.driver.view.activity.MainActivity
import org.threeten.bp.ZonedDateTime

/**
 * Shows the shift reminder notification when triggered between its notify and dismiss time.
 */
class ShiftStatusNotificationPublisher : BroadcastReceiver() {
    companion object {

        private const val ACTION = "ShiftStatus"
        private const val KEY_NOTIFICATION_TEXT = "KEY_NOTIFICATION_TEXT"
        private const val KEY_NOTIFY_TIME = "KEY_NOTIFY_TIME"
        private const val KEY_DISMISS_TIME = "KEY_DISMISS_TIME"

        /**
         * Kept in the companion, so it is shared by every receiver instance and lasts only as long
         * as the process; it starts null, so the first broadcast in a process is never treated as
         * a repeat.
         */
        private var lastNotifyTime: ZonedDateTime? = null

        @JvmStatic
        fun newIntent(context: Context?, notificationText: String?,
            notifyTime: ZonedDateTime?, dismissTime: ZonedDateTime?): Intent {
            val intent = Intent(context, ShiftStatusNotificationPublisher::class.java)
            intent.putExtra(KEY_NOTIFICATION_TEXT, notificationText)
            IntentUtil.addDateToIntent(intent, notifyTime, KEY_NOTIFY_TIME)
            IntentUtil.addDateToIntent(intent, dismissTime, KEY_DISMISS_TIME)
            return intent
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        val notifyTime = IntentUtil.getDateFromIntent(intent, KEY_NOTIFY_TIME)
        val dismissTime = IntentUtil.getDateFromIntent(intent, KEY_DISMISS_TIME)
        // Without both bounds the window cannot be checked, so nothing is posted or removed.
        if (notifyTime == null || dismissTime == null) {
            ScooberLog.w(
                ACTION,
                "Error",
                "ShiftStatus",
                "Shift reminder triggered but failed to get notify and dismiss time from intent. skipping notification"
            )
            return
        }
        // A repeat broadcast carrying the same notify time (compareTo returns 0) is logged and
        // skipped instead of being posted again.
        val hasAlreadyNotified =
            lastNotifyTime != null && lastNotifyTime!!.compareTo(notifyTime) == 0
        val now = ZonedDateTime.now()
        // The window is half-open: with notify 08:50 and dismiss 09:10, a broadcast at 08:50
        // posts, but one at 09:10 exactly falls here and removes the notification.
        if (now.isBefore(notifyTime) || !now.isBefore(dismissTime)) {
            val errorMessage = "shift reminder triggered outside of desired time. Earliest: $notifyTime || latest: $dismissTime || now: $now"
            ScooberLog.e(ACTION, "Error", "ShiftStatus", errorMessage)
            context.removeShiftReminderNotification()
        } else if (!hasAlreadyNotified) {
            ScooberLog.d(ACTION, "User", "ShiftStatus", "onReceive > notifying")
            lastNotifyTime = notifyTime
            val notificationText = intent.getStringExtra(KEY_NOTIFICATION_TEXT)
            if (notificationText != null) {
                context
                    .showShiftReminderNotification(
                        MainActivity.newIntent(context), notificationText)
            }
        } else {
            ScooberLog.d(ACTION, "User", "ShiftStatus", "onReceive > already notified")
        }
    }
}
