/*
 * Gson model for a labelled tag with a type, display text and icon, all nullable.
 */
package com.telvinor.driver.upcomingshift.api.response

import com.google.gson.annotations.SerializedName

data class Chip(
    @SerializedName("type")
    val type: String?,
    @SerializedName("text")
    val text: String?,
    @SerializedName("icon")
    val icon: String?
)
