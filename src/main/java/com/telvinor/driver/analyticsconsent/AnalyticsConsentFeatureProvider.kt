/*
 * Declares one accessor for the AnalyticsConsentFeature, which the consent component implements.
 */
package com.telvinor.driver.analyticsconsent

interface AnalyticsConsentFeatureProvider {
    fun analyticsConsentFeature(): AnalyticsConsentFeature
}
