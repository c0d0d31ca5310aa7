/*
 * Wraps one Absence as the input for applying for vacation.
 */
package com.telvinor.driver.shiftplanning.v2.model

import com.telvinor.driver.commons.api.availability.model.Absence

class ApplyForVacationInput(val vacation: Absence)
