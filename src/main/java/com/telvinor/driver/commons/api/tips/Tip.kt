/*
 * Tip record whose date text is read from the JSON field tippedOn.
 */
package com.telvinor.driver.commons.api.tips

import com.google.gson.annotations.SerializedName

data class Tip(
    @SerializedName("tippedOn")
    override var stringDate: String? = null
) : BonusTips()
