/*
 * Shows a bottom-sheet empty state that tells the driver to wait for a new delivery, and logs one
 * analytics screen event. The composable keys a LaunchedEffect on Unit so tracking runs when it
 * enters composition. It then emits a top spacer and a test-tagged column that holds the shared
 * empty-state component and a bottom spacer.
 */
package com.telvinor.driver.job_list.ui.sheet_content

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.unit.dp
import com.telvinor.driver.commons.util.ImageSize
import com.telvinor.driver.job_list.analytics.DeliveryFlowAnalyticsUtil
import com.telvinor.driver.job_list.analytics.DeliveryFlowParameters
import com.telvinor.driver.job_list.empty_state.WaitForTheNextJobEmptyState
import com.telvinor.driver.localization.R
import androidx.compose.foundation.layout.navigationBarsPadding

/**
 * This composable displays a contextual empty state instructing the driver to wait for the next
 * delivery, and tracks the bottom sheet screen once when it enters the composition.
 *
 * @param modifier Modifier applied to the [Column] to configure layout behavior.
 */
@Suppress("ktlint:compose:modifier-missing-check")
@Composable
fun WaitForTheNewDeliverySheetContent(modifier: Modifier = Modifier) {
    // Keyed on Unit, so recomposition does not repeat the tracking call; it runs again only if the
    // composable leaves and re-enters composition.
    LaunchedEffect(Unit) {
        DeliveryFlowAnalyticsUtil.trackBottomSheetScreen(
            DeliveryFlowParameters.BottomSheetScreen.WAITING_FOR_A_NEW_DELIVERY,
        )
    }

    // This spacer sits in the caller's layout, outside the Column, so the modifier parameter does
    // not apply to it.
    Spacer(modifier = Modifier.height(24.dp))
    // The string is resolved here because stringResource is composable and cannot be called inside
    // the semantics lambda.
    val bottomSheetTestTag = stringResource(R.string.semantics_wait_for_the_new_delivery_bottom_sheet)
    Column(
        modifier =
            modifier
                .semantics(mergeDescendants = false) {
                    // With mergeDescendants = false, child semantics stay separate, so tests can
                    // still find inner nodes on their own.
                    testTag = bottomSheetTestTag
                },
    ) {
        WaitForTheNextJobEmptyState(
            R.string.jl_empty_state_waiting_for_new_delivery_primary_text,
            R.string.jl_empty_state_waiting_for_new_delivery_secondary_text,
            ImageSize.setTo(100.dp),
            modifier =
                Modifier
                    .padding(horizontal = 32.dp)
                    .wrapContentSize()
                    .fillMaxWidth(),
            false,
        )
        // The navigation bar inset is added on top of the 36 dp height, which keeps the content
        // above the system bar.
        Spacer(modifier = Modifier.navigationBarsPadding().height(36.dp))
    }
}
