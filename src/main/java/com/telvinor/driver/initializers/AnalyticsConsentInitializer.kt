/*
 * Creates the analytics consent feature only when remote config enables new analytics tracking,
 * and exposes it through FeatureInitializer. initialize builds the DI component and stores its
 * feature, release resets that component and clears the feature, and getFeatureInterface returns
 * null before initialize, after release or while the flag is off.
 */
package com.telvinor.driver.initializers

import com.telvinor.driver.analyticsconsent.AnalyticsConsentFeature
import com.telvinor.driver.analyticsconsent.di.AnalyticsConsentComponent
import com.telvinor.driver.commons.Config
import com.telvinor.driver.commons.initializers.FeatureInitializer
import com.telvinor.driver.commons.logging.ScooberLog
import com.telvinor.driver.di.ScooberComponentFactory
import javax.inject.Inject

class AnalyticsConsentInitializer @Inject constructor(
    private val remoteConfig: Config,
    private val componentFactory: ScooberComponentFactory
) : FeatureInitializer<AnalyticsConsentFeature?> {

    /**
     * Volatile so that a value set by initialize or release is seen by threads that call
     * getFeatureInterface.
     */
    @Volatile
    private var analyticsConsentFeature: AnalyticsConsentFeature? = null

    fun initialize() {

        val isFeatureEnabled = remoteConfig.isNewAnalyticsTrackingEnabled

        ScooberLog.d("AnalyticsConsent", "Feature", TAG, "initialize, isFeatureEnabled  = $isFeatureEnabled")

        if (isFeatureEnabled) {
            val component =
                componentFactory.instantiateAndGetComponent(AnalyticsConsentComponent::class.java)
            analyticsConsentFeature = component.analyticsConsentFeature()
        }
    }

    fun release() {

        ScooberLog.d("AnalyticsConsent", "Feature", TAG, "releasing the feature")

        // The reset runs only if a feature was created, so release does nothing when the flag was
        // off or after an earlier release.
        analyticsConsentFeature?.run {
            componentFactory.resetComponent(AnalyticsConsentComponent::class.java)
            analyticsConsentFeature = null

        }
    }

    override fun getFeatureInterface(): AnalyticsConsentFeature? {
        return analyticsConsentFeature
    }

    private companion object {
        const val TAG = "AnalyticsConsentInitializer"
    }
}
