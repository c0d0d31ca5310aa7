/*
 * A single global entry point that forwards screens, events, user ids and user properties to
 * whichever AnalyticsTracking was last passed to init. Until init runs, every call is silently
 * dropped through the null-safe calls, so init must come first.
 */
package com.telvinor.driver.commons.analytics

import android.os.Bundle

import com.telvinor.driver.commons.model.Driver

object TrackingManager
{
    private var analyticsTracking: AnalyticsTracking? = null

    fun init(analyticsTracking: AnalyticsTracking)
    {
        TrackingManager.analyticsTracking = analyticsTracking
    }

    fun screen(screen: AnalyticsScreen)
    {
        analyticsTracking?.trackScreen(screen)
    }

    fun event(event: AnalyticsEvent, parameters: Bundle)
    {
        analyticsTracking?.trackEvent(event, parameters)
    }

    fun setUserId(userId: String)
    {
        // Empty or whitespace-only ids are ignored and never reach the tracker.
        if (userId.isBlank())
        {
            return
        }
        analyticsTracking?.setUserId(userId)
    }

    fun userProperty(key: String, value: String)
    {
        analyticsTracking?.setUserProperty(key, value)
    }

    fun userProperties(driver: Driver)
    {
        analyticsTracking?.setUserProperty(driver)
    }
}
