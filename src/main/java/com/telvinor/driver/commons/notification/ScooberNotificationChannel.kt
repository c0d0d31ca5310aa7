package com.telvinor.driver.commons.notification

import android.app.NotificationManager

/**
 * This defines the possible Notification Channels used in the scoober application
 * @property channelId the ID of the Notification Channel (see [Notification Channels](https://developer.android.com/guide/topics/ui/notifiers/notifications#ManageChannels))
 * @property channelName the name of the Notification Channel (see [Notification Channels](https://developer.android.com/guide/topics/ui/notifiers/notifications#ManageChannels))
 * @property importance the importance of the Notification Channel (see [Notification Channels](https://developer.android.com/guide/topics/ui/notifiers/notifications#ManageChannels))
 */
enum class ScooberNotificationChannel(private val channelId: String, @JvmField val channelName: String, @JvmField val importance: Int) {
    JOB("scoober_job_notificaitons", "Scoober job notifications", NotificationManager.IMPORTANCE_HIGH),
    /**
     * IMPORTANCE_LOW channels make no sound.
     */
    STICKY("scoober_sticky_notificaitons", "Scoober sticky notifications", NotificationManager.IMPORTANCE_LOW),
    OTHER("scoober_notificaitons", "Scoober notifications", NotificationManager.IMPORTANCE_HIGH);

    /**
     * The ID is the base, a space, then the version, e.g. OTHER with 5 gives
     * "scoober_notificaitons 5". Changing a base ID leaves channels already created on devices
     * with the old base undeleted.
     */
    fun getVersionedChannelId(version: Int) = "$channelId $version"
}
