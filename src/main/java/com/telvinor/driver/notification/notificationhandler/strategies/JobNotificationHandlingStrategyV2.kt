/*
 * Handles V2 job, shift and offer notifications on top of the lifecycle-aware base strategy.
 * Messages that arrive through FCM are dropped while the SSE connection is active, and all others
 * go to the base handling. The class overrides the base foreground hook to map the type string
 * received as body onto a foreground view type, which it emits through the lazily resolved input
 * supplier. It also fixes the navigation destination to the job list and the notification ID to
 * 6565.
 */
package com.telvinor.driver.notification.notificationhandler.strategies

import dagger.Lazy

import android.content.Context

import com.google.firebase.messaging.RemoteMessage
import com.telvinor.driver.commons.notification.NotificationHelper
import com.telvinor.driver.commons.notification.NotificationSource
import com.telvinor.driver.commons.notification.NotificationType
import com.telvinor.driver.commons.notification.getNotificationSource
import com.telvinor.driver.commons.persistence.SettingsPreferences
import com.telvinor.driver.commons.suppliers.ForegroundViewType
import com.telvinor.driver.commons.suppliers.RemoteMessageInputSupplier
import com.telvinor.driver.remotedatasource.jwtmigration.sse.SSEConnectionStatusChecker
import com.telvinor.driver.sidemenu.SideMenuItem
import com.telvinor.driver.util.ApplicationLifecycleObserver
import javax.inject.Inject

/**
 * This strategy can handle notifications of job notification category for the case of V2 based notifications.
 */
internal class JobNotificationHandlingStrategyV2 @Inject constructor(
    context: Context,
    notificationHelper: Lazy<NotificationHelper>,
    private val remoteMessageInputSupplier: Lazy<RemoteMessageInputSupplier>,
    private val connectionStatusChecker: SSEConnectionStatusChecker,
    applicationLifecycleObserver: ApplicationLifecycleObserver,
    settingsPreferences: Lazy<SettingsPreferences>
) : LifecycleAwareNotificationHandlingStrategy(
    context = context,
    notificationHelper = notificationHelper,
    remoteMessageInputSupplier = remoteMessageInputSupplier,
    applicationLifecycleObserver = applicationLifecycleObserver,
    settingsPreferences = settingsPreferences
) {

    override val navDestination: SideMenuItem
        get() = SideMenuItem.JOB_LIST
    override val notificationId: Int
        get() = 6565

    override fun handleNotification(remoteMessage: RemoteMessage) {
        // Skip FCM copies while the SSE connection already delivers these events
        if (connectionStatusChecker.isConnectionActive()
            && remoteMessage.getNotificationSource() == NotificationSource.FCM
        ) {
            return
        }

        // Messages from non-FCM sources, and messages from any source while SSE is inactive, fall
        // through to the base class handling.
        super.handleNotification(remoteMessage)
    }

    override fun handleAppIsInForeground(
        text: String,
        body: String?,
        playSound: Boolean
    ) {
        // Here the body argument is treated as the notification type string; a null body makes
        // requireNotNull throw an IllegalArgumentException instead of emitting anything.
        val type = requireNotNull(body)

        // Offer rejections produce no foreground view at all, even though the factory routes them
        // to this strategy.
        if (type == NotificationType.OFFER_REJECTED_NOTIFICATION.typeString) {
            return
        }

        val foregroundViewType = when (type) {
            NotificationType.JOB_ASSIGNED_NOTIFICATION.typeString -> ForegroundViewType.JobAssigned

            NotificationType.JOB_ASSIGNED_POOLED_NOTIFICATION.typeString -> ForegroundViewType.JobAssignedPooled

            NotificationType.JOB_REMOVED_NOTIFICATION.typeString -> ForegroundViewType.JobRemoved

            // Only the pause view carries the sound flag; every other mapped type ignores
            // playSound.
            NotificationType.SHIFT_PAUSED_NOTIFICATION.typeString -> ForegroundViewType.CourierPaused(
                playSound
            )

            NotificationType.SHIFT_RESUMED_NOTIFICATION.typeString -> ForegroundViewType.CourierUnPaused

            NotificationType.OFFER_MADE_NOTIFICATION.typeString -> ForegroundViewType.OfferMade

            NotificationType.OFFER_MADE_POOLED_NOTIFICATION.typeString -> ForegroundViewType.OfferMadePooled

            NotificationType.OFFER_SCOPE_EXPANDED_NOTIFICATION.typeString -> ForegroundViewType.OfferScopeExpanded

            NotificationType.OFFER_SCOPE_REDUCED_NOTIFICATION.typeString -> ForegroundViewType.OfferScopeReduced

            NotificationType.OFFER_REVOKED_NOTIFICATION.typeString -> ForegroundViewType.OfferRevoked

            NotificationType.OFFER_EXPIRED_NOTIFICATION.typeString -> ForegroundViewType.OfferExpired

            else -> throw IllegalArgumentException("Unsupported notification type")
        }

        // Any type string not listed above throws before reaching this emission, so only the
        // eleven mapped types emit a view.
        remoteMessageInputSupplier.get().emitForegroundViewType(foregroundViewType)
    }

}
