/*
 * Thin wrappers that forward bottom-sheet analytics to DeliveryFlowAnalyticsUtil, reordering
 * arguments and fixing values that the callers don't supply.
 */
package com.telvinor.driver.job_list.ui.sheet_content

import com.telvinor.driver.job_list.DeliveryType
import com.telvinor.driver.job_list.analytics.ContactEvent
import com.telvinor.driver.job_list.analytics.DeliveryFlowAnalyticsUtil
import com.telvinor.driver.job_list.analytics.DeliveryFlowParameters.BottomSheetScreen
import com.telvinor.driver.job_list.analytics.DeliveryFlowParameters.ComponentAction

/**
 * The caller's componentAction is moved to last place, because the util takes it after jobIds and
 * deliveryType.
 */
fun logBottomSheetEngagementAnalyticEvent(
    bottomSheetScreen: BottomSheetScreen,
    componentAction: ComponentAction,
    jobIds: List<String>,
    deliveryType: DeliveryType
) = DeliveryFlowAnalyticsUtil
    .trackBottomSheetEngagementEvent(
        bottomSheetScreen, jobIds, deliveryType, componentAction
    )

/**
 * The screen is always DRIVE_TO_PICKUP, whatever the caller's context. showHelpButton is passed
 * through as isCallMasked.
 */
fun logContactAnalyticsEvent(
    jobIds: List<String>,
    showHelpButton: Boolean,
    deliveryType: DeliveryType,
    contactEvent: ContactEvent
) = DeliveryFlowAnalyticsUtil.trackContactEvents(
    contactEvent = contactEvent,
    bottomSheetScreen = BottomSheetScreen.DRIVE_TO_PICKUP,
    jobIds = jobIds,
    isCallMasked = showHelpButton,
    deliveryType = deliveryType
)
