/*
 * Request body for editing one availability slot, keyed by _id, where only region may be null.
 */
package com.telvinor.driver.commons.api.availability.model

data class EditAvailabilityRequestBody(
    val _id: String,
    val date: String,
    val fromHour: Int,
    val fromMinute: Int,
    val toHour: Int,
    val toMinute: Int,
    val region: String?
) {
    /**
     * Throws NullPointerException when the source's id or date is null.
     */
    constructor(availability: Availability) : this(
        availability.id!!,
        availability.date!!,
        availability.fromHour,
        availability.fromMinute,
        availability.toHour,
        availability.toMinute,
        availability.region
    )
}
