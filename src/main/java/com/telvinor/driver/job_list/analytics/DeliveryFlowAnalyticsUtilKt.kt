/*
 * Maps app shift states and delivery types onto the analytics enum values that
 * DeliveryFlowAnalyticsUtil writes into every event Bundle.
 */
package com.telvinor.driver.job_list.analytics

import com.telvinor.driver.job_list.DeliveryType
import com.telvinor.driver.job_list.ShiftFlowState
import com.telvinor.driver.job_list.analytics.DeliveryFlowParameters.BottomSheetScreen
import com.telvinor.driver.job_list.analytics.DeliveryFlowParameters.JobMoment
import com.telvinor.driver.job_list.analytics.DeliveryFlowParameters.JobVariation

/**
 * NewJobAssigned and NewJobOffered both report "new delivery". As an expression with no else
 * branch, the when must cover every subtype, so a new ShiftFlowState subtype must be mapped here
 * before this compiles.
 */
internal fun ShiftFlowState.toBottomSheetScreen() = when (this) {
    is ShiftFlowState.WaitingForJobAssignment -> BottomSheetScreen.WAITING_FOR_A_NEW_DELIVERY
    is ShiftFlowState.NewJobAssigned -> BottomSheetScreen.NEW_JOB_ASSIGNED
    is ShiftFlowState.NewJobOffered -> BottomSheetScreen.NEW_JOB_ASSIGNED
    is ShiftFlowState.DriveToPickup -> BottomSheetScreen.DRIVE_TO_PICKUP
    is ShiftFlowState.DriveToDelivery -> BottomSheetScreen.DRIVE_TO_DELIVERY
}

/**
 * Only JOB_UNASSIGNED counts as the first job; every other type is reported as pooling.
 */
internal fun DeliveryType.toJobMoment() = when (this) {
    DeliveryType.JOB_UNASSIGNED -> JobMoment.FIRST_ASSIGNED_JOB
    else -> JobMoment.POOLING
}

/**
 * Returning null for JOB_UNASSIGNED is what keeps both variation keys out of the Bundle.
 */
internal fun DeliveryType.toJobVariation() = when (this) {
    DeliveryType.JOB_UNASSIGNED -> null
    DeliveryType.SINGLE_ORDER -> JobVariation.SINGLE_ORDER
    DeliveryType.SINGLE_PARTNER_POOLING -> JobVariation.SINGLE_PARTNER_POOLING
    DeliveryType.MULTI_PARTNER_POOLING -> JobVariation.MULTI_PARTNER_POOLING
}
