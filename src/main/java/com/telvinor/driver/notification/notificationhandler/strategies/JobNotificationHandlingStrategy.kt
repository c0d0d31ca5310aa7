/*
 * Handles legacy job notifications built from the message data. It first logs the parsed
 * notification as JSON, then does nothing further when the remote delivery flow flag is enabled.
 * Otherwise it emits an in-app dialog view when the app is in the foreground and a subscriber is
 * active, or else posts a system notification that opens the main activity.
 */
package com.telvinor.driver.notification.notificationhandler.strategies

import android.content.Context

import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.telvinor.driver.commons.Config
import com.telvinor.driver.commons.logging.ScooberLog
import com.telvinor.driver.commons.notification.ForegroundRemoteMessageView
import com.telvinor.driver.commons.notification.JobNotification
import com.telvinor.driver.commons.notification.constructContentContext
import com.telvinor.driver.commons.notification.shouldPlaySound
import com.telvinor.driver.commons.notification.show
import com.telvinor.driver.commons.persistence.SettingsPreferences
import com.telvinor.driver.commons.suppliers.ForegroundViewType
import com.telvinor.driver.commons.suppliers.RemoteMessageInputSupplier
import com.telvinor.driver.util.ApplicationLifecycleObserver
import com.telvinor.driver.view.activity.MainActivity
import javax.inject.Inject

/**
 * This strategy can handle notifications of job notification category
 */
internal class JobNotificationHandlingStrategy @Inject constructor(
    private val context: Context,
    private val applicationLifecycleObserver: ApplicationLifecycleObserver,
    private val remoteMessageInputSupplier: RemoteMessageInputSupplier,
    private val settingsPreferences: SettingsPreferences,
    private val remoteConfig: Config
) : NotificationHandlingStrategy() {

    override fun handleNotification(remoteMessage: RemoteMessage){
        val jobNotification = JobNotification(remoteMessage.data)
        ScooberLog.d(
            "Notification",
            "User",
            ACTION,
            Gson().toJson(jobNotification)
        )
        // This value is read before the branch so the foreground check below can combine it with
        // the lifecycle state; both must be true for the in-app path.
        val isAnySubscriptionActive: Boolean =
            remoteMessageInputSupplier.hasActiveSubscriptions
        if (!remoteConfig.isDeliveryFlowEnabled) {
            when {
                applicationLifecycleObserver.isApplicationForeground
                        && isAnySubscriptionActive -> {
                    // The dialog input carries the text built from the notification, the sound
                    // choice from the saved settings and the notification itself, so listeners get
                    // everything they need without parsing the payload again.
                    remoteMessageInputSupplier.emitForegroundViewType(
                        ForegroundViewType.DialogOldJobList(
                            ForegroundRemoteMessageView.InputModel(
                                contentText = jobNotification.constructContentContext(context),
                                playSound = jobNotification.shouldPlaySound(settingsPreferences),
                                jobNotification = jobNotification
                            )
                        )
                    )
                }
                else -> {
                    // Reached when the app is in the background or nothing is subscribed to
                    // foreground views, so the driver still sees the message.
                    sendNotification(jobNotification)
                }
            }
        }
    }

    private fun sendNotification(jobNotification: JobNotification) {
        ScooberLog.d(
            "Notification",
            "User",
            ACTION,
            "sendNotification > jobNotification: $jobNotification"
        )
        jobNotification.show(
            context,
            MainActivity.newIntent(context),
            settingsPreferences
        )
    }

    private companion object {
        const val ACTION = "JobNotification"
    }
}
