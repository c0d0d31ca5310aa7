/*
 * Pairs a vacation id string with the Absence value that goes with it.
 */
package com.telvinor.driver.shiftplanning.v2.model

import com.telvinor.driver.commons.api.availability.model.Absence

data class UpdateVacationInput(val vacationId: String, val absence: Absence)
