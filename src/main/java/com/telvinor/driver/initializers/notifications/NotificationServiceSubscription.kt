/*
 * Restarts FCM token-driven notification registration whenever the courier's working state
 * changes, once feature toggles have been fetched. subscribe collects a combined flow on the
 * application scope; each distinct value disposes the current token stream and, if the courier is
 * working, starts a new one. Tokens, refetched when empty, are wrapped in an Argument and passed
 * to every child Subscription, and per-child failures are logged. The nested module supplies the
 * notification type array, built from remote config flags.
 */
package com.telvinor.driver.initializers.notifications

import dagger.hilt.components.SingletonComponent

import dagger.hilt.InstallIn

import dagger.Provides

import dagger.Module

import javax.inject.Inject

import com.telvinor.driver.commons.Config
import com.telvinor.driver.commons.FCMTokenManager
import com.telvinor.driver.commons.config.FeatureToggleFetchStatusSupplier
import com.telvinor.driver.commons.initializers.Subscription
import com.telvinor.driver.commons.logging.ScooberLog
import com.telvinor.driver.commons.model.Result
import com.telvinor.driver.commons.notification.NotificationType
import com.telvinor.driver.commons.util.safeExecute
import com.telvinor.driver.courierstatus.isWorking
import com.telvinor.driver.courierstatus.manager.WorkingStatusManager
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class NotificationServiceSubscription @Inject constructor(
    private val fcmTokenManager: FCMTokenManager,
    private val workingStatusManager: WorkingStatusManager,
    private val children: Set<@JvmSuppressWildcards Subscription.Child<String>>,
    private val featureToggleFetchStatusSupplier: FeatureToggleFetchStatusSupplier,
    private val remoteConfig: Config,
    private val applicationScope: CoroutineScope
) : Subscription {

    @Module
    @InstallIn(SingletonComponent::class)
    abstract class ChildInitializersContract {
        companion object {
            @Provides
            fun provideNotificationTypeArray(remoteConfig: Config): Array<NotificationType> {
                // These three types are included regardless of any config flag.
                val notificationTypes = mutableListOf(
                    NotificationType.BACK_ROUTING_NOTIFICATION,
                    NotificationType.TIPPING_NOTIFICATIONS,
                    NotificationType.READY_FOR_PICKUP,
                )

                // takeIf yields null when the flag is false, so the let block is skipped.
                remoteConfig.takeIf { it.isShiftOverviewClockOnEnabled }
                    ?.let {
                        notificationTypes.add(NotificationType.CLOCK_ON_NOTIFICATION)
                    }

                remoteConfig.takeIf { it.isDeliveryFlowEnabled }
                    ?.let {
                        notificationTypes.addAll(
                            listOf(
                                NotificationType.JOB_ASSIGNED_NOTIFICATION,
                                NotificationType.JOB_REMOVED_NOTIFICATION,
                                NotificationType.JOB_ASSIGNED_POOLED_NOTIFICATION,
                                NotificationType.OFFER_MADE_NOTIFICATION,
                                NotificationType.OFFER_REJECTED_NOTIFICATION,
                                NotificationType.OFFER_SCOPE_EXPANDED_NOTIFICATION,
                                NotificationType.OFFER_SCOPE_REDUCED_NOTIFICATION,
                                NotificationType.OFFER_REVOKED_NOTIFICATION,
                                NotificationType.OFFER_EXPIRED_NOTIFICATION,
                                NotificationType.OFFER_MADE_POOLED_NOTIFICATION,
                            )
                        )

                        // Pause and resume types need both the delivery flow and pause-resume
                        // flags; with both on and clock-on off, the array holds 3 + 10 + 2 = 15
                        // types.
                        if (it.isShiftPauseResumeEnabled) {
                            notificationTypes.addAll(
                                listOf(
                                    NotificationType.SHIFT_PAUSED_NOTIFICATION,
                                    NotificationType.SHIFT_RESUMED_NOTIFICATION,
                                )
                            )
                        }
                    }

                return notificationTypes.toTypedArray()
            }
        }
    }

    private companion object {
        /**
         * Used as the action tag in both error logs below.
         */
        private const val ACTION = "NotificationInitializer"

        private const
        val NOTIFICATION_SERVICE_QUALIFIER = "NotificationService"
    }

    /**
     * Holds the token stream from the latest registration; it is disposed before each new
     * evaluation so only the newest stream stays subscribed.
     */
    internal var tokenUpdatesDisposable: Disposable? = null
        private set

    override fun subscribe() {
        applicationScope.launch {
            // combine emits only after both flows have produced a value, and the toggle value is
            // ignored, so each emission is just isWorking of the latest status;
            // distinctUntilChanged stops a repeated status from restarting registration.
            isDeliveryFlowEnabled()
                .combine(workingStatusManager.workingStatusState) { _, status ->
                    status.isWorking()
                }
                .distinctUntilChanged()
                .collect { isAbleToLogin ->
                    tokenUpdatesDisposable?.dispose()
                    // When not working, the previous stream stays disposed and nothing new is
                    // registered.
                    if (isAbleToLogin) {
                        registerForNotifications()
                    }
                }
        }
    }

    private fun isDeliveryFlowEnabled(): Flow<Boolean> {
        // Each fetch-status emission re-reads the delivery flow flag from config at that moment.
        return featureToggleFetchStatusSupplier.getFeatureToggleFetchStatusFlow().map {
            remoteConfig.isDeliveryFlowEnabled
        }
    }

    private fun registerForNotifications() {
        // An empty token from the updates stream triggers fetchToken. The work is subscribed on
        // the io scheduler and results arrive on the main thread. An error terminates the stream,
        // so no further tokens are handled until the working status changes again.
        tokenUpdatesDisposable =
            fcmTokenManager.tokenUpdates()
                .flatMapSingle<String> { token ->
                    if (token.isEmpty()) fcmTokenManager.fetchToken()
                    else Single.just(token)
                }
                .map(::buildArgument)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::registerForNotifications, ::registerForNotificationsError)
    }

    private fun buildArgument(token: String): Subscription.Argument<String> {
        return Subscription.Argument.ArgumentBuilder<String>().argument(token).build()
    }

    /**
     * Children run one after another inside a single coroutine. A Result.Error from one child is
     * logged with that child's class name, and the loop moves on to the next child.
     */
    private fun registerForNotifications(data: Subscription.Argument<String>) {
        applicationScope.launch {
            children.forEach { subscriptionInitializer ->
                val result = safeExecute { subscriptionInitializer.initChild(data) }
                if (result is Result.Error) {
                    val className = subscriptionInitializer::class.java.simpleName
                    ScooberLog.e(
                        "Notification",
                        "Server",
                        ACTION,
                        "Subscription error while initializing $className, error = ${result.error.localizedMessage}",
                        result.error
                    )
                }
            }
        }
    }

    /**
     * Receives errors from the token stream, including fetchToken failures; by then RxJava has
     * already ended that subscription.
     */
    private fun registerForNotificationsError(error: Throwable) {
        ScooberLog.e(
            "Notification",
            "Server",
            ACTION,
            "FetchToken > error: $error",
            error
        )
    }
}
