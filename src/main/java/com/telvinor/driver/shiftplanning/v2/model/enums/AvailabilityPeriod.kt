/*
 * Names the two ends of an availability period: start and end time.
 */
package com.telvinor.driver.shiftplanning.v2.model.enums

enum class AvailabilityPeriod {
    START_TIME,
    END_TIME
}
