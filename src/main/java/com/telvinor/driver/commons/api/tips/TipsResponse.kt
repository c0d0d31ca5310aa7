package com.telvinor.driver.commons.api.tips

import P7.c_2

/**
 * data and amount are overridden to carry annotations, while currency comes from the base
 * unchanged.
 */
data class TipsResponse(
    @c_2("driverTips")
    override var data: List<Tip>? = null,
    @c_2("total")
    override var amount: Float? = null
) : BonusTipResponse<Tip>()
