/*
 * Resolves the notification sound and builds several fixed-purpose notifications: battery saver,
 * generic info, location warning and shift reminder. Each one builds its channel id from a fresh
 * PreferencesManager over the default shared preferences, uses the OTHER channel with no sound,
 * and hands the built notification with a fixed or caller-given id to showNotification. Where a
 * tap action is set, it opens system settings or the given intent through PendingIntents whose
 * flags come from NotificationHelper.
 */
package com.telvinor.driver.commons.notification

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.app.PendingIntent
import android.app.PendingIntent.FLAG_UPDATE_CURRENT
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.preference.PreferenceManager
import android.provider.Settings
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.telvinor.driver.commons.BaseApplication
import com.telvinor.driver.commons.R.drawable
import com.telvinor.driver.commons.logging.ScooberLog
import com.telvinor.driver.commons.notification.NotificationHelper.Companion.defaultPendingIntentFlagCompat
import com.telvinor.driver.commons.notification.NotificationHelper.Companion.getPendingIntentFlagCompat
import com.telvinor.driver.commons.persistence.PreferencesManager
import com.telvinor.driver.commons.persistence.SettingsPreferences
import com.telvinor.driver.commons.util.PermissionUtil
import com.telvinor.driver.commons.util.ResourceUtil
import com.telvinor.driver.commons.util.hasReadPermission
import com.telvinor.driver.localization.R.string
import com.telvinor.ui.R.id
import com.telvinor.ui.R.layout

private const val ACTION = "NotificationExtension"

const val LOCATION_SERVICE_NOTIFICATION_ID = 100

const val APP_SETTINGS_NOTIFICATION_ID = 125
/**
 * Shares the value 125 with APP_SETTINGS_NOTIFICATION_ID.
 */
private const val BATTERY_SAVE_MODE_WARNING_NOTIFICATION_ID = APP_SETTINGS_NOTIFICATION_ID

private fun getDefaultNotificationSoundUri(context: Context): Uri {
    // Points at the bundled raw resource job_notification in this app's package.
    return Uri.parse("android.resource://" + context.packageName + "/raw/job_notification")
}

fun Context.getNotificationSoundUri(settingsPreferences: SettingsPreferences): Uri? {
    // "default ringtone" selects the bundled sound; any other stored value is parsed as a URI.
    return when (settingsPreferences.ringtone) {
        "default ringtone" -> getDefaultNotificationSoundUri(this)
        else -> {
            Uri.parse(settingsPreferences.ringtone)?.apply {
                // we need to check if we have the permission before using it
                if (!PermissionUtil.isPermissionGranted(this@getNotificationSoundUri, READ_EXTERNAL_STORAGE) && !hasReadPermission(this@getNotificationSoundUri)) {
                    val warning = "Missing read permission for selected ringtone: ${this@apply}"
                    ScooberLog.e("Notifications", "Error", ACTION, warning, PermissionError(warning))
                    //If we don't have a permission we will use the default notification
                    return getDefaultNotificationSoundUri(BaseApplication.context)
                }
            }
        }
    }
}

/**
 * Shows a notification that the battery save mode is turned on, opening the power usage settings on tap
 */
fun Context.showBatterySaveModeNotification() {
    val settingsPendingIntent = Intent("android.intent.action.POWER_USAGE_SUMMARY").let {
        // Request code 0 with FLAG_UPDATE_CURRENT, made immutable on API 23 and later, so a repeat
        // call updates the existing PendingIntent for this intent.
        PendingIntent.getActivity(this, 0, it, getPendingIntentFlagCompat(FLAG_UPDATE_CURRENT))
    }

    // Decoded from the same drawable as the small icon, for use as the large icon.
    val bitmap = BitmapFactory.decodeResource(resources, drawable.ic_notification)

    NotificationCompat.Builder(
        this,
        getNotificationChannelId(PreferencesManager(PreferenceManager.getDefaultSharedPreferences(this)))
    )
        .setContentTitle(ResourceUtil.getString(string.application_name))
        .setContentText(ResourceUtil.getString(string.battery_save_mode_on_title))
        .setSmallIcon(drawable.ic_notification)
        .setLargeIcon(bitmap)
        .setStyle(
            NotificationCompat.BigTextStyle().bigText(
                ResourceUtil.getString(
                    string.battery_save_mode_on_body
                )
            )
        )
        .setContentIntent(settingsPendingIntent)
        .build()
        .apply {
            showNotification(BATTERY_SAVE_MODE_WARNING_NOTIFICATION_ID, this)
        }
}

