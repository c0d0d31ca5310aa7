/*
 * Carries the fields of a job push message as a Parcelable so it can ride inside an Intent. Its
 * receipt time defaults to creation time and its expiry to one minute later. The map constructor
 * fills it from raw message data, and isJobNotification checks raw data for a new-job or
 * job-removed type.
 */
package com.telvinor.driver.commons.notification

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class JobNotification(
    var isPart0: Boolean = false,
    var part1: String? = null,
    var part2: String? = null,
    var part3: String? = null,
    var part4: String? = null,
    var part5: String? = null,
    var part6: String? = null,
    var jobTrackingId: String? = null,
    var restaurantName: String? = null,
    var restaurantAddress: String? = null,
    var receiptTime: Long = System.currentTimeMillis(),
    var expirationTime: Long = System.currentTimeMillis() + DURATION_IN_MILLIS
) : Parcelable {

    /**
     * Delegates to the all-defaults constructor first, so both timestamps reflect when this runs.
     * Only keys present in the map are copied, so missing keys keep their defaults. part0 becomes
     * true only for the text "true" in any letter case; any other value gives false.
     */
    constructor(data: Map<String, String>) : this() {
        with(data) {
            if (containsKey("part0")) isPart0 = data["part0"].toBoolean()
            if (containsKey("part1")) part1 = data["part1"]
            if (containsKey("part2")) part2 = data["part2"]
            if (containsKey("part3")) part3 = data["part3"]
            if (containsKey("part4")) part4 = data["part4"]
            if (containsKey("part5")) part5 = data["part5"]
            if (containsKey("part6")) part6 = data["part6"]
            if (containsKey("jobTrackingId")) jobTrackingId = data["jobTrackingId"]
            if (containsKey("restaurantName")) restaurantName = data["restaurantName"]
            if (containsKey("restaurantAddress")) restaurantAddress = data["restaurantAddress"]
        }
    }

    companion object {

        /**
         * Lifetime added to the creation time for expirationTime: created at 1000 ms, it expires
         * at 61000 ms.
         */
        private const val DURATION_IN_MILLIS: Long = 60 * 1000

        /**
         * Checks the raw map before any object is built; any part1 other than the two type
         * constants gives false.
         */
        fun isJobNotification(remoteMessageData: Map<String, String>): Boolean {
            val notificationOption = remoteMessageData["part1"]
            return (notificationOption != null && notificationOption == NEW_JOB) ||
                notificationOption == JOB_REMOVED
        }
    }
}
