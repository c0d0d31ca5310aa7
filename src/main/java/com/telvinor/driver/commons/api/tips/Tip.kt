package com.telvinor.driver.commons.api.tips

import P7.c_2

/**
 * stringDate is overridden only so that the annotation sits on this subclass's property.
 */
data class Tip(
    @c_2("tippedOn")
    override var stringDate: String? = null
) : BonusTips()
