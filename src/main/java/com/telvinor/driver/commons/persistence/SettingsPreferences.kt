package com.telvinor.driver.commons.persistence

import android.content.SharedPreferences

/**
 * App preferences are saved here, in the local storage.
 */
open class SettingsPreferences(private val sharedPreferences: SharedPreferences) {

    val speechRate: Float
        get() {
            val preferenceRate = sharedPreferences.getString(PREF_KEY_SPEECH_RATE, VALUE_SPEECH_RATE_DEFAULT)
            // The rate is stored as a string; a non-numeric value makes toFloat throw
            // NumberFormatException.
            return preferenceRate!!.toFloat()
        }

    /**
     * Each of these flags reads as false until it is set.
     */
    fun isSoundFilterEnabled() = sharedPreferences.getBoolean(PREF_KEY_SOUND, false)

    fun isInsistentNotificationEnabled() = sharedPreferences.getBoolean(PREF_KEY_SOUND_INSISTENT, false)

    fun isTTSEnabled() = sharedPreferences.getBoolean(PREF_KEY_TTS, false)

    fun updateRingTone(soundURI: String) {
        // apply writes to disk asynchronously, though later reads of this instance see the new
        // value.
        sharedPreferences.edit().putString(PREF_KEY_RINGTONE, soundURI).apply()
    }

    /**
     * Returns the location of the resource used for playing notifications when new job arrive.
     * Its default value is [VALUE_RINGTONE_DEFAULT].
     *
     * @return String location of the sound file the app uses for playing notification sounds.
     *
     */
    val ringtone: String?
        get() = sharedPreferences.getString(PREF_KEY_RINGTONE, VALUE_RINGTONE_DEFAULT)

    /**
     * Returns whether the default job notification sound should be used.
     * When not set, this is true if the stored ringtone is the default one.
     */
    fun shouldUseDefaultJobNotificationSound(): Boolean =
        sharedPreferences.getBoolean(PREF_KEY_RINGTONE_USE_DEAFULT, ringtone == VALUE_RINGTONE_DEFAULT)

    /**
     * Restores the ringtone to its default value.
     */
    fun resetRingtone() {
        // Only the ringtone is reset; an explicitly stored use-default flag keeps overriding the
        // check against the default.
        sharedPreferences.edit().putString(PREF_KEY_RINGTONE, VALUE_RINGTONE_DEFAULT).apply()
    }

    companion object {
        // settings
        const val OPEN_PREFERENCE_ITEM = "OPEN_PREFERENCE_ITEM"

        // keys
        const val PREF_KEY_SOUND = "pref_key_sound"
        const val PREF_KEY_SOUND_INSISTENT = "pref_key_sound_insistent"
        const val PREF_KEY_TTS = "pref_key_tts"
        const val PREF_KEY_SPEECH_RATE = "pref_key_speech_rate"
        const val PREF_KEY_RINGTONE = "pref_key_ringtone"
        /**
         * Changing a key string orphans values already saved under the old key.
         */
        const val PREF_KEY_RINGTONE_USE_DEAFULT = "pref_key_ringtone_use_default"
        const val PREF_KEY_NAVIGATION = "pref_key_navigation"
        const val PREF_KEY_NAVIGATION_CATEGORY = "pref_key_navigation_category"
        const val PREF_KEY_SCREEN = "pref_screen"

        // category
        const val PREF_CATEGORY_KEY_LEGAL = "preferences_category_legal"

        // keys
        const val PREF_KEY_PRIVACY_STATEMENT = "pref_key_privacy_statement"
        const val PREF_KEY_COOKIE_STATEMENT = "pref_key_cookie_statement"
        const val PREF_KEY_APP_VERSION = "pref_key_app_version"
        const val PREF_KEY_ANALYTICS_TRACKING = "pref_key_analytics_tracking"

        // Default values
        const val VALUE_SPEECH_RATE_DEFAULT = "1.0"
        /**
         * A sentinel, not a sound location; shouldUseDefaultJobNotificationSound compares the
         * stored ringtone against it.
         */
        const val VALUE_RINGTONE_DEFAULT = "default ringtone"
    }
}
