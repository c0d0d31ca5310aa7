/*
 * Contract for screens, whose screenName fills the screen_name parameter of job list events.
 */
package com.telvinor.driver.commons.analytics

interface AnalyticsScreen {
    val screenName: String
}
