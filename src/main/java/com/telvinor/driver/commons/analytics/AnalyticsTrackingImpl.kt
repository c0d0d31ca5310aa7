/*
 * Routes all tracking calls to FirebaseTracker and keeps its collection switch in step with the
 * tracking status. On creation it launches a collector on the application scope for the supplier's
 * status flow, then emits the stored preference through the supplier, so the first status comes
 * from preferences. Each status reaching the collector updates both the consent property and
 * collection enablement. The other methods forward straight to the tracker, some after a debug
 * log.
 */
package com.telvinor.driver.commons.analytics

import android.os.Bundle
import com.telvinor.driver.commons.analytics.google.FirebaseTracker
import com.telvinor.driver.commons.logging.ScooberLog
import com.telvinor.driver.commons.model.Driver
import com.telvinor.driver.commons.persistence.PreferencesManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Class For Tracking all events related to Analytics Tracking
 */
class AnalyticsTrackingImpl(
    applicationScope: CoroutineScope,
    private val preferencesManager: PreferencesManager,
    private val firebaseTracker: FirebaseTracker,
    private val analyticsTrackingStatusSupplier: AnalyticsTrackingStatusSupplier
) : AnalyticsTracking {

    init {
        // The collector is started before the initial emit because the shared flow keeps no
        // replay, so a status emitted with no subscriber is dropped.
        applicationScope.launch {
            observeAnalyticsTrackingStatusUpdates()
        }
        emitInitialAnalyticsTrackingStatusFromPreferences()
    }

    private fun emitInitialAnalyticsTrackingStatusFromPreferences() {
        val isTrackingAnalytics = preferencesManager.isAnalyticsTrackingEnabled
        analyticsTrackingStatusSupplier.emit(
            isTrackingAnalytics,
            AnalyticsTrackingSource.PREFERENCES_INITIAL_SETTING
        )
    }

    private suspend fun observeAnalyticsTrackingStatusUpdates() {
        // A SharedFlow never completes, so this suspends until the application scope is cancelled,
        // and the source is dropped so that only the flag is applied.
        analyticsTrackingStatusSupplier.analyticsTrackingStatusFlow
            .map { it.isTrackingAnalytics }
            .collect { isTrackingAnalytics ->
                firebaseTracker.apply {
                    updateConsentUserProperty(isTrackingAnalytics)
                    setAnalyticsCollectionEnabled(isTrackingAnalytics)
                }
            }
    }

    override fun setUserId(userId: String) {
        firebaseTracker.setUserId(userId)
    }

    override fun setUserProperty(key: String, value: String) {
        ScooberLog.d(
            "Commons",
            "User",
            "UserProperties",
            "key:$key, value:$value"
        )
        firebaseTracker.setUserProperty(key, value)
    }

    override fun trackEvent(event: AnalyticsEvent, parameters: Bundle) {
        ScooberLog.d(
            "Commons",
            "User",
            "AnalyticsTracking",
            "event = ${event.eventName}, parameters = $parameters"
        )
        firebaseTracker.trackEvent(event.eventName, parameters)
    }

    override fun trackScreen(screen: AnalyticsScreen) {
        firebaseTracker.recordScreenView(screen)
    }

    override fun setUserProperty(driver: Driver) {
        firebaseTracker.setUserProperty(driver)
    }
}
