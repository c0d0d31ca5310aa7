/*
 * Callbacks a planning list item sends to its host: opening the availability menu, adding a
 * suggested availability and showing open-shift options.
 */
package com.telvinor.driver.shiftplanning

import com.telvinor.driver.commons.api.availability.model.Availability
import com.telvinor.driver.commons.api.plannings.model.GroupedPlanning

interface PlanningItemListener {
    fun showAvailabilityMenu(
        planningList: ArrayList<Availability>,
        position: Int,
        isEditable: Boolean,
        isDeletable: Boolean
    )
    fun addSuggestedAvailability(availability: Availability)
    fun showOpenShiftOptions(groupedPlanning: GroupedPlanning)
}
