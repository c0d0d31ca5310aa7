/*
 * Turns a JobNotification into user-facing output. It attaches the notification to an Intent under
 * one extra key, builds spoken and displayed text from the coded part fields, and decides on
 * sound. show ties these together: it stores the notification in the tap Intent, wraps that Intent
 * in a PendingIntent, and picks a channel from the sound URI. It then builds the notification,
 * applying sound and high priority directly only where channels are unsupported, and posts it
 * under a fresh ID.
 */
package com.telvinor.driver.commons.notification

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.preference.PreferenceManager
import androidx.core.app.NotificationCompat
import com.telvinor.driver.commons.R.drawable
import com.telvinor.driver.commons.persistence.PreferencesManager
import com.telvinor.driver.commons.persistence.SettingsPreferences
import com.telvinor.driver.localization.R.string

const val NEW_JOB = "NEW_JOB"
const val JOB_REMOVED = "JOB_REMOVED"

private const val KEEP_ROUTE = "KEEP_ROUTE"
private const val CHANGE_ROUTE = "CHANGE_ROUTE"
private const val NO_CHANGE_ROUTE = "NO_CHANGE_ROUTE"
private const val WAIT_FOR_JOBS = "WAIT_FOR_JOBS"

private const val NEXT_STOP_IS = "NEXT_STOP_IS"
private const val NO_FURTHER_STOP = "NO_FURTHER_STOP"

private const val IS_A_PICKUP = "IS_A_PICKUP"
private const val IS_A_DELIVERY = "IS_A_DELIVERY"

private const val NOTHING = "NOTHING"

private const val JOB_PUSH_NOTIFICATION_KEY = "JOB_PUSH_NOTIFICATION"

/**
 * Returns null when the Intent carries no notification under this key.
 */
fun Intent.getJobNotification(): JobNotification? {
    return this.getParcelableExtra(JOB_PUSH_NOTIFICATION_KEY)
}

fun Intent.putJobNotification(jobNotification: JobNotification): Intent {
    return this.putExtra(JOB_PUSH_NOTIFICATION_KEY, jobNotification)
}

fun Intent.removeJobNotification(): Intent {
    this.removeExtra(JOB_PUSH_NOTIFICATION_KEY)
    return this
}

fun JobNotification.isJobAssignedNotification(): Boolean {
    return this.part1 != null && this.part1 == NEW_JOB
}

fun JobNotification.isJobRemovedNotification(): Boolean {
    return this.part1 != null && this.part1 == JOB_REMOVED
}

/**
 * Joins localized phrases in a fixed order: type, route, next step, stop kind, then part5 and
 * part6 as raw text. A value with no matching branch adds nothing. For example, NEW_JOB,
 * CHANGE_ROUTE, NEXT_STOP_IS, IS_A_PICKUP, "A", "B" gives "<new job> <change route> <next stop>,
 * <pickup> A, B.".
 */
fun JobNotification.constructAudioMessage(context: Context): String {
    val builder: StringBuilder = StringBuilder()

    builder.append(this.constructContentContext(context))

    when (this.part2) {
        KEEP_ROUTE -> builder.append(" ")
            .append(context.getString(string.push_keep_route))
        CHANGE_ROUTE -> builder.append(" ")
            .append(context.getString(string.push_change_route))
        NO_FURTHER_STOP -> builder.append(" ")
            .append(context.getString(string.push_no_further_stop))
    }

    when (this.part3) {
        NEXT_STOP_IS -> builder.append(" ")
            .append(context.getString(string.push_next_stop))
            .append(",")
        WAIT_FOR_JOBS -> builder.append(" ")
            .append(context.getString(string.push_wait_for_jobs))
    }

    when (this.part4) {
        IS_A_PICKUP -> builder.append(" ")
            .append(context.getString(string.push_is_pickup))
        IS_A_DELIVERY -> builder.append(" ")
            .append(context.getString(string.push_is_delivery))
    }

    // The NOTHING marker and null both mean no value, so neither adds text or punctuation.
    if (this.part5 != NOTHING && part5 != null) {
        builder.append(" ")
            .append(this.part5)
            .append(",")
    }

    if (this.part6 != NOTHING && part6 != null) {
        builder.append(" ")
            .append(this.part6)
            .append(".")
    }

    return builder.toString()
}

/**
 * Gives an empty string when the context is null or part1 is neither type constant, so callers
 * always get a non-null text.
 */
fun JobNotification.constructContentContext(context: Context?): String {
    var contentText = ""
    if (context == null) return contentText

    when (this.part1) {
        NEW_JOB -> contentText = context.getString(string.push_new_job)
        JOB_REMOVED -> contentText = context.getString(string.push_removed_job)
    }

    return contentText
}

/**
 * With the sound filter off, every notification plays sound. With it on, only new jobs or route
 * changes play.
 */
fun JobNotification.shouldPlaySound(settingsPreferences: SettingsPreferences): Boolean {
    return if (!settingsPreferences.isSoundFilterEnabled()) {
        true
    } else {
        settingsPreferences.isSoundFilterEnabled() && (
            this.part1 == NEW_JOB || this.part2 == CHANGE_ROUTE
            )
    }
}

fun JobNotification.show(
    context: Context,
    notificationIntent: Intent,
    settingsPreferences: SettingsPreferences
) {
    val notificationId: Int = NotificationID.incrementedID

    // This must happen before the PendingIntent is created, so the tapped Intent carries this
    // notification.
    notificationIntent.putJobNotification(this)

    val pendingIntent = PendingIntent.getActivity(
        context,
        0,
        notificationIntent,
        NotificationHelper.getPendingIntentFlagCompat(PendingIntent.FLAG_UPDATE_CURRENT)
    )

    val soundUri: Uri? = context.getNotificationSoundUri(settingsPreferences)
    val preferencesManager: PreferencesManager = PreferencesManager(
        PreferenceManager.getDefaultSharedPreferences(context)
    )
    val channelId: String = context.getNotificationChannelId(
        preferencesManager,
        ScooberNotificationChannel.JOB,
        soundUri
    )

    val notification: Notification = NotificationCompat.Builder(context, channelId)
        .setSmallIcon(drawable.ic_notification)
        .setContentTitle(context.getString(string.application_name))
        .setAutoCancel(true)
        .setContentText(this.constructContentContext(context))
        .setContentIntent(pendingIntent)
        .setVibrate(notificationVibrationPattern)
        .apply {
            // Sound and priority are only set on the notification itself when channels are
            // unsupported. Otherwise only the channel chosen above from soundUri applies.
            if (!isNotificationChannelSupported()) {
                if (this@show.shouldPlaySound(settingsPreferences)) {
                    setSound(soundUri)
                }
                setPriority(NotificationCompat.PRIORITY_HIGH)
            }
        }.build()

    // FLAG_INSISTENT makes the sound repeat until the notification is cancelled or opened.
    if (settingsPreferences.isInsistentNotificationEnabled()) {
        notification.flags = notification.flags or Notification.FLAG_INSISTENT
    }

    context.showNotification(notificationId, notification)
}
