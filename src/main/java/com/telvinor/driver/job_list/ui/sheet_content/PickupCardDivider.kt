/*
 * Draws a light-gray horizontal divider 1.dp thick, declared as an extension on
 * AnimatedVisibilityScope so it can only be called from inside animated visibility content.
 */
package com.telvinor.driver.job_list.ui.sheet_content

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

import com.telvinor.driver.commons.compose.theme.LightGrayDividerColor

@Composable
private fun AnimatedVisibilityScope.PickupCardDivider() {
    Divider(
        color = LightGrayDividerColor,
        thickness = 1.dp
    )
}
