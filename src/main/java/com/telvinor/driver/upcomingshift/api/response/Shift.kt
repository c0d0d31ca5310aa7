/*
 * Gson model for one shift group, holding its nullable list of sections.
 */
package com.telvinor.driver.upcomingshift.api.response

import com.google.gson.annotations.SerializedName

data class Shift(
    @SerializedName("shift_sections")
    val shiftSections: List<ShiftSection>?
)
