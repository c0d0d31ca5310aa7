/*
 * Draws the header of an assignment bottom sheet: a row holding a chevron toggle that fades in and
 * out, two stacked texts, and a navigation button. DisplayAssignmentContent puts the caller's
 * modifier on a Column, and NavigationDetails fills that Column with a 24dp spacer and the row.
 * The row's values come from AssignmentContentUiModel, and its two callbacks are passed straight
 * down to the chevron and the button. Each test tag is read from a localized string resource
 * before it is attached through semantics.
 */
package com.telvinor.driver.job_list.ui.sheet_content

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow as TextStyleOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.telvinor.driver.job_list.R
import com.telvinor.driver.job_list.ui.uimodel.AssignmentContentUiModel
import com.telvinor.driver.localization.R as LocalizationR
import pie.components.ButtonVariant
import pie.components.TextOverflow
import pie.components.pieButton

/**
 * Shared by the chevron's fade-in and fade-out, so both take 150 ms and start at once; typed Float
 * because the fades animate alpha.
 */
private val tweenAnimationSpec = tween<Float>(durationMillis = 150, delayMillis = 0)

/**
 * onToggleClicked defaults to a no-op, so a caller that leaves it out gets a chevron that does
 * nothing when tapped.
 */
@Composable
fun DisplayAssignmentContent(
    assignmentContentUiModel: AssignmentContentUiModel,
    onNavigationClick: () -> Unit,
    modifier: Modifier = Modifier,
    onToggleClicked: () -> Unit = {}
) {
    Column(modifier = modifier) {
        NavigationDetails(assignmentContentUiModel, onNavigationClick, onToggleClicked)
    }
}

@Composable
private fun NavigationDetails(
    uiModel: AssignmentContentUiModel,
    onNavigationClick: () -> Unit,
    onToggleClicked: () -> Unit
) {
    // NavigationDetails has no container of its own, so this spacer and the row stack vertically
    // inside the caller's Column.
    Spacer(modifier = Modifier.height(24.dp))

    // SpaceBetween spreads the leftover width between the chevron, the text column and the button.
    Row(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .wrapContentHeight()
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // stringResource is composable and cannot be called inside the semantics block, so the tag
        // is read here first.
        val chevron = stringResource(LocalizationR.string.semantics_chevron)
        ToggleBottomSheetHeight(
            modifier = Modifier
                .padding(top = 26.dp, end = 16.dp)
                .semantics { testTag = chevron },
            showChevron = uiModel.showChevron,
            onIconTapped = onToggleClicked
        )
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // This tag goes on the secondary text below, not on the primary text.
            val bottomSheetRestaurantNameTestTag = stringResource(LocalizationR.string.semantics_bottom_sheet_rest_name)
            // fillMaxWidth(0.55f) takes 55% of the width offered to this column, for example 198dp
            // of 360dp, and longer text is cut to two lines with an ellipsis.
            Text(
                text = uiModel.primaryText,
                style = MaterialTheme.typography.body1,
                textAlign = TextAlign.Start,
                lineHeight = 24.sp,
                overflow = TextStyleOverflow.Ellipsis,
                maxLines = 2,
                modifier = Modifier
                    .padding(top = 16.dp)
                    .align(Alignment.Start)
                    .fillMaxWidth(0.55f)
            )
            Text(
                text = uiModel.secondaryText,
                modifier = Modifier
                    .align(Alignment.Start)
                    .fillMaxWidth(0.55f)
                    .semantics { testTag = bottomSheetRestaurantNameTestTag },
                style = MaterialTheme.typography.h4.copy(fontWeight = FontWeight.Bold),
                textAlign = TextAlign.Start,
                lineHeight = 28.sp,
                overflow = TextStyleOverflow.Ellipsis,
                maxLines = 2,
            )
        }
        CustomNavigationButton(
            onNavigationClick = onNavigationClick,
            buttonText = uiModel.buttonText
        )
    }
}

@Composable
private fun CustomNavigationButton(
    onNavigationClick: () -> Unit,
    buttonText: String,
) {
    val navigateButtonTestTag = stringResource(LocalizationR.string.semantics_navigate_button)
    // wrapContentWidth sizes the button to its label, and a label that is too long ends in an
    // ellipsis.
    pieButton(
        text = buttonText,
        variant = ButtonVariant.Secondary,
        overflow = TextOverflow.Ellipsis,
        modifier = Modifier
            .padding(top = 18.dp)
            .wrapContentWidth()
            .semantics {
                testTag = navigateButtonTestTag
            },
        onClick = onNavigationClick
    )
}

@Composable
private fun ToggleBottomSheetHeight(
    showChevron: Boolean,
    onIconTapped: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier goes on the Image inside, so its padding and test tag fade in and out
    // with the chevron.
    AnimatedVisibility(
        visible = showChevron,
        enter = fadeIn(animationSpec = tweenAnimationSpec),
        exit = fadeOut(animationSpec = tweenAnimationSpec)
    ) {
        // The caller's padding comes before clickable, so only the image itself responds to taps,
        // not the padding. With a null contentDescription there is no spoken label, and tests find
        // the chevron by its test tag.
        Image(
            modifier = modifier
                .wrapContentSize()
                .clickable(onClick = onIconTapped),
            painter = painterResource(R.drawable.ic_chevron_down),
            contentDescription = null
        )
    }
}
