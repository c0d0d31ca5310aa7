/*
 * Follows one navigation session at a time and logs its progress. onNavigationStarted must come
 * first: it clears earlier state, records the job and converts the configured minute threshold to
 * milliseconds. Until then, time, route-change and arrival events are ignored. An ETA is logged
 * only when it moves past that threshold from the last accepted ETA. Arrival during a session, or
 * any abort, clears the session again.
 */
package com.telvinor.driver.navigation

import javax.inject.Inject

import com.google.android.libraries.navigation.Navigator
import com.telvinor.driver.commons.Config
import com.telvinor.driver.commons.logging.ScooberLog
import com.telvinor.driver.commons.model.Job
import com.telvinor.driver.commons.util.TimeUtil
import kotlin.math.abs

class NavigationTracker @Inject constructor(private val config: Config) : NavigationEventListener {

    private var currentJob: Job? = null
    /**
     * The baseline for the threshold check; reset sets it to 0, so the first update of a session
     * is compared against 0.
     */
    private var lastUploadedETA: Long = 0
    /**
     * Not cleared by reset; each onNavigationStarted recomputes it from config.
     */
    private var minEtaDifferenceToUploadMillis: Int = 0
    /**
     * Records whether this session's first onRouteChanged has already been skipped; it stays set
     * until reset.
     */
    private var isRouteChangeReceived = false

    private fun reset() {
        currentJob = null
        lastUploadedETA = 0
        isRouteChangeReceived = false
    }

    /**
     * No-op: route calculation does not change the tracked state.
     */
    override fun onRouteCalculationStarted(job: Job) {
    }

    override fun onRouteCalculated(routeInfo: RouteInfo) {
    }

    override fun onNavigationStarted(activeJob: Job) {
        reset()

        currentJob = activeJob
        val etaMinuteDifferenceToNotify = config.etaMinuteDifferenceToNotify
        // For example, a configured 3 minutes gives 3 * 60 * 1000 = 180000 ms. This is Int
        // arithmetic, so values above about 35791 minutes overflow.
        minEtaDifferenceToUploadMillis = etaMinuteDifferenceToNotify * SECONDS_IN_MINUTE * MILLIS_IN_SECOND

        ScooberLog.v(
            "Navigation", "User", ACTION, "onStarted > " +
                    "minEtaDifferenceToUploadMinutes: $etaMinuteDifferenceToNotify"
        )
    }

    override fun onRemainingTimeOrDistanceChanged(routeInfo: RouteInfo) {
        if (currentJob == null) {
            ScooberLog.v(
                "Navigation",
                "User",
                ACTION,
                "onRemainingTimeOrDistanceChanged > current job is null, ignoring"
            )
            return
        }
        // The comparison is strict, so a move of exactly the threshold is ignored. With a
        // threshold of 180000, a last ETA of 1000000 and a new ETA of 1180001, the update is
        // accepted; 1180000 is not.
        if (abs((routeInfo.newETA - lastUploadedETA).toDouble()) > minEtaDifferenceToUploadMillis) {
            ScooberLog.v(
                "Navigation",
                "User",
                ACTION,
                "onRemainingTimeOrDistanceChanged > Uploading new ETA: ${TimeUtil.getFormattedTime(routeInfo.newETA)}"
            )
            // Only accepted updates move the baseline, so small drifts accumulate until together
            // they pass the threshold.
            lastUploadedETA = routeInfo.newETA
        }
    }

    override fun onRouteChanged() {
        if (currentJob == null) {
            ScooberLog.v(
                "Navigation",
                "User",
                ACTION,
                "onRouteChanged > current job is null, ignoring"
            )
            return
        }

        // Because the flag is cleared only by reset, exactly one route change per session is
        // skipped; later ones are logged as warnings.
        if (!isRouteChangeReceived) {
            ScooberLog.v(
                "Navigation",
                "User",
                ACTION,
                "onRouteChanged > ignoring first route change event as it is always " +
                        "called right after navigation is started."
            )
            isRouteChangeReceived = true
            return
        }

        ScooberLog.w(
            "Navigation",
            "Error",
            ACTION,
            "onRouteChanged: the driver's route changed"
        )
    }

    override fun onArrived(job: Job) {
        // The job argument is not compared with currentJob, so any arrival during an active
        // session ends it.
        if (currentJob == null) {
            ScooberLog.w(
                "Navigation",
                "Error",
                ACTION,
                "onArrived > current job is null, ignoring"
            )
            return
        }
        ScooberLog.v(
            "Navigation",
            "User",
            ACTION,
            "onArrived"
        )
        reset()
    }

    override fun onAborted() {
        ScooberLog.v(
            "Navigation",
            "User",
            ACTION,
            "onAborted"
        )
        // Unlike onArrived, this resets even when no session is active.
        reset()
    }

    /**
     * No-op: routing errors do not change the tracked state.
     */
    override fun onRoutingError(routeStatus: Navigator.RouteStatus) {
    }

    companion object {

        private const val ACTION = "NavigationTracker"

        private const val MILLIS_IN_SECOND = 1000

        private const val SECONDS_IN_MINUTE = 60
    }
}
