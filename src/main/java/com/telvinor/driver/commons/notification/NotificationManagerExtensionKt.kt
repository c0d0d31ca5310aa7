/*
 * Resolves a notification channel id, creating, replacing and deleting versioned channels so that
 * a channel's sound can follow the user's choice. A channel's sound is fixed once it is created,
 * so a change bumps a stored counter. The version becomes base plus counter, and every
 * lower-versioned channel of that kind is deleted before the current one is looked up or created.
 * Below Android 8 no channels exist and a fixed id is returned.
 */
package com.telvinor.driver.commons.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import com.telvinor.driver.commons.logging.ScooberLog
import com.telvinor.driver.commons.persistence.PreferencesManager

/**
 * Versions below the current one are deleted on each lookup, so with a count of 0, channels 1 to 3
 * are removed.
 */
private const val NOTIFICATION_CHANNEL_BASE_VERSION = 4
private const val TAG = "NotificationManagerExtension"

/**
 * Silent unless a sound is given; the ringtone usage and enforced audibility apply only to that
 * sound. Returns the channel just registered.
 */
private fun createNotificationChannel(manager: NotificationManager, channelId: String, channelName: String, priority: Int, sound: Uri?): NotificationChannel {
    NotificationChannel(channelId, channelName, priority)
        .apply {
            setShowBadge(false)
            vibrationPattern = notificationVibrationPattern
            enableVibration(true)
            if (sound != null) {
                setSound(sound, AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                    .setFlags(AudioAttributes.FLAG_AUDIBILITY_ENFORCED)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build())
            } else {
                setSound(null, null)
            }
        }
        .also {
            manager.createNotificationChannel(it)
            return it
        }
}

/**
 * A failed delete is logged, not thrown, and the debug line runs in either case.
 */
private fun deleteNotificationChannelIfExists(manager: NotificationManager, channelId: String) {
    if (manager.getNotificationChannel(channelId) != null) {
        try {
            manager.deleteNotificationChannel(channelId)
        } catch (se: SecurityException) {
            ScooberLog.e("Notifications", "Error", TAG, "Delete notification channel failed", se)
        }
        ScooberLog.d("Notifications", "User", TAG, "deleteNotificationChannelIfExists > channelId $channelId")
    }
}

private fun deleteOutdatedNotificationChannels(manager: NotificationManager, existingOrDeprecatedVersion: Int, scooberNotificationChannel: ScooberNotificationChannel) {
    // until excludes the current version: version 6 deletes ids 1 to 5.
    for (i in 1 until existingOrDeprecatedVersion) {
        deleteNotificationChannelIfExists(manager, scooberNotificationChannel.getVersionedChannelId(i))
    }
}

/**
 * Passes null as the sound, so a missing channel is created silent and an existing channel with
 * any sound counts as a mismatch.
 */
private fun getNotificationChannelId(manager: NotificationManager, preferencesManager: PreferencesManager, scooberNotificationChannel: ScooberNotificationChannel) = getNotificationChannelId(manager, preferencesManager, scooberNotificationChannel, null)

fun isNotificationChannelSupported() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O

private fun getNotificationChannelId(manager: NotificationManager, preferencesManager: PreferencesManager, scooberNotificationChannel: ScooberNotificationChannel, sound: Uri?): String {
    return if (isNotificationChannelSupported()) {
        val currentVersion = NOTIFICATION_CHANNEL_BASE_VERSION + preferencesManager.notificationSoundModificationCount
        val channelId = scooberNotificationChannel.getVersionedChannelId(currentVersion)
        // Runs on every lookup, before the current channel is read.
        deleteOutdatedNotificationChannels(manager, currentVersion, scooberNotificationChannel)
        // Create the channel for the notification if it is needed
        val notificationChannel = manager.getNotificationChannel(channelId)
        if (notificationChannel == null) {
            ScooberLog.d("Notifications", "User", TAG, "getNotificationChannelId > creating notification channel")

            // let returns only the id of the channel just registered.
            createNotificationChannel(manager, channelId, scooberNotificationChannel.channelName, scooberNotificationChannel.importance, sound).let { it.id }
        } else {
            when {
                // Example: a count of 0 gives version 4; a different sound raises the count to 1,
                // and the recursive call deletes version 4 and creates version 5 with the new
                // sound. Each mismatch bumps the version once.
                sound != notificationChannel.sound -> {
                    ScooberLog.w("Notifications", "Error", TAG, "Different sound, update needed. Old sound: ${notificationChannel.sound} || new sound: $sound")
                    preferencesManager.incrementNotificationSoundModificationCount()
                    getNotificationChannelId(manager, preferencesManager, scooberNotificationChannel, sound)
                }
                else -> {
                    notificationChannel.id
                }
            }
        }
    } else {
        "miscellaneous"
    }
}

/**
 * Creates or returns the Notification Channel of [ScooberNotificationChannel.OTHER] for the notification system introduced in Android version 8 ("Oreo")
 *
 * @return the channel's ID as a String (or the default channel id below [Build.VERSION_CODES.O])
 */
fun Context.getNotificationChannelId(preferencesManager: PreferencesManager): String {
    // Uses OTHER with no sound.
    return getNotificationChannelId(getNotificationManager(), preferencesManager, ScooberNotificationChannel.OTHER)
}

fun Context.getNotificationChannelId(preferencesManager: PreferencesManager, scooberNotificationChannel: ScooberNotificationChannel): String {
    return getNotificationChannelId(getNotificationManager(), preferencesManager, scooberNotificationChannel)
}

fun Context.getNotificationChannelId(preferencesManager: PreferencesManager, scooberNotificationChannel: ScooberNotificationChannel, soundUri: Uri?): String {
    return getNotificationChannelId(getNotificationManager(), preferencesManager, scooberNotificationChannel, soundUri)
}
