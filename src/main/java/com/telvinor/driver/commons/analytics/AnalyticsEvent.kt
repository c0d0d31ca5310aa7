/*
 * Common contract for event enums, since trackEvent sends only the eventName string.
 */
package com.telvinor.driver.commons.analytics

interface AnalyticsEvent {
    val eventName: String
}