/**
 * Shows a Notification with the string as the content text
 *
 * @param contentText the notification's content text
 */
fun Context.showInfoNotification(notificationId: Int, contentText: String) {
    ScooberLog.v(
        "Notifications",
        "Error",
        ACTION,
        "show generic notification > contentText: $contentText"
    )

    val notification =
        NotificationCompat.Builder(
            this, getNotificationChannelId(
                PreferencesManager(
                    PreferenceManager.getDefaultSharedPreferences(
                        this
                    )
                )
            )
        )
            .setSmallIcon(drawable.ic_notification)
            .setContentText(contentText).apply {
                // Below Android 12 the text is shown through the info_notification layout and the
                // notification is made ongoing, so the user can't swipe it away; on 12 and later
                // it is a plain notification with the text alone.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                    RemoteViews(this@showInfoNotification.packageName, layout.info_notification).apply {
                        setTextViewText(id.notificationText, contentText)
                    }.also {
                        // setCustomContentView returns the builder, so setOngoing applies to the
                        // same builder.
                        @Suppress("DEPRECATION")
                        setCustomContentView(it).setOngoing(true)
                    }
                }
            }.build()

    // Uses the caller's id; no content intent is set, so tapping opens nothing.
    showNotification(notificationId, notification)
}

fun Context.showLocationWarningNotification(contentText: String) {
    ScooberLog.v(
        "Notifications",
        "Error",
        ACTION,
        "constructLocationWarningNotification > contentText: $contentText"
    )
    // Opens the system location settings; the default flags make it immutable on API 23 and later,
    // with request code 0.
    val enableLocationServicesIntent = PendingIntent.getActivity(
        this,
        0,
        Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS),
        defaultPendingIntentFlagCompat
    )
    // DEFAULT_SOUND requests the system default sound; auto-cancel isn't set, so the notification
    // stays after a tap.
    val notification = NotificationCompat.Builder(
        this,
        getNotificationChannelId(
            PreferencesManager(
                PreferenceManager.getDefaultSharedPreferences(
                    this
                )
            )
        )
    )
        .setContentTitle(getText(string.application_name))
        .setContentText(contentText)
        .setSmallIcon(drawable.location_black)
        .setDefaults(NotificationCompat.DEFAULT_SOUND)
        .setContentIntent(enableLocationServicesIntent)
        .setSubText(getText(string.application_name))
        .build()

    // Fixed id 124; repeat calls reuse it.
    showNotification(124, notification)
}

fun Context.showShiftReminderNotification(notificationIntent: Intent, contentText: String) {
    ScooberLog.v(
        "Notifications",
        "Error",
        ACTION,
        "constructShiftReminderNotification > contentText: $contentText"
    )
    // Wraps the caller's intent with request code 0 and the immutable default flags, so its extras
    // are fixed once it is created.
    val looperActivityIntent = PendingIntent.getActivity(
        this,
        0,
        notificationIntent,
        defaultPendingIntentFlagCompat
    )
    val notification = NotificationCompat.Builder(
        this,
        getNotificationChannelId(
            PreferencesManager(
                PreferenceManager.getDefaultSharedPreferences(
                    this
                )
            )
        )
    )
        .setContentTitle(getText(string.application_name))
        .setContentText(contentText)
        .setSmallIcon(drawable.ic_shift_normal)
        .setDefaults(NotificationCompat.DEFAULT_SOUND)
        .setContentIntent(looperActivityIntent)
        .setSubText(getText(string.application_name))
        .build()
    // Fixed id 123, separate from the location warning's 124.
    showNotification(123, notification)
}
