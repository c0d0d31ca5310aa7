/*
 * Renders the route itinerary bottom sheet in two variants: a job assignment with a start button,
 * and a job offer with a countdown accept button. Both public entry points pass the model and
 * their button to a shared sheet composable. That composable logs an analytics event once per set
 * of job ids, then lays out the header, a divider, a height-capped scrollable list of steps and
 * the button. While the header text is null, a spinner shows in its place. Each step row pairs an
 * icon column, with an optional connector line, with a text block chosen by the item's type.
 */
package com.telvinor.driver.job_list.ui.sheet_content

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.JetTheme
import com.telvinor.driver.commons.util.TimeUtil
import com.telvinor.driver.job_list.analytics.DeliveryFlowAnalyticsUtil
import com.telvinor.driver.job_list.analytics.DeliveryFlowParameters
import com.telvinor.driver.job_list.ui.uimodel.AdditionalRouteStepsItem
import com.telvinor.driver.job_list.ui.uimodel.JobOfferStep
import com.telvinor.driver.job_list.ui.uimodel.RouteItineraryItem
import com.telvinor.driver.job_list.ui.uimodel.RouteItineraryStep
import com.telvinor.driver.job_list.ui.uimodel.RouteItineraryUiModel
import com.telvinor.driver.localization.R
import com.telvinor.driver.ui.components.CountdownButtonComponent
import pie.components.ActionState
import pie.components.ButtonSize
import pie.components.ButtonVariant
import pie.components.ComponentSize
import pie.components.PieSpinner
import pie.components.SpinnerVariant
import pie.components.TagColor
import pie.components.pieButton
import pie.components.pieTag

/**
 * Fraction of the screen height the step list may take before it scrolls; for example, on an 800dp
 * tall screen the list is capped at 320dp.
 */
private const val MAX_ITINERARY_HEIGHT_RATIO = 0.4f

@Composable
fun RouteItineraryJobAssignmentScreen(
    routeItineraryModel: RouteItineraryUiModel,
    onStartDeliveryClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The model holds a string resource id, so the label is resolved here before being handed to
    // the button lambda.
    val actionButtonText = stringResource(routeItineraryModel.actionButtonText)

    RouteItineraryScreenSheetContent(
        routeItineraryModel = routeItineraryModel,
        modifier = modifier,
        actionButton = {
            PieActionButton(actionButtonText = actionButtonText, onActionButtonClick = onStartDeliveryClick)
        },
    )
}

@Composable
fun RouteItineraryJobOfferScreen(
    routeItineraryModel: RouteItineraryUiModel,
    onAcceptOfferButtonClick: (String, Int) -> Unit,
    onCountdownComplete: () -> Unit,
    modifier: Modifier = Modifier,
    isTopSheetActionButtonPressed: Boolean = false,
) {
    // The last itinerary item must be a JobOfferStep: any other type makes the cast throw, and an
    // empty list makes last() throw.
    val step = routeItineraryModel.itineraryItems.last() as JobOfferStep
    val actionButtonText = stringResource(routeItineraryModel.actionButtonText)
    val offerId = step.offerId
    // The state is keyed on the offer id and the pressed flag, so a new offer or a change in the
    // flag resets it to Disabled (flag set) or Enabled; otherwise a Disabled set by the countdown
    // persists across recompositions.
    var buttonState by remember(offerId, isTopSheetActionButtonPressed) {
        mutableStateOf(
            if (isTopSheetActionButtonPressed) ActionState.Disabled
            else ActionState.Enabled
        )
    }

    RouteItineraryScreenSheetContent(
        routeItineraryModel = routeItineraryModel,
        modifier = modifier,
        actionButton = {
            CountdownButtonComponent(
                countDownDuration = step.countDownDuration,
                countDownDurationInSeconds = getCountDownDuration(step.countDownDuration),
                actionButtonText = actionButtonText,
                onActionButtonClick = { onAcceptOfferButtonClick(step.offerId, step.offerVersion) },
                onCountdownComplete = {
                    buttonState = ActionState.Disabled
                    onCountdownComplete()
                },
                inputTimeFormatter = { TimeUtil.formatCountdownTime(it) },
                externalButtonState = buttonState
            )
        },
    )
}

