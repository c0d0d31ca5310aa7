/*
 * Reads and writes navigation settings stored in the PreferencesManager's SharedPreferences. The
 * preferred transportation mode is resolved in two steps. First, the stored mode value is used, or
 * the driver's vehicle-based default when that value is absent or unrecognised. Then
 * NavigationPreferencesUtil checks that mode against the stored supported set. Getters that touch
 * the driver throw NullPointerException when preferencesManager.driver is null.
 */
package com.telvinor.driver.navigation

import android.content.SharedPreferences
import com.telvinor.driver.commons.api.region.Region
import com.telvinor.driver.commons.persistence.PreferencesManager

open class NavigationPreferences(private val preferencesManager: PreferencesManager) {

    private val sharedPreferences = preferencesManager.sharedPreferences

    /**
     * Throws through !! when no driver is stored, even if a valid mode value is saved, because the
     * default is computed as the argument.
     */
    private val lastTransportationModeOrDefault: TransportationMode
        get() = NavigationPreferencesUtil.getTransportationModeForValueOrDefault(
            lastTransportationModeValue,
            preferencesManager.driver!!
        )

    private val lastTransportationModeValue: String?
        get() = sharedPreferences.getString("pref_key_transportation_mode", null)

    val defaultNavigationApp: String
        get() = sharedPreferences.getString("pref_key_navigation", "")!!

    /**
     * Open so it can be overridden. Because supportedTransportationModes always returns a
     * non-empty array, the result is always a mode from the supported set.
     */
    open val preferredTransportationMode: TransportationMode
        get() = NavigationPreferencesUtil.getPreferredTransportationMode(
            lastTransportationModeOrDefault,
            supportedTransportationModes
        )

    /**
     * Stored as the enum ordinal and defaulting to ON. Reordering VoiceMode entries changes what
     * saved values mean, and a stored ordinal outside the entries throws on read.
     */
    var navigationVoiceMode: VoiceMode
        get() = VoiceMode.entries[sharedPreferences.getInt(
            KEY_NAVIGATION_VOICE_MODE, VoiceMode.ON.ordinal
        )]
        set(voiceMode) {
            val editor = sharedPreferences.edit()
            editor.putInt(KEY_NAVIGATION_VOICE_MODE, voiceMode.ordinal)
            editor.apply()
        }

    /**
     * Never null in practice: when nothing usable is stored, the util returns every
     * TransportationMode.
     */
    val supportedTransportationModes: Array<TransportationMode>?
        get() {
            val values = sharedPreferences.getStringSet("pref_key_supported_transportation_mode", null)
            return NavigationPreferencesUtil.getTransportationModesFromValueSet(values)
        }

    val vehicleType: Int?
        get() = preferencesManager.driver!!.vehicleType

    fun setSupportedTransportationModes(region: Region) {
        val availableTransportationModes = region.getAvailableTransportationModes()

        // Map the modes to their stored preference values
        val transportationModeValues = availableTransportationModes
            .map { transportationMode -> transportationMode.value }

        // An empty list for the region leaves the previously stored set in place rather than
        // clearing it.
        if (transportationModeValues.isNotEmpty()) {
            sharedPreferences.edit()
                .putStringSet("pref_key_supported_transportation_mode", HashSet(transportationModeValues))
                .apply()
        }
    }

    fun setTransportationMode(transportationMode: TransportationMode) {
        sharedPreferences.edit().putString(
            "pref_key_transportation_mode", transportationMode.value
        ).apply()
    }

    val isAutoStartGoogleMapsEnabled: Boolean
        get() = sharedPreferences.getBoolean(PREF_KEY_AUTOSTART_NAVIGATION, false)

    companion object {

        const val PREF_KEY_AUTOSTART_NAVIGATION = "pref_key_autostart_navigation"

        private const val KEY_NAVIGATION_VOICE_MODE = "navigation_voice_mode"
    }
}
