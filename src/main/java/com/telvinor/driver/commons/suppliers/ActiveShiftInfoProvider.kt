/*
 * Injectable holder of the shift planning API client; it keeps only a private date pattern
 * constant, which is deprecated in favour of ISO date formatting.
 */
package com.telvinor.driver.commons.suppliers

import com.telvinor.driver.commons.api.ShiftPlanningApiV2
import javax.inject.Inject

class ActiveShiftInfoProvider @Inject constructor(private val shiftPlanningApi: ShiftPlanningApiV2) {

    private companion object {
        @Deprecated(
            "Required for legacy getAvailabilites api call API - consider using new ASP v2 endpoints",
            ReplaceWith("DateTimeFormatter.ISO_DATE"),
        )
        const val DATE_FORMAT_PATTERN = "yyyy-MM-dd"
    }
}