@Composable
private fun RouteItineraryScreen(
    headerText: String?,
    actionButton: @Composable () -> Unit,
    routeItinerarySteps: List<RouteItineraryItem>,
    headerTextStyle: TextStyle,
    modifier: Modifier = Modifier,
) {
    // The divider's semantics string doubles as its test tag.
    val divider = stringResource(R.string.semantics_grey_separator)
    Column(modifier = modifier) {
        Spacer(modifier = Modifier.height(16.dp))
        // The fixed 48dp box keeps the header the same height whether it holds the spinner or the
        // text.
        Box(modifier = Modifier
            .fillMaxWidth()
            .height(48.dp),
            contentAlignment = Alignment.Center) {
            ProgressOrText(headerText = headerText, headerTextStyle = headerTextStyle)
        }
        // These spacers are built on the incoming modifier rather than a fresh Modifier, so
        // whatever the caller passes also applies to each of them.
        Spacer(modifier = modifier.size(16.dp))
        Divider(modifier = Modifier
            .testTag(divider), color = JetTheme.colors.divider, thickness = 1.dp)
        Spacer(modifier = modifier.size(16.dp))
        Column(
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .heightIn(max = rememberMaxItineraryHeightDp())
                .verticalScroll(rememberScrollState()),
        ) {
            RouteItinerarySteps(routeItinerarySteps)
        }

        Spacer(modifier = modifier.size(16.dp))
        actionButton()
        // navigationBarsPadding adds the system navigation bar inset, so the bottom gap is 36dp
        // plus that inset.
        Spacer(modifier = Modifier.navigationBarsPadding().size(36.dp))

    }
}

@Composable
private fun RouteItineraryScreenSheetContent(
    routeItineraryModel: RouteItineraryUiModel,
    actionButton: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
    val jobIds = routeItineraryModel.jobIds
    // Keyed on jobIds, the event is sent on first composition and again only when the ids change,
    // not on every recomposition. Both the assignment and offer screens report NEW_JOB_ASSIGNED.
    LaunchedEffect(jobIds) {
        DeliveryFlowAnalyticsUtil.trackBottomSheetScreen(
            DeliveryFlowParameters.BottomSheetScreen.NEW_JOB_ASSIGNED,
            routeItineraryModel.jobIds.toList(),
            routeItineraryModel.deliveryType,
        )
    }
    RouteItineraryScreen(
        headerText = routeItineraryModel.routeItineraryScreenHeader,
        actionButton = actionButton,
        headerTextStyle = deriveHeaderTextStyle(routeItineraryModel.itineraryItems),
        routeItinerarySteps = routeItineraryModel.itineraryItems,
        modifier = modifier,
    )
}

@Composable
private fun RouteItineraryStepComponent(item: RouteItineraryItem, displaySpacer: Boolean) {
    Column {
        // A job offer step uses RouteItem without ETA text or tag colour, so no tag is drawn for
        // it.
        when (item) {
            is RouteItineraryStep -> RouteItem(
                primaryText = item.title,
                address = item.address,
                etaText = item.etaString,
                tagVariant = item.tagVariant,
            )

            is AdditionalRouteStepsItem -> AdditionalStopItem(
                primaryText = item.primaryText,
                secondaryText = item.secondaryText,
            )

            is JobOfferStep -> RouteItem(
                primaryText = item.title,
                address = item.address,
            )
        }
        // Only non-last items get the trailing gap, so the list ends flush with its final step.
        if (displaySpacer) Spacer(modifier = Modifier.size(16.dp))
    }
}

@Composable
private fun RouteItem(
    primaryText: String,
    address: String,
    modifier: Modifier = Modifier,
    etaText: String? = null,
    tagVariant: TagColor? = null,
) {
    Column(
        modifier = modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = primaryText,
            style = JetTheme.typography.title,
            color = JetTheme.colors.textPrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )

        Text(
            text = address,
            style = JetTheme.typography.body,
            modifier = Modifier.padding(top = 4.dp),
            color = JetTheme.colors.textPrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )

        // The ETA tag appears only when both the label and the colour are present; either one
        // alone shows nothing.
        if (tagVariant != null && etaText != null) {
            pieTag(
                label = etaText,
                modifier = Modifier
                    .testTag(this.hashCode().toString())
                    .padding(top = 4.dp),
                color = tagVariant,
            )

        }
    }
}

