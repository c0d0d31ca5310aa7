/*
 * Refreshes the sticky notification shown while location tracking runs so that it names the
 * currently selected job. It builds a pending intent for the given activity intent and takes the
 * title and text from the job, falling back to defaults when the job is null. It then posts the
 * notification on the sticky channel chosen through the stored preferences.
 */
package com.telvinor.driver.notification

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.preference.PreferenceManager
import androidx.core.app.NotificationCompat
import com.telvinor.driver.R
import com.telvinor.driver.commons.model.Job
import com.telvinor.driver.commons.notification.NotificationHelper
import com.telvinor.driver.commons.notification.ScooberNotificationChannel
import com.telvinor.driver.commons.notification.getNotificationChannelId
import com.telvinor.driver.commons.notification.showNotification
import com.telvinor.driver.commons.persistence.PreferencesManager
import com.telvinor.driver.location.LocationTrackingService

fun Context.updateNotificationWithCurrentJob(notificationIntent: Intent, job: Job?) {
    // Returns early unless the tracking service is running, so no notification is posted once
    // tracking has stopped.
    if (!LocationTrackingService.isRunning())
        return

    // Request code 0 with FLAG_UPDATE_CURRENT makes repeated calls reuse one pending intent and
    // replace its extras with those of the latest intent.
    val pendingIntent =
        PendingIntent.getActivity(this, 0, notificationIntent, NotificationHelper.getPendingIntentFlagCompat(PendingIntent.FLAG_UPDATE_CURRENT))
    var contentTitle = getString(R.string.scoober_is_running)
    var contentText = getString(R.string.there_is_no_job_selected)

    job?.let {
        // A delivery job gets the delivery title and any other job the pickup title; the text
        // joins name and address, as in "Cafe, Main Street 1".
        contentTitle = if (it.isDelivery) getString(R.string.delivery) else getString(R.string.pickup)
        contentText = "${it.name}, ${it.address}"
    }

    // A new PreferencesManager over the default shared preferences is created on each call, only
    // to pick the channel id.
    val preferencesManager = PreferencesManager(PreferenceManager.getDefaultSharedPreferences(this))
    val notification = NotificationCompat.Builder(this, getNotificationChannelId(preferencesManager, ScooberNotificationChannel.STICKY))
        .setContentTitle(contentTitle)
        .setContentText(contentText)
        .setSmallIcon(R.drawable.ic_scooberpeadal)
        .setContentIntent(pendingIntent)
        .build()
    // Posting under the fixed id 124 makes every call target the same notification.
    showNotification(124, notification)
}
