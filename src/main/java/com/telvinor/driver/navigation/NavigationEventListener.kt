/*
 * Callbacks across one navigation session: route calculation, start, remaining time or distance
 * updates, route changes, arrival, abort, and routing errors carrying the Navigator's RouteStatus.
 */
package com.telvinor.driver.navigation

import com.google.android.libraries.navigation.Navigator
import com.telvinor.driver.commons.model.Job

interface NavigationEventListener {
    fun onRouteCalculationStarted(job: Job)
    fun onRouteCalculated(routeInfo: RouteInfo)
    fun onNavigationStarted(job: Job)
    fun onRemainingTimeOrDistanceChanged(routeInfo: RouteInfo)
    fun onRouteChanged()
    fun onArrived(job: Job)
    fun onAborted()
    fun onRoutingError(routeStatus: Navigator.RouteStatus)
}
