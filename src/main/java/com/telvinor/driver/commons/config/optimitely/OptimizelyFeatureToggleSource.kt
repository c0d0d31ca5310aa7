/*
 * Evaluates feature toggles through an Optimizely client that is built and started asynchronously
 * by initialize(). The client is stored only when the SDK's start callback fires, so every toggle
 * reads as false until then. Each check uses the stored user id as the user key and, when a
 * country code is saved in preferences, passes it as the "country" attribute.
 */
package com.telvinor.driver.commons.config.optimitely

import com.optimizely.ab.android.sdk.OptimizelyClient
import com.optimizely.ab.android.sdk.OptimizelyManager

import android.content.Context

import com.telvinor.driver.commons.initializers.Initializer
import com.telvinor.driver.commons.logging.ScooberLog
import com.telvinor.driver.commons.persistence.PreferencesManager

import javax.inject.Singleton
import javax.inject.Inject

@Singleton
class OptimizelyFeatureToggleSource @Inject constructor(
    private val context: Context,
    private val preferencesManager: PreferencesManager
) : Initializer, OptimizelyToggleService {

    /**
     * Null until the start callback in initialize() runs; read by isFeatureEnabled.
     */
    private var optimizelyClient: OptimizelyClient? = null

    override fun initialize() {
        val manager = OptimizelyManager.builder()
            .withSDKKey("YOUR_OPTIMIZELY_SDK_KEY")
            .build(context)
        manager.initialize(context, null) {
            optimizelyClient = it
            ScooberLog.v(
                "Commons",
                "User",
                "OptimizelyToggle",
                "Optimizely client initialized"
            )
        }
    }

    // With a known country the toggle is evaluated with the country attribute, otherwise without attributes
    override fun isFeatureEnabled(optimizelyToggle: OptimizelyToggle): Boolean {
        // The let block always yields a non-null Boolean, so the attribute-less branch runs only
        // when countryCode is null; a known country with no client yields false.
        return preferencesManager.countryCode?.let { country ->
            optimizelyClient?.isFeatureEnabled(
                optimizelyToggle.toggleName,
                preferencesManager.userId.toString(),
                mapOf("country" to country),
            ) ?: false
        } ?: optimizelyClient?.isFeatureEnabled(
            optimizelyToggle.toggleName,
            preferencesManager.userId.toString()
        ) ?: false
    }
}
