/*
 * Draws the header of an assignment sheet. It shows a small centred grab indicator that animates
 * in or out with the UI model's showTopIndicator flag. Below it comes the assignment content with
 * its navigation and toggle callbacks.
 */
package com.telvinor.driver.job_list.ui.sheet_content

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.telvinor.driver.job_list.ui.uimodel.AssignmentContentUiModel

/**
 * Emits two sibling composables with no container, so the caller's layout arranges them. The
 * modifier reaches only the content, never the indicator row.
 */
@Composable
fun AssignmentDetailsHeader(
    assignmentContentUiModel: AssignmentContentUiModel,
    onNavigationClick: () -> Unit,
    onToggleClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    TopIndicatorRow(assignmentContentUiModel.showTopIndicator)
    DisplayAssignmentContent(
        assignmentContentUiModel = assignmentContentUiModel,
        onNavigationClick = onNavigationClick,
        modifier = modifier,
        onToggleClicked = onToggleClicked,
    )
}

@Composable
private fun TopIndicatorRow(showTopIndicator: Boolean) {
    // The box keeps its 8 dp height plus 8 dp top padding while the pill is hidden, so the content
    // below does not move when the flag changes.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp)
            .size(8.dp),
        contentAlignment = Alignment.Center
    ) {
        // AnimatedVisibility animates the 30 by 4 dp rounded pill in or out each time the flag
        // changes.
        AnimatedVisibility(visible = showTopIndicator) {
            Box(
                modifier = Modifier
                    .width(30.dp)
                    .height(4.dp)
                    .clip(RoundedCornerShape(20.dp))
                    .background(Color.LightGray)
            )
        }
    }
}
