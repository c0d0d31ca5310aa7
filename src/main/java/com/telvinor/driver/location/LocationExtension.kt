/*
 * Logs a warning when a Location was produced by a mock provider.
 */
package com.telvinor.driver.location

import android.location.Location
import android.os.Build
import com.telvinor.driver.commons.logging.ScooberLog

/**
 * Picks the mock check by SDK level: isMock from Android S on, isFromMockProvider on older
 * releases.
 */
private fun isMockLocation(androidLocation: Location) =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) androidLocation.isMock else androidLocation.isFromMockProvider

fun Location.logIfMockLocation(tag: String) {
    if (isMockLocation(this)) {
        ScooberLog.w("Location", "User", tag, "Mocked location / GPS coordinates faked")
    }
}
