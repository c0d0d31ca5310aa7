/*
 * Names the age verification analytics events, each carrying the event name string sent to the
 * tracker.
 */
package com.telvinor.driver.commons.analytics

enum class AgeVerificationEvent(override val eventName: String) : AnalyticsEvent {
    AGE_VERIFICATION_CONFIRM("ageverification_confirm"),
    AGE_VERIFICATION_DECLINE("ageverification_decline"),
    AGE_VERIFICATION_CHANGE("ageverification_change");
}
