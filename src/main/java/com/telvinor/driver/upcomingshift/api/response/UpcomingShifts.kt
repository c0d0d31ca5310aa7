/*
 * Gson model for one top-level overview entry, combining a header, shift groups, a button, a state
 * and a date.
 */
package com.telvinor.driver.upcomingshift.api.response

import com.google.gson.annotations.SerializedName

data class UpcomingShifts(
    @SerializedName("header")
    val header: Header?,
    @SerializedName("shift_groups")
    val groups: List<Shift>?,
    @SerializedName("cta_button")
    val ctaButton: CtaButton?,
    @SerializedName("state")
    val state: String?,
    @SerializedName("date")
    val date: String?
)
