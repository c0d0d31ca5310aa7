/*
 * A bonus entry whose stringDate, overriding BonusTips, comes from the JSON key jobDeliveryDate.
 */
package com.telvinor.driver.commons.api.bonus

import com.google.gson.annotations.SerializedName
import com.telvinor.driver.commons.api.tips.BonusTips

data class JobBonus(
    @SerializedName("jobDeliveryDate") override var stringDate: String? = null
) : BonusTips()
