/*
 * Carries a region's disposition phone number and available travel modes, both optional.
 */
package com.telvinor.driver.commons.api.region

data class Region(
    var dispositionPhoneNumber: String? = null,
    var availableTravelModes: Array<String>? = null
)
