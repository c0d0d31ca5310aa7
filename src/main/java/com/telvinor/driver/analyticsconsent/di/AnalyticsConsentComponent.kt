/*
 * Dagger component whose graph draws only on AnalyticsConsentFeatureDependencies, serving as both
 * a FeatureComponent and the feature provider.
 */
package com.telvinor.driver.analyticsconsent.di

import com.telvinor.driver.analyticsconsent.AnalyticsConsentFeatureProvider
import com.telvinor.driver.analyticsconsent.presentation.AnalyticsConsentActivity
import com.telvinor.driver.commons.dependencyinjection.FeatureComponent
import dagger.Component

@Component(dependencies = [AnalyticsConsentFeatureDependencies::class])
abstract class AnalyticsConsentComponent: FeatureComponent, AnalyticsConsentFeatureProvider {

    /**
     * Populates the activity's injected members.
     */
    internal abstract fun inject(activity: AnalyticsConsentActivity)
}
