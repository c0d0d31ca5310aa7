/*
 * Notification subscription body pairing a device token with the notification types it accepts.
 */
package com.telvinor.driver.remotedatasource.jwtmigration.migrationapi.model.body

import com.google.gson.annotations.SerializedName

data class SubscribeToNotificationServiceBody(
    @field:SerializedName("deviceToken")
    val deviceToken: String,
    @field:SerializedName("acceptingNotifications")
    val acceptingNotifications: List<String>,
    @field:SerializedName("mobileOS")
    val mobileOs: String = "ANDROID",
    @field:SerializedName("appIdentifier")
    val appIdentifier: String = "SCOOBER"
)
