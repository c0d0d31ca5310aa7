/*
 * Wraps the system ringtone picker as an activity-result contract with no input or output.
 * createIntent opens the picker for notification sounds with the stored sound marked as current,
 * and parseResult writes the user's choice back to settingsPreferences. The contract keeps no
 * state of its own.
 */
package com.telvinor.driver.settings.settings_helper

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Parcelable
import android.provider.Settings

import androidx.activity.result.contract.ActivityResultContract

import com.telvinor.driver.commons.persistence.PreferencesManager
import com.telvinor.driver.commons.persistence.SettingsPreferences
import javax.inject.Inject

class RingtoneHelper @Inject constructor(private val settingsPreferences: SettingsPreferences,
                     private val preferencesManager: PreferencesManager)
    : ActivityResultContract<Unit, Unit>() {
    override fun createIntent(context: Context, input: Unit): Intent =
        Intent(RingtoneManager.ACTION_RINGTONE_PICKER).also {
            it.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_NOTIFICATION)
            it.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_DEFAULT, true)
            it.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_SILENT, true)
            it.putExtra(RingtoneManager.EXTRA_RINGTONE_DEFAULT_URI,
                Settings.System.DEFAULT_NOTIFICATION_URI)
            // When the default sound is in use, a null existing URI is passed. Otherwise the
            // stored ringtone string is parsed back into the Uri the picker marks as current.
            if (settingsPreferences.shouldUseDefaultJobNotificationSound()) {
                it.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, null as? Parcelable)
            } else {
                it.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, Uri.parse(settingsPreferences.ringtone))
            }
        }

    override fun parseResult(resultCode: Int, intent: Intent?) {
        // A cancelled pick leaves the stored ringtone untouched.
        if (resultCode != Activity.RESULT_OK) return

        val uri = intent?.getParcelableExtra<Uri>(RingtoneManager.EXTRA_RINGTONE_PICKED_URI)
        // A null picked URI, which the picker returns for Silent or when no intent came back,
        // resets the ringtone. Only a concrete pick updates the sound and increments the
        // modification count.
        if (uri == null) {
            settingsPreferences.resetRingtone()
        } else {
            settingsPreferences.updateRingTone(uri.toString())
            preferencesManager.incrementNotificationSoundModificationCount()
        }
    }
}
