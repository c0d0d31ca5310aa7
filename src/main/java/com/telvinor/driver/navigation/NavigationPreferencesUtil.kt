/*
 * Converts stored string values to TransportationMode entries and picks a usable mode. A lookup
 * matches on each entry's value, and a null or unmatched value yields null. Callers then
 * substitute the driver's default for a single mode, or all entries for a set, so the public
 * functions always return a mode or a non-empty array.
 */
package com.telvinor.driver.navigation

import com.telvinor.driver.commons.logging.ScooberLog
import com.telvinor.driver.commons.model.Driver

object NavigationPreferencesUtil {

    private fun getTransportationModeForValue(value: String?): TransportationMode? =
        TransportationMode.entries.firstOrNull { mode -> mode.value == value }

    fun getTransportationModeForValueOrDefault(
        value: String?,
        driver: Driver
    ): TransportationMode {
        val mode = getTransportationModeForValue(value)
        return mode ?: driver.getDefaultTransportationMode()
    }

    fun getPreferredTransportationMode(
        lastTransportationMode: TransportationMode,
        supportedTransportationModes: Array<TransportationMode>?
    ): TransportationMode {
        // With no supported modes, the last mode is kept and a warning is logged. Otherwise the
        // last mode is kept if it is supported, else the first supported entry is used. For
        // example, last BIKING with supported [DRIVING] gives DRIVING.
        return if (supportedTransportationModes.isNullOrEmpty()) {
            ScooberLog.w(
                "Navigation",
                "Error",
                "GetTransportationMode",
                "getPreferredTransportationMode > there are no supportedTransportationModes!"
            )
            lastTransportationMode
        } else {
            if (!supportedTransportationModes.contains(lastTransportationMode)) {
                // The order of this array decides the fallback; when it comes from a stored string
                // set, it follows that set's iteration order.
                supportedTransportationModes[0]
            } else {
                lastTransportationMode
            }
        }
    }

    fun getTransportationModesFromValueSet(modesSet: Set<String>?): Array<TransportationMode>? {
        var supportedTransportationModes: Array<TransportationMode>? = null
        if (modesSet != null) {
            val availableModes = arrayListOf<TransportationMode>()
            // Unrecognised strings are dropped silently, so a set holding only unknown values ends
            // up empty and takes the all-modes fallback below.
            for (value in modesSet) {
                val mode = getTransportationModeForValue(value)
                if (mode != null) {
                    availableModes.add(mode)
                }
            }
            supportedTransportationModes = availableModes.toTypedArray()
        }

        // Covers both a null input set and one whose values all failed to match.
        if (supportedTransportationModes == null || supportedTransportationModes.isEmpty()) {
            supportedTransportationModes = TransportationMode.entries.toTypedArray()
        }

        return supportedTransportationModes
    }

}
