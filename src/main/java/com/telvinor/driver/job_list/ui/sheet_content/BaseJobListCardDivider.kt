package com.telvinor.driver.job_list.ui.sheet_content

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

import com.telvinor.driver.commons.compose.theme.LightGrayDividerColor

/**
 * The AnimatedVisibilityScope receiver restricts calls to AnimatedVisibility content, so this
 * divider animates with it.
 */
@Composable
private fun AnimatedVisibilityScope.BaseJobListCardDivider() {
    Divider(
        color = LightGrayDividerColor,
        thickness = 1.dp
    )
}
