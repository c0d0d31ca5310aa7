/*
 * Extension functions that format a Job's zip code and address, each piece joined through the
 * shared getSeparatorFormattedOrEmpty helper.
 */
package com.telvinor.driver.commons.api.joblist.model

import com.telvinor.driver.commons.model.Job
import com.telvinor.driver.commons.util.getSeparatorFormattedOrEmpty

/**
 * get zip formatted or empty
 */
fun Job.getFormattedZipOrEmpty(separator: String): String = separator.getSeparatorFormattedOrEmpty(zipCode)

/**
 * Address, then zip after ", ", then district after a line break.
 */
fun Job.getFullAddressTwoLines(): String =
    "${address}${", ".getSeparatorFormattedOrEmpty(zipCode)}${"\n".getSeparatorFormattedOrEmpty(district)}"
