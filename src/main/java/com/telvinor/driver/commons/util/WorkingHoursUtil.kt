/*
 * Classifies a week's working hours as BLUE, YELLOW or RED and stores a minute count on the
 * returned enum constant itself, so that value is shared and replaced by each later call.
 */
package com.telvinor.driver.commons.util

import com.telvinor.driver.commons.api.availability.model.WorkingHours
import com.telvinor.driver.commons.api.availability.model.WorkingHoursStatus
import com.telvinor.driver.commons.api.availability.model.WorkingHoursStatus.BLUE
import com.telvinor.driver.commons.api.availability.model.WorkingHoursStatus.RED
import com.telvinor.driver.commons.api.availability.model.WorkingHoursStatus.YELLOW
import java.math.BigDecimal

object WorkingHoursUtil {
    fun getRequiredAvailabilityMinutesStatus(workingHours: WorkingHours, factor: BigDecimal): WorkingHoursStatus {
        // check if driver entered enough hours this week: always BLUE if required is 0
        if (workingHours.minHoursPerWeek <= 0) {
            // With no weekly minimum, only the entered availability minutes are reported.
            BLUE.apply { this.requiredOrEnteredMinutes = workingHours.enteredAvailabilitiesMinutes }
            return BLUE
        }

        // Paid and entered availability minutes both count, and remaining is factor times required
        // minus entered, truncated by toInt. Example: 10 hours gives 600 required, and factor 1.5
        // gives 900. With 700 entered, 700 is not below 600, so the result is not RED, but 900 >
        // 700, so it is YELLOW with 200 remaining.
        val enteredMinutes = workingHours.paidMinutes + workingHours.enteredAvailabilitiesMinutes
        val requiredMinutes = workingHours.minHoursPerWeek * 60
        val remainingMinutes = factor.multiply(BigDecimal.valueOf(requiredMinutes.toLong())).subtract(BigDecimal.valueOf(enteredMinutes.toLong())).toInt()

        // RED
        if (requiredMinutes > enteredMinutes) {
            RED.apply { this.requiredOrEnteredMinutes = remainingMinutes }
            return RED
        }

        // YELLOW
        if (factor.multiply(BigDecimal.valueOf(requiredMinutes.toLong())).toInt() > enteredMinutes && enteredMinutes >= requiredMinutes) {
            YELLOW.apply { this.requiredOrEnteredMinutes = remainingMinutes }
            return YELLOW
        }

        // if we didn't return yet, driver is safe (BLUE): he has entered enough in time
        BLUE.apply { this.requiredOrEnteredMinutes = workingHours.enteredAvailabilitiesMinutes }
        return BLUE
    }
}
