/*
 * Sealed set of shift planning screen events: accepted open shift, loaded planning data, showing
 * or hiding the working hours banner, progress and nullable error text.
 */
package com.telvinor.driver.shiftplanning.v2.controllers.events

import com.telvinor.driver.commons.api.plannings.model.ShiftPlanningDataContainer
import com.telvinor.driver.shiftplanning.v2.model.WorkingHoursBannerUiModel

sealed class ShiftPlanningControllerEvent : ShiftPlanningLiveEvent {
    object OpenShiftAccepted : ShiftPlanningControllerEvent()
    data class PlanningsLoaded(val data: ShiftPlanningDataContainer) : ShiftPlanningControllerEvent()
    data class ShowWorkingHoursBanner(val uiModel: WorkingHoursBannerUiModel) : ShiftPlanningControllerEvent()
    /**
     * As an object it is one shared instance with no payload, matched by identity in a when.
     */
    object HideWorkingHoursBanner : ShiftPlanningControllerEvent()
    data class UpdateProgressView(val show: Boolean) : ShiftPlanningControllerEvent()
    data class ShowErrorMessage(val message: String?) : ShiftPlanningControllerEvent()
}
