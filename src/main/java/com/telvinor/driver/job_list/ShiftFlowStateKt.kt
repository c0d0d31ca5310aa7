/*
 * Extension helpers that classify a ShiftFlowState and pull out its offer key or its job ids.
 */
@file:JvmName("ShiftFlowStateKt")

package com.telvinor.driver.job_list

/**
 * Returns null for every state except NewJobOffered, so an offer with id "a" and version 2 gives a
 * different key from version 1.
 */
internal fun ShiftFlowState.getJobOfferKeyOrNull(): Pair<String, Int>? =
    (this as? ShiftFlowState.NewJobOffered)?.run { offerId to offerVersion }

internal fun ShiftFlowState.isJobOfferedEvent(): Boolean = this is ShiftFlowState.NewJobOffered

/**
 * False for WaitingForJobAssignment, NewJobOffered and NewJobAssigned.
 */
internal fun ShiftFlowState.isWorkingOnAssignment(): Boolean =
    this is ShiftFlowState.DriveToPickup || this is ShiftFlowState.DriveToDelivery

internal fun ShiftFlowState.obtainJobIds(): List<String> {
    // The when has no else branch, so a new ShiftFlowState subclass will not compile until it is
    // handled here.
    return when (this) {
        is ShiftFlowState.WaitingForJobAssignment -> emptyList()
        is ShiftFlowState.DriveToPickup -> uiModels.map { it.jobId }
        is ShiftFlowState.DriveToDelivery -> uiModels.map { it.jobId }
        is ShiftFlowState.NewJobOffered -> routeItineraryUiModel.jobIds
        is ShiftFlowState.NewJobAssigned -> routeItineraryUiModel.jobIds
    }
}
