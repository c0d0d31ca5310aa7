/*
 * Contract for fetching remote values and reading boolean toggles and string configs.
 */
package com.telvinor.driver.commons.config

interface FeatureToggleService {

    fun fetch()

    fun getToggleValue(toggle: RemoteToggle): Boolean

    fun getConfigValue(config: RemoteConfig): String
}
