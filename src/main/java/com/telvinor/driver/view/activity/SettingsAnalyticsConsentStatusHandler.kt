/*
 * Forwards tracking status changes made from settings to the analytics consent feature; collection
 * starts when the handler is constructed and runs in the scope passed in.
 */
package com.telvinor.driver.view.activity

import com.telvinor.driver.analyticsconsent.AnalyticsConsentFeature
import com.telvinor.driver.commons.analytics.AnalyticsTrackingSource
import com.telvinor.driver.commons.analytics.AnalyticsTrackingStatusSupplier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class SettingsAnalyticsConsentStatusHandler(
    analyticsTrackingStatusSupplier: AnalyticsTrackingStatusSupplier,
    analyticsConsentFeature: AnalyticsConsentFeature,
    coroutineScope: CoroutineScope,
) {
    init {
        coroutineScope.launch {
            // Only statuses whose source is SETTINGS get through, so changes from other sources
            // never reach trackPreferencesChange, and each one is reduced to its boolean flag.
            analyticsTrackingStatusSupplier.analyticsTrackingStatusFlow
                .filter { it.source == AnalyticsTrackingSource.SETTINGS }
                .map { it.isTrackingAnalytics }
                .collect {
                    analyticsConsentFeature.trackPreferencesChange(it)
                }
        }
    }
}
