/*
 * Initializes app features each time the feature toggle fetch status changes, and exposes each
 * feature only while its config flag is on. init starts a coroutine in the application scope that
 * collects the status flow and skips repeated equal statuses. For each new status it runs the live
 * support initialization and waits for it, then calls onInitialized, so the callback can run more
 * than once.
 */
package com.telvinor.driver.view.activity

import com.telvinor.driver.analyticsconsent.AnalyticsConsentFeature
import com.telvinor.driver.chat.commons.LiveSupportFeatureFacade
import com.telvinor.driver.commons.Config
import com.telvinor.driver.commons.config.FeatureToggleFetchStatus
import com.telvinor.driver.commons.config.FeatureToggleFetchStatusSupplier
import com.telvinor.driver.commons.logging.ScooberLog
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import javax.inject.Inject

@Singleton
class ScooberFeatureService @Inject constructor(
    private val applicationScope: CoroutineScope,
    private val featureToggleFetchStatusSupplier: FeatureToggleFetchStatusSupplier,
    internal val liveSupportFeatureFacade: LiveSupportFeatureFacade,
    private val analyticsConsentFeatureSource: AnalyticsConsentFeature,
    private val config: Config,
) {
    /**
     * The getter reads the config flag on every access, so it can return null at one moment and
     * the feature at another.
     */
    val analyticsConsentFeature get() = if(config.isNewAnalyticsTrackingEnabled) analyticsConsentFeatureSource else null
    val liveSupportFeature get() = if(config.isChatFeatureEnabled) liveSupportFeatureFacade else null

    fun init(
        onInitialized: () -> Unit,
    ) {
        applicationScope.launch {
            featureToggleFetchStatusSupplier.getFeatureToggleFetchStatusFlow()
                .distinctUntilChanged()
                .map {
                    // Initialization still runs after a failed fetch; a failed fetch only adds a
                    // warning.
                    if (it != FeatureToggleFetchStatus.FETCHED_SUCCESSFULLY) {
                        ScooberLog.w(
                            "Main",
                            "Error",
                            "FeatureToggleFetch",
                            "Feature toggle fetching error"
                        )
                    }

                    // If any initialization throws, awaitAll rethrows, collection stops and
                    // onInitialized is not called.
                    return@map listOf(
                        /* initialize all features */
                        async { liveSupportFeatureFacade.initialize() },
                    ).awaitAll()
                }.collect {
                    // all of the features initialized
                    onInitialized()
                }
        }
    }
}
