/*
 * Identifies the vacation to delete by its string id.
 */
package com.telvinor.driver.shiftplanning.v2.model

data class DeleteVacationInput(
    val vacationId: String,
)
