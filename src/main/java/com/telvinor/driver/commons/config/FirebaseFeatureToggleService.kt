/*
 * Backs toggles and configs with Firebase Remote Config. Construction sets a minimum fetch
 * interval, registers for logout and installs every enum default. fetch pulls and activates remote
 * values, then reports the outcome to the status supplier. Reads go straight to Remote Config, and
 * logout wipes it and sets the status back to NOT_FETCHED.
 */
package com.telvinor.driver.commons.config

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.telvinor.driver.commons.LogoutEventObserver
import com.telvinor.driver.commons.logging.ScooberLog
import javax.inject.Inject

class FirebaseFeatureToggleService @Inject constructor(
    private val fireBaseRemoteConfig: FirebaseRemoteConfig,
    private val featureToggleFetchStatusSupplier: FeatureToggleFetchStatusSupplier,
    logoutEventObserver: LogoutEventObserver
) : FeatureToggleService, LogoutEventObserver.OnLogoutEventCallback {

    private val configSettings: FirebaseRemoteConfigSettings

    /**
     * Always the release interval of 1800 seconds, or 30 minutes; fetches made sooner get cached
     * values.
     */
    private val cacheExpiration: Long
        get() = FETCH_TIMEOUT_RELEASE

    init {
        configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(cacheExpiration)
            .build()

        logoutEventObserver.setOnLogoutEventCallback(this)

        // Both calls are asynchronous, so reads made before they complete may not reflect these
        // settings or defaults yet.
        fireBaseRemoteConfig.setConfigSettingsAsync(configSettings)
        fireBaseRemoteConfig.setDefaultsAsync(defaults)
    }

    /**
     * Built fresh on each access. It maps every config and toggle key to its enum default, so a
     * read before any fetch still gets that default. Toggles are written last, so a toggle wins if
     * its key equals a config key.
     */
    private val defaults: HashMap<String, Any>
        get() {
            val defaults = HashMap<String, Any>()
            for (config in RemoteConfig.entries) {
                defaults[config.configName] = config.defaultValue
            }
            for (toggle in RemoteToggle.entries) {
                defaults[toggle.toggleName] = toggle.defaultValue
            }
            return defaults
        }

    override fun fetch() {
        fireBaseRemoteConfig.fetchAndActivate()
            .addOnCompleteListener { task ->
                val fetchStatus = if (task.isSuccessful) {
                    // True when newly fetched values were activated, false when nothing new was
                    // activated.
                    val fetchSuccess = task.result
                    val remoteConfigValues = configurationString
                    ScooberLog.i(
                        "Commons",
                        "User",
                        ACTION,
                        "Remote config fetched, parameters updated: $fetchSuccess, config: $remoteConfigValues"
                    )
                    FeatureToggleFetchStatus.FETCHED_SUCCESSFULLY
                } else {
                    ScooberLog.e(
                        "Commons",
                        "Error",
                        ACTION,
                        "Remote config error fetching, config: $configurationString"
                    )
                    FeatureToggleFetchStatus.FETCHING_ERROR
                }
                // This listener runs for every completed task, so each fetch broadcasts one status
                // from here.
                featureToggleFetchStatusSupplier.broadcastFeatureToggleFetchStatus(fetchStatus)
            }.addOnFailureListener {
                ScooberLog.e(
                    "Commons",
                    "Error",
                    ACTION,
                    "Error fetching remote config:",
                    it
                )
                featureToggleFetchStatusSupplier.broadcastFeatureToggleFetchStatus(
                    FeatureToggleFetchStatus.FETCHING_ERROR
                )
            }
    }

    /**
     * asBoolean throws for text that can't be read as a boolean, such as "maybe"; the enum default
     * is returned instead.
     */
    override fun getToggleValue(toggle: RemoteToggle): Boolean = try {
        fireBaseRemoteConfig.getValue(toggle.toggleName).asBoolean()
    } catch (ex: IllegalArgumentException) {
        ScooberLog.e(
            "Commons",
            "Error",
            ACTION,
            "Failed to parse ${toggle.toggleName}, " +
                "fallback to ${toggle.defaultValue},",
            ex
        )
        toggle.defaultValue
    }

    /**
     * Unlike toggles, there is no fallback here; an unset key gives Remote Config's default, which
     * is the enum default once defaults are installed.
     */
    override fun getConfigValue(config: RemoteConfig): String =
        fireBaseRemoteConfig.getString(config.configName)

    /**
     * reset clears fetched, activated and default values. NOT_FETCHED is filtered out by the
     * supplier, so observers see nothing until the next fetch result.
     */
    override fun onLogout() {
        fireBaseRemoteConfig.reset()
        featureToggleFetchStatusSupplier.broadcastFeatureToggleFetchStatus(
            FeatureToggleFetchStatus.NOT_FETCHED
        )
    }

    /**
     * The empty prefix matches every key, giving one "key: value" per line between braces, such as
     * faq_enabled: true; it is used only in log lines.
     */
    private val configurationString: String
        get() = fireBaseRemoteConfig
            .getKeysByPrefix("")
            .joinToString(separator = ",\n", prefix = "{\n", postfix = "\n}") {
                "$it: " + fireBaseRemoteConfig.getValue(it).asString()
            }

    private companion object {
        private const val ACTION = "FeatureToggle"
        private const val FETCH_TIMEOUT_RELEASE = 1800L
        private const val FETCH_TIMEOUT_DEBUG = 0L
    }
}
