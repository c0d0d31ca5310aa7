/*
 * Base for tip records that keep the date as raw text until initLocalDate converts it.
 */
package com.telvinor.driver.commons.api.tips

import org.threeten.bp.LocalDate
import org.threeten.bp.ZonedDateTime

abstract class BonusTips(
    open var jobId: Int? = null,
    open var amount: Float? = null,
    open var currency: String? = null,
    open var stringDate: String? = null,

    @Transient var localDate: LocalDate? = null
) {
    /**
     * Parses stringDate as a zoned timestamp, for example 2020-05-01T10:00+02:00 gives 2020-05-01;
     * a null stringDate yields null.
     */
    fun initLocalDate() {
        localDate = stringDate?.let { ZonedDateTime.parse(it).toLocalDate() }
    }
}
