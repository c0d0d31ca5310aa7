/*
 * Contract for checking whether a given toggle is on for the current user.
 */
package com.telvinor.driver.commons.config.optimitely

interface OptimizelyToggleService {

    fun isFeatureEnabled(optimizelyToggle: OptimizelyToggle): Boolean
}
