/*
 * Gson model for an overview header with left and right titles, body text and an icon, every field
 * nullable.
 */
package com.telvinor.driver.upcomingshift.api.response

import com.google.gson.annotations.SerializedName

data class Header(
    @SerializedName("title_left")
    val titleLeft: String?,
    @SerializedName("title_right")
    val titleRight: String?,
    @SerializedName("text")
    val text: String?,
    @SerializedName("icon")
    val icon: String?
)
