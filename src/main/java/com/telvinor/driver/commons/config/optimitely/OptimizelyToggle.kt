/*
 * Feature toggles, each paired with the key that Optimizely evaluates.
 */
package com.telvinor.driver.commons.config.optimitely

enum class OptimizelyToggle(val toggleName: String) {
    SingleJob("show_single_job")
}
