/*
 * Lets locally stored preferences override remote values. A read uses the preference under a
 * "local_toggle_" key when one exists, and otherwise delegates to the Firebase service, which also
 * does all fetching.
 */
package com.telvinor.driver.commons.config

import javax.inject.Singleton
import com.telvinor.driver.commons.persistence.PreferencesManager
import javax.inject.Inject

@Singleton
class LocalFeatureToggleService @Inject constructor(
    private val firebaseFeatureToggleService: FirebaseFeatureToggleService,
    private val preferencesManager: PreferencesManager
) : FeatureToggleService {

    /**
     * Toggles and configs share one prefix, so equal names map to the same preference key.
     */
    private fun getPreferenceName(toggle: RemoteToggle) =
        "local_toggle_${toggle.toggleName}"

    private fun getPreferenceName(config: RemoteConfig) =
        "local_toggle_${config.configName}"

    override fun fetch() {
        firebaseFeatureToggleService.fetch()
    }

    /**
     * Only the presence of the key is checked, so a stored false wins over a remote true.
     */
    override fun getToggleValue(toggle: RemoteToggle) =
        when {
            preferencesManager.sharedPreferences.contains(
                getPreferenceName(toggle)
            ) -> preferencesManager.sharedPreferences.getBoolean(
                getPreferenceName(toggle),
                toggle.defaultValue
            )
            else -> firebaseFeatureToggleService.getToggleValue(toggle)
        }

    override fun getConfigValue(config: RemoteConfig) =
        when {
            // The key exists here, so getString returns the stored text; the !! only narrows the
            // nullable return type.
            preferencesManager.sharedPreferences.contains(
                getPreferenceName(config)
            ) -> preferencesManager.sharedPreferences.getString(
                getPreferenceName(config),
                config.defaultValue
            )!!
            else -> firebaseFeatureToggleService.getConfigValue(config)
        }
}
