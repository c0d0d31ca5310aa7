package com.telvinor.driver.commons

/**
 * Tells whether the device is currently in landscape.
 */
interface OrientationProvider {
    val isLandscape: Boolean
}
