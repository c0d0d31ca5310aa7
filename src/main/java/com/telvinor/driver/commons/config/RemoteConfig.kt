/*
 * Remote string settings, each with its Remote Config key and the value used before or without a
 * fetch. Numbers are held as text, for example "30".
 */
package com.telvinor.driver.commons.config

enum class RemoteConfig constructor(
    val configName: String,
    val defaultValue: String = ""
) {
    /**
     * No default is given, so this falls back to an empty string.
     */
    AnnouncementUrl("driver_announcement_url"),
    LocationUploadIntervalSeconds("location_upload_interval_seconds", 30.toString()),
    EtaMinuteDifferenceToNotify("eta_minute_difference_to_notify", 1.toString()),
    GeofenceMeters("geofence_meters", 200.toString()),
    MinSupportedVersion("min_supported_version", "1.6.0"),
    LatestVersion("latest_version", "1.19.0"),
    MinimumWorkingHoursFactor("minimum_working_hours_factor", "1.5"),
    PastMidnightMaxTime("past_midnight_shift_max_time", "07:00"),
    ChatTool("chat_tool", "NONE")
}
