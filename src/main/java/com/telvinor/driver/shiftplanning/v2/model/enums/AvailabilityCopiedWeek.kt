/*
 * Numbers the copied weeks: FIRST to THIRD map to 1 to 3, NONE to 0.
 */
package com.telvinor.driver.shiftplanning.v2.model.enums

enum class AvailabilityCopiedWeek(val number: Int) {
    FIRST(1),
    SECOND(2),
    THIRD(3),
    NONE(0)
}
