/*
 * Callback that hands a selected open shift's OpenPlanning to its implementer.
 */
package com.telvinor.driver.shiftplanning.view

import com.telvinor.driver.commons.api.plannings.model.OpenPlanning

interface OpenShiftAcceptedListener {
    fun onOpenShiftSelected(openPlanning: OpenPlanning)
}
