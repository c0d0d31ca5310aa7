/*
 * Maps JSON driverTips to the tip list and total to amount, while currency keeps its field name.
 */
package com.telvinor.driver.commons.api.tips

import com.google.gson.annotations.SerializedName

data class TipsResponse(
    @SerializedName("driverTips")
    override var data: List<Tip>? = null,
    @SerializedName("total")
    override var amount: Float? = null
) : BonusTipResponse<Tip>()