@Composable
private fun AdditionalStopItem(
    primaryText: String,
    secondaryText: String,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = primaryText,
            style = JetTheme.typography.title,
            color = JetTheme.colors.textPrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )

        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            Text(
                text = secondaryText,
                style = JetTheme.typography.body,
                color = JetTheme.colors.textPrimary,
            )
        }
    }
}

@Composable
private fun RouteItinerarySteps(
    routeItinerarySteps: List<RouteItineraryItem>,
    modifier: Modifier = Modifier,
) {

    val lastIndex = routeItinerarySteps.lastIndex

    routeItinerarySteps.forEachIndexed { index, routeItineraryItem ->
        Row(
            modifier = modifier.height(IntrinsicSize.Min),
            verticalAlignment = Alignment.Top,
        ) {
            VerticalDecorationView(
                iconId = routeItineraryItem.iconId,
                dividerColor = JetTheme.colors.separator,
                showVerticalDivider = routeItineraryItem.showVerticalDivider,
            )
            // For three items, lastIndex is 2, so indexes 0 and 1 get a spacer and index 2 does
            // not.
            val displaySpacer = index < lastIndex

            RouteItineraryStepComponent(routeItineraryItem, displaySpacer)


        }
    }
}

@Composable
fun PieActionButton(
    actionButtonText: String,
    onActionButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // This state is remembered without keys. After the first click it stays Loading for as long as
    // this button remains in composition, which blocks further taps from producing new visual
    // feedback.
    var buttonState by remember { mutableStateOf<ActionState>(ActionState.Enabled) }
    pieButton(
        text = actionButtonText,
        variant = ButtonVariant.Primary,
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        size = ButtonSize.Large,
        onClick = {
            buttonState = ActionState.Loading()
            onActionButtonClick()
        },
        state = buttonState,
    )
}

@Composable
private fun ProgressOrText(
    headerText: String?,
    headerTextStyle: TextStyle,
    modifier: Modifier = Modifier,
) {
    when (headerText) {
        // A null header means the header is not ready yet, and a large brand spinner fills the
        // header box instead.
        null -> PieSpinner(variant = SpinnerVariant.Brand, size = ComponentSize.ExtraLarge)
        else -> Text(
            text = headerText,
            style = headerTextStyle,
            color = JetTheme.colors.textPrimary,
            modifier = modifier.padding(horizontal = 16.dp),
            textAlign = TextAlign.Center
        )
    }
}

@Composable
private fun VerticalDecorationView(
    @DrawableRes iconId: Int,
    dividerColor: Color,
    showVerticalDivider: Boolean,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .padding(start = 16.dp)
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,

    ) {
        Image(
            painter = painterResource(iconId),
            contentDescription = "",
            modifier = modifier.size(21.dp),
            contentScale = ContentScale.Crop,
        )
        if (showVerticalDivider) {
            // weight(1f) lets the line take the column height left after the 21dp icon. The column
            // height comes from the row's intrinsic sizing, and the 1.5dp vertical padding leaves
            // a small gap at each end.
            Divider(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(vertical = 1.5.dp)
                    .weight(1f)
                    .width(2.dp)
                    .background(dividerColor)
            )
        }
    }
}

// Any step other than a job offer gets the larger header style.
@Composable
private fun deriveHeaderTextStyle(list: List<RouteItineraryItem>): TextStyle {
    // An empty list gives the subtitle style, because any() is false when there is nothing to
    // test.
    return if (list.any { it !is JobOfferStep }) JetTheme.typography.headline else JetTheme.typography.subtitle
}

@Composable
private fun rememberMaxItineraryHeightDp(): Dp {
    // Reading the configuration here means a change in screen height, such as a rotation,
    // recomputes the cap.
    val screenHeightDp = LocalConfiguration.current.screenHeightDp
    return remember(screenHeightDp) {
        (screenHeightDp * MAX_ITINERARY_HEIGHT_RATIO).dp
    }
}

private fun getCountDownDuration(countDownDuration: Long): Int {
    // The seconds left come back as a Long and are narrowed to Int with toInt(), as the countdown
    // component expects.
    return TimeUtil.calculateTimeLeftInSeconds(countDownDuration).toInt()
}
