package com.telvinor.driver.commons.analytics

import android.os.Bundle
import com.telvinor.driver.commons.model.Driver

/**
 * The API to track analytics events and screen views with any implementation of analytics backend
 */
interface AnalyticsTracking {

    /**
     * set user's ID  for identification
     */
    fun setUserId(userId: String)

    /**
     * set user property
     * @param key
     * @param value
     */
    fun setUserProperty(key: String, value: String)

    /**
     * Tracks an event
     * @param event
     * @param parameters custom parameters
     */
    fun trackEvent(event: AnalyticsEvent, parameters: Bundle)

    /**
     * Tracks a screen
     * @param screen
     */
    fun trackScreen(screen: AnalyticsScreen)

    /**
     * set user property
     * @param driver
     */
    fun setUserProperty(driver: Driver)
}
