/*
 * Vacation events: apply, update and delete notices, progress and nullable error text; it does not
 * implement ShiftPlanningLiveEvent.
 */
package com.telvinor.driver.shiftplanning.v2.controllers.events

sealed class VacationsLiveEvent {
    object NotifyAppliedForVacations : VacationsLiveEvent()
    object NotifyVacationUpdated : VacationsLiveEvent()
    object NotifyVacationDeleted : VacationsLiveEvent()
    data class ShowProgress(val show: Boolean) : VacationsLiveEvent()
    data class ShowError(val errorMessage: String?) : VacationsLiveEvent()
}
