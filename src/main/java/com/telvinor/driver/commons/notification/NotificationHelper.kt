/*
 * Builds and posts a high-priority, auto-cancelling notification on the OTHER channel, taking
 * sound, vibration and insistence from user settings, and supplies PendingIntent flags suited to
 * the running Android version. The sound URI is resolved once and used both to pick the channel
 * and, unless filtered, on the builder, so channel and builder agree on it.
 */
package com.telvinor.driver.commons.notification

import android.app.Notification
import android.app.PendingIntent
import android.app.PendingIntent.FLAG_IMMUTABLE
import android.app.PendingIntent.FLAG_MUTABLE
import android.content.Context
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES
import android.preference.PreferenceManager
import androidx.core.app.NotificationCompat
import com.telvinor.driver.commons.R.drawable
import com.telvinor.driver.commons.persistence.PreferencesManager
import com.telvinor.driver.commons.persistence.SettingsPreferences
import javax.inject.Inject

class NotificationHelper @Inject constructor(
    private val context: Context,
    private val settingsPreferences: SettingsPreferences
) {

    fun showNotification(pendingIntent: PendingIntent, contentTitle: String, contentText: String, notificationId: Int) {
        // May be the bundled default sound when the stored ringtone can't be read; see
        // getNotificationSoundUri.
        val sound = context.getNotificationSoundUri(settingsPreferences)

        // Passing the sound makes the channel lookup move to a new channel version if the stored
        // channel's sound differs.
        val builder = NotificationCompat.Builder(context,
            context.getNotificationChannelId(PreferencesManager(PreferenceManager.getDefaultSharedPreferences(context)), ScooberNotificationChannel.OTHER, sound))
            .setSmallIcon(drawable.ic_notification)
            .setContentTitle(contentTitle)
            .setAutoCancel(true)
            .setContentText(contentText)
            .setContentIntent(pendingIntent)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setStyle(NotificationCompat.BigTextStyle().bigText(contentText))
            .setVibrate(notificationVibrationPattern)

            // With the sound filter on, no sound is set on the builder; on Android 8 and later the
            // channel's own sound still applies.
            if (!settingsPreferences.isSoundFilterEnabled()) {
                builder.setSound(sound)
            }

        val notification = builder
            .build()

        if (settingsPreferences.isInsistentNotificationEnabled()) {
            // OR keeps the auto-cancel flag set by the builder; insistent repeats the sound until
            // the notification is cancelled or opened.
            notification.flags = notification.flags or Notification.FLAG_INSISTENT
        }

        context.showNotification(notificationId, notification)
    }

    companion object {

        /**
         * FLAG_MUTABLE exists only from API 31 and FLAG_IMMUTABLE from API 23, so each is added
         * only where it exists. Example: FLAG_UPDATE_CURRENT with immutable=false gives
         * FLAG_UPDATE_CURRENT|FLAG_MUTABLE on API 31 but FLAG_UPDATE_CURRENT alone on API 28.
         */
        fun getPendingIntentFlagCompat(flags: Int, immutable: Boolean = true): Int {
            return when {
                SDK_INT >= VERSION_CODES.S -> {
                    flags or if (immutable) PendingIntent.FLAG_IMMUTABLE else FLAG_MUTABLE
                }
                SDK_INT >= VERSION_CODES.M -> {
                    when {
                        immutable -> flags or FLAG_IMMUTABLE
                        else -> flags
                    }
                }
                else -> flags
            }
        }

        val defaultPendingIntentFlagCompat get() = getPendingIntentFlagCompat(0)
    }
}
