/*
 * Gson model for one section of a shift: its text, progress status, a deviation chip, tag chips
 * and a starting zone.
 */
package com.telvinor.driver.upcomingshift.api.response

import com.google.gson.annotations.SerializedName

data class ShiftSection(
    @SerializedName("text")
    val text: String?,
    @SerializedName("progress_status")
    val progressStatus: String?,
    @SerializedName("deviation_tag")
    val deviationTag: Chip?,
    @SerializedName("tags")
    val tags: List<Chip>?,
    @SerializedName("starting_zone")
    val startingZone: StartingZone?
)
