package com.telvinor.driver.notification.notificationhandler.strategies

import dagger.Lazy
import android.content.Context
import com.google.firebase.messaging.RemoteMessage
import com.telvinor.driver.commons.logging.ScooberLog
import com.telvinor.driver.commons.notification.ForegroundRemoteMessageView
import com.telvinor.driver.commons.notification.NotificationHelper
import com.telvinor.driver.commons.notification.hasActiveJobs
import com.telvinor.driver.commons.notification.toNotificationPayload
import com.telvinor.driver.commons.persistence.SettingsPreferences
import com.telvinor.driver.commons.suppliers.ForegroundViewType
import com.telvinor.driver.commons.suppliers.RemoteMessageInputSupplier
import com.telvinor.driver.sidemenu.SideMenuItem
import com.telvinor.driver.util.ApplicationLifecycleObserver

abstract class LifecycleAwareNotificationHandlingStrategy constructor(
    private val context: Context,
    private val notificationHelper: Lazy<NotificationHelper>,

    private val remoteMessageInputSupplier: Lazy<RemoteMessageInputSupplier>,
    private val applicationLifecycleObserver: ApplicationLifecycleObserver,
    private val settingsPreferences: Lazy<SettingsPreferences>
) : NotificationHandlingStrategy() {

    /**
     * Each subclass fixes one notification id for all of its messages and the side menu item that
     * a tap opens.
     */
    abstract val notificationId: Int
    abstract val navDestination: SideMenuItem

    private fun handleRemoteMessage(
        title: String?,
        body: String?,
        type: String?,
        hasOngoingJobs: Boolean
    ) {
        // Title and body are both required; if either is null the message is only logged, with no
        // dialog and no system notification.
        if (body != null && title != null) {
            // In the foreground the message goes to an in-app dialog. In the background a system
            // notification is posted instead.
            if (applicationLifecycleObserver.isApplicationForeground) {
                // The dialog text joins title and body with ". ", so "A" and "B" become "A. B".
                handleAppIsInForeground("$title. $body", type, hasOngoingJobs)
            } else {
                handleAppIsInBackground(title, body)
            }
        } else {
            ScooberLog.w("Notification", "Error", "NotificationStrategy",
                "Skip showing message due to missing params, title = $title, body=$body")
        }
    }

    protected open fun handleAppIsInForeground(text: String, type: String?, hasOngoingJobs: Boolean) =
        remoteMessageInputSupplier.get().emitForegroundViewType(ForegroundViewType.DialogOldJobList(
            ForegroundRemoteMessageView.InputModel(text, !settingsPreferences.get().isSoundFilterEnabled())
        ))

    /**
     * Every background message of one strategy is posted with the same notificationId.
     */
    private fun handleAppIsInBackground(title: String, body: String) =
        notificationHelper.get().showNotification(getMenuPendingIntent(context, navDestination), title, body, notificationId)


    override fun handleNotification(remoteMessage: RemoteMessage) {
        val notificationPayload = remoteMessage.toNotificationPayload()

        handleRemoteMessage(
            notificationPayload.title,
            notificationPayload.body,
            notificationPayload.type,
            remoteMessage.hasActiveJobs()
        )
    }
}
