/*
 * Gson model for a call-to-action button; unlike the other models, all its fields are declared
 * non-null.
 */
package com.telvinor.driver.upcomingshift.api.response

import com.google.gson.annotations.SerializedName

data class CtaButton(
    @SerializedName("text")
    val text: String,
    @SerializedName("state")
    val state: String,
    @SerializedName("action")
    val action: String
)
