package com.telvinor.driver.commons

/**
 * Tells whether the screen is in landscape at the moment of the read.
 */
interface OrientationProvider {
    val isLandscape: Boolean
}
