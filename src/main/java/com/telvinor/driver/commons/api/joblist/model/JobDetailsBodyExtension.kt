package com.telvinor.driver.commons.api.joblist.model

import com.telvinor.driver.commons.util.getSeparatorFormattedOrEmpty

/**
 * get end address with the zip code appended after the separator, if present
 */
fun JobDetailsResponse.Body.getFormattedCustomerAddress(separator: String = ", "): String =
    "$endStreet${separator.getSeparatorFormattedOrEmpty(endZipCode)}"

/**
 * Restaurant counterpart of the customer format. A null startStreet appears as the text "null" in
 * the result.
 */
fun JobDetailsResponse.Body.getFormattedRestaurantAddress(separator: String = ", "): String =
    "$startStreet${separator.getSeparatorFormattedOrEmpty(startZipCode)}"
