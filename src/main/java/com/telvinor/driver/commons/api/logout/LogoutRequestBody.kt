/*
 * Builds a logout payload that sends one device token under two JSON names.
 */
package com.telvinor.driver.commons.api.logout

import com.google.gson.annotations.SerializedName

class LogoutRequestBody private constructor(
    @SerializedName("chatToken") private val chatToken: String,
    @SerializedName("notificationToken") private val notificationToken: String
) {
    companion object {
        /**
         * This factory is the only way to build one, since the constructor is private; a token t
         * gives chatToken=t and notificationToken=t.
         */
        fun createLogoutRequestBody(deviceToken: String) =
            LogoutRequestBody(deviceToken, deviceToken)
    }
}
