/*
 * Shift duration limits and a start and end time, each defaulting to null.
 */
package com.telvinor.driver.commons.api.availability.model

data class CityRules(
    val minShiftDuration: Int?= null,
    val maxShiftDuration: Int?= null,
    val startingTime: String?= null,
    val endingTime: String?= null
)
