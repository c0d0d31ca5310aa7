/*
 * Contract for showing the consent screen, recording a consent choice and observing a Boolean
 * consent flow.
 */
package com.telvinor.driver.analyticsconsent

import com.telvinor.driver.commons.AppFeature
import kotlinx.coroutines.flow.Flow

interface AnalyticsConsentFeature : AppFeature {
    fun showAnalyticsConsent()
    fun trackPreferencesChange(analyticsAllowed: Boolean)
    val analyticsConsentFlow: Flow<Boolean>
}
