/*
 * Gson reads the "bonuses" list into data and "total" into amount, overriding both members of
 * BonusTipResponse.
 */
package com.telvinor.driver.commons.api.bonus

import com.google.gson.annotations.SerializedName
import com.telvinor.driver.commons.api.tips.BonusTipResponse

data class BonusResponse(
    @SerializedName("bonuses") override var data: List<JobBonus>? = null,
    @SerializedName("total") override var amount: Float? = null
) : BonusTipResponse<JobBonus>()
