/*
 * Turns emit calls into AnalyticsTrackingStatus values and passes them through debounce with a one
 * second delay on the application scope. It then publishes what comes out on a shared flow.
 * Through @Singleton, one instance and so one flow is shared by every caller of emit and every
 * collector.
 */
package com.telvinor.driver.commons.analytics

import com.telvinor.driver.commons.logging.ScooberLog
import com.telvinor.driver.commons.util.debounce
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import javax.inject.Inject

/**
 * Class to provide Analytics Tracking Status
 */
@Singleton
open class AnalyticsTrackingStatusSupplier @Inject constructor(
    private val applicationScope: CoroutineScope
) {

    /**
     * Created with no replay and no buffer, so emit suspends until current subscribers take the
     * value, and values sent with no subscribers are lost.
     */
    private val flowCollector: MutableSharedFlow<AnalyticsTrackingStatus> = MutableSharedFlow()
    private val debouncer: (AnalyticsTrackingStatus) -> Unit =
        debounce<AnalyticsTrackingStatus>(DEBOUNCING_DELAY_MILLIS, applicationScope, {
            ScooberLog.d(
                "Commons",
                "User",
                ACTION,
                "Debounced, emitting $it"
            )
            flowCollector.emit(it)
        })

    /**
     * Exposed read only, so only emit can publish to it.
     */
    open val analyticsTrackingStatusFlow: SharedFlow<AnalyticsTrackingStatus>
        get() = flowCollector

    open fun emit(isTrackingAnalytics: Boolean, source: AnalyticsTrackingSource) {
        emitWithDebouncing(
            AnalyticsTrackingStatus(isTrackingAnalytics, source)
        )
    }

    private fun emitWithDebouncing(analyticsTrackingStatus: AnalyticsTrackingStatus) {
        ScooberLog.d(
            "Commons",
            "User",
            ACTION,
            "Emit is called for isTracingAnalytics =  $analyticsTrackingStatus, debouncing..."
        )
        debouncer.invoke(analyticsTrackingStatus)
    }

    private companion object {
        private const val DEBOUNCING_DELAY_MILLIS: Long = 1000L
        private const val ACTION = "AnalyticsTracking"
    }
}
