/*
 * Lazily builds and caches one consent component, with creation and reset both locked on the
 * injector. The component lives in a volatile companion field. instantiateAndGetComponent must run
 * before the static getter, which throws otherwise. resetComponent clears the field so the next
 * call builds a fresh component.
 */
package com.telvinor.driver.analyticsconsent.di

import com.telvinor.driver.commons.dependencyinjection.FeatureComponent
import com.telvinor.driver.commons.dependencyinjection.FeatureComponentHolder
import com.telvinor.driver.commons.logging.ScooberLog
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AnalyticsConsentFeatureInjector @Inject constructor(
    private val analyticsConsentFeatureDependencies: AnalyticsConsentFeatureDependencies
): FeatureComponentHolder {
    override fun instantiateAndGetComponent(): FeatureComponent {
        return synchronized(this) {
            // Checked under the lock so two threads cannot both build a component.
            if (analyticsConsentComponent == null) {
                ScooberLog.d("AnalyticsConsent", "Feature", TAG, "$TAG -> creating a component")
                analyticsConsentComponent = DaggerAnalyticsConsentComponent.builder()
                    .analyticsConsentFeatureDependencies(analyticsConsentFeatureDependencies)
                    .build()
            }
            // Set by now, either earlier or just above, so requireNotNull only narrows the type.
            requireNotNull(analyticsConsentComponent)
        }
    }

    override fun resetComponent() {
        synchronized(this) {
            ScooberLog.d("AnalyticsConsent", "Feature", TAG, "Resetting component")
            analyticsConsentComponent = null
        }
    }

    companion object {
        private const val TAG = "AnalyticsConsentFeatureInjector"

        /**
         * Volatile so the unlocked static getter sees writes made under the lock.
         */
        @Volatile
        private var analyticsConsentComponent: AnalyticsConsentComponent? = null

        fun getAnalyticsConsentComponent(): AnalyticsConsentComponent {
            ScooberLog.d("AnalyticsConsent", "Feature", TAG, "getAnalyticsConsentComponent(), analyticsConsentComponent = $analyticsConsentComponent")
            // Throws IllegalArgumentException before the first build or after a reset.
            return requireNotNull(analyticsConsentComponent)
        }
    }
}
