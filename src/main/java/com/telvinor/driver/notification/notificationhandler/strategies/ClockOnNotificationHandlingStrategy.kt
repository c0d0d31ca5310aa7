/*
 * Shows a clock-on reminder as a system notification and then asks the shift notifier to refresh
 * upcoming shift data. A remote config flag gates the handling. The title and body are read from
 * the message payload, and the notification is shown only when both are present; otherwise the
 * message is logged and dropped.
 */
package com.telvinor.driver.notification.notificationhandler.strategies

import javax.inject.Inject

import javax.inject.Provider

import android.content.Context

import com.google.firebase.messaging.RemoteMessage
import com.telvinor.driver.commons.Config
import com.telvinor.driver.commons.logging.ScooberLog
import com.telvinor.driver.commons.notification.NotificationHelper
import com.telvinor.driver.commons.notification.toNotificationPayload
import com.telvinor.driver.sidemenu.SideMenuItem
import com.telvinor.driver.upcomingshift.CourierShiftUpdatesNotifier
import com.telvinor.driver.upcomingshift.ShiftOverviewEvent

/**
 * This strategy can handle notifications of clock-on reminder category
 */
internal class ClockOnNotificationHandlingStrategy @Inject constructor(
    private val context: Context,
    private val courierShiftNotifier: CourierShiftUpdatesNotifier,
    private val notificationHelper: Provider<NotificationHelper>,
    private val remoteConfig: Config
) : NotificationHandlingStrategy() {

    override fun handleNotification(remoteMessage: RemoteMessage) {

        // With the flag off, the message is ignored entirely: no notification, no log and no shift
        // refresh.
        if (!remoteConfig.isShiftOverviewClockOnEnabled) {
            return
        }

        remoteMessage
            .toNotificationPayload()
            .let {
                handleRemoteMessage(it.title, it.body)
            }
    }

    private val navDestination: SideMenuItem
        get() = SideMenuItem.JOB_LIST

    private val notificationId: Int
        get() = 7070

    private fun handleRemoteMessage(title: String?, body: String?) {
        // A null in either field skips both the notification and the refresh event, since both
        // happen inside showNotification.
        if (body != null && title != null) {
            showNotification(title, body)
        } else {
            ScooberLog.wtf(
                "Notifications",
                CATEGORY,
                ACTION,
                "Skip showing message due to missing params, title=$title, body=$body"
            )
        }
    }

    private fun showNotification(title: String, body: String) {
        notificationHelper
            .get()
            .showNotification(getMenuPendingIntent(context, navDestination), title, body, notificationId)
        // The refresh event is sent only after the notification is posted, and only on this path.
        courierShiftNotifier.notify(ShiftOverviewEvent.RefreshUpcomingShift)
    }

    companion object {
        const val CATEGORY = "ClockOnNotificationHandlingStrategy"
        const val ACTION = "NotificationReceived"
    }
}
