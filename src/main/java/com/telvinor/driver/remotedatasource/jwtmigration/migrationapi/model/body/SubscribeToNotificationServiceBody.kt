package com.telvinor.driver.remotedatasource.jwtmigration.migrationapi.model.body

import serialization.JsonField

/**
 * mobileOs and appIdentifier have fixed defaults, so callers need only the token and notification
 * list.
 */
data class SubscribeToNotificationServiceBody(
    @field:JsonField("deviceToken")
    val deviceToken: String,
    @field:JsonField("acceptingNotifications")
    val acceptingNotifications: List<String>,
    @field:JsonField("mobileOS")
    val mobileOs: String = "ANDROID",
    @field:JsonField("appIdentifier")
    val appIdentifier: String = "SCOOBER"
)
