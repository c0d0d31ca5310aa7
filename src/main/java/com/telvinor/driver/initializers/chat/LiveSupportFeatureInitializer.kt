/*
 * Builds a live support facade when remote config enables chat, and picks the implementation by
 * the configured messaging service. initialize creates the DI component and asks its factory for
 * the facade that matches the service. It logs the chosen class and calls the facade's own
 * initialize before storing it, and stores null when chat is disabled.
 */
package com.telvinor.driver.initializers.chat

import com.telvinor.driver.chat.commons.LiveSupportFeatureFacade
import com.telvinor.driver.chat.sendbird.di.component.LiveSupportFeatureComponent
import com.telvinor.driver.commons.Config
import com.telvinor.driver.commons.initializers.FeatureInitializer
import com.telvinor.driver.commons.logging.ScooberLog
import com.telvinor.driver.di.ScooberComponentFactory
import javax.inject.Inject

class LiveSupportFeatureInitializer @Inject constructor(
    private val remoteConfig: Config,
    private val componentFactory: ScooberComponentFactory,
) : FeatureInitializer<LiveSupportFeatureFacade?> {

    @Volatile
    private var liveSupportFeatureFacade: LiveSupportFeatureFacade? = null

    private fun logSelectedLiveSupportFeature(facade: LiveSupportFeatureFacade?) {
        // Logs "null" when the factory returns no facade for the given service.
        val featureName = facade?.javaClass?.simpleName ?: "null"
        ScooberLog.d("Chat", "Feature", LiveSupportFeatureInitializer::class.java.simpleName, "live support feature is $featureName")
    }

    private fun performInitialization(): LiveSupportFeatureFacade? {
        val messagingService = remoteConfig.messagingService
        val component = componentFactory.instantiateAndGetComponent(LiveSupportFeatureComponent::class.java)
        // apply returns the facade itself, so logging and the facade's initialize both run before
        // the caller stores it; a null facade is logged and not initialized.
        return component.liveSupportFeatureFactory().getLiveSupportFeature(messagingService).apply {
            logSelectedLiveSupportFeature(this)
            this?.initialize()
        }
    }

    fun initialize() {
        // The field is reassigned on every call, so calling initialize again after chat is
        // disabled drops a previously stored facade.
        this.liveSupportFeatureFacade = if (remoteConfig.isChatFeatureEnabled) {
            performInitialization()
        } else null
    }

    fun release() = componentFactory.resetComponent(LiveSupportFeatureComponent::class.java)

    override fun getFeatureInterface() = liveSupportFeatureFacade
}
