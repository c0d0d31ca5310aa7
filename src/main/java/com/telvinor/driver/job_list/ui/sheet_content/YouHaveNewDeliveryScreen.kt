/*
 * Renders the bottom-sheet content shown when new delivery jobs are assigned: a header, an
 * estimated travel time and distance line, a pickup line naming the restaurants, and a confirm
 * button. The public composable turns the assigned-job UI model and the map view model's route
 * state into display strings, then hands them to a private layout overload that holds no state.
 * Travel data comes from collecting the view model's route-overview flow, so the sheet recomposes
 * whenever that state changes. A screen-view analytics event is tracked when the sheet enters
 * composition, and an engagement event is logged after the confirm callback runs.
 */
package com.telvinor.driver.job_list.ui.sheet_content

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.telvinor.driver.commons.R
import com.telvinor.driver.commons.compose.theme.LightGrayDividerColor as lightGrayDividerColor
import com.telvinor.driver.designsystem.button.ButtonSize
import com.telvinor.driver.designsystem.button.LargeProceedButton
import com.telvinor.driver.designsystem.theme.MaterialTheme
import com.telvinor.driver.job_list.DeliveryType
import com.telvinor.driver.job_list.MapScreenViewModel
import com.telvinor.driver.job_list.R.drawable
import com.telvinor.driver.job_list.analytics.DeliveryFlowAnalyticsUtil
import com.telvinor.driver.job_list.analytics.DeliveryFlowParameters
import com.telvinor.driver.job_list.routes.RouteOverviewFlowState
import com.telvinor.driver.job_list.ui.uimodel.NewJobAssignedUiModel
import com.telvinor.driver.job_list.util.getFormattedDistanceFromMeters
import com.telvinor.driver.job_list.util.getFormattedMinutesFromSeconds

@Composable
fun YouHaveNewDeliverySheetContent(
    model: NewJobAssignedUiModel,
    onStartDeliveryClick: () -> Unit,
    viewModel: MapScreenViewModel,
    modifier: Modifier = Modifier
) {
    // Keyed on the job ID list, so the screen view is tracked when the sheet first composes and
    // again only when a different list arrives, not on every recomposition.
    LaunchedEffect(key1 = model.jobIds) {
        DeliveryFlowAnalyticsUtil.trackBottomSheetScreen(
            screen = DeliveryFlowParameters.BottomSheetScreen.NEW_JOB_ASSIGNED,
            jobIds = model.jobIds,
            deliveryType = model.deliveryType
        )
    }

    val jobCount = model.jobIds.size
    // The single/multi split drives both the header and the pickup text; for example, two job IDs
    // select the multi-order header and the comma-joined restaurant list.
    val isMultiOrder = jobCount > 1
    val header = if (isMultiOrder) {
        // The vararg overload is called with no format arguments, so the multi-order header is
        // resolved without substituting any values.
        stringResource(R.string.jl_new_job_assignment_header_multi_order, *emptyArray<Any>())
    } else {
        stringResource(id = R.string.jl_new_job_assignment_header_single_order)
    }

    val pickUpInformation = getPickupInformation(
        isMultiOrder = isMultiOrder,
        restaurantNames = model.restaurantNames,
        jobCount = jobCount
    )

    // This overload reads the route state from the view model and returns the raw (duration,
    // distance) pair. The overload on the next call turns that pair into styled display text, or
    // into the unavailable message.
    val travelTimeAndDistance = getTravelTimeAndDistance(model = viewModel)
    val travelTimeAndDistanceText = getTravelTimeAndDistance(
        time = travelTimeAndDistance.first,
        distance = travelTimeAndDistance.second
    )

    YouHaveNewDeliverySheetContent(
        onClick = onStartDeliveryClick,
        deliveryTypeAndJobIds = Pair(model.deliveryType, model.jobIds),
        headerText = header,
        pickupInformation = pickUpInformation,
        travelTimeAndDistanceInfo = travelTimeAndDistanceText,
        modifier = modifier,
    )
}

/**
 * Stateless layout for the sheet: every string is resolved by the caller, so this function only
 * arranges views and forwards the click.
 */
@Composable
private fun YouHaveNewDeliverySheetContent(
    onClick: () -> Unit,
    deliveryTypeAndJobIds: Pair<DeliveryType, List<String>>,
    headerText: String,
    pickupInformation: String,
    travelTimeAndDistanceInfo: AnnotatedString,
    modifier: Modifier = Modifier,
) {
    // This spacer sits outside the Column, so it is placed in whichever layout calls this
    // composable rather than inside the sheet's column.
    Spacer(modifier = Modifier.height(16.dp))

    // These descriptions are resolved here because stringResource is composable and cannot be
    // called inside the non-composable semantics lambdas below.
    val contentDescription_GreySeparator = stringResource(id = R.string.semantics_grey_separator)
    val contentDescription_CutleryIcon = stringResource(id = R.string.semantics_cutlery_icon)
    val contentDescription_LetsGoButton = stringResource(id = R.string.semantics_lets_go_button)

    Column(modifier = modifier) {
        Text(
            text = headerText,
            style = MaterialTheme.typography.fontSize_21P,
            textAlign = TextAlign.Center,
            lineHeight = 28.sp,
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .align(Alignment.CenterHorizontally)
        )

        Spacer(modifier = modifier.height(16.dp))

        Divider(
            modifier = Modifier.semantics {
                contentDescription = contentDescription_GreySeparator
            },
            thickness = 1.dp,
            color = lightGrayDividerColor
        )

        Spacer(modifier = modifier.height(24.dp))

        // Estimated travel time and distance row.
        EstimatedTravelTimeAndDistanceComponent(travelTimeAndDistanceInfo = travelTimeAndDistanceInfo)

        Spacer(modifier = modifier.height(17.dp))

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 17.dp,
                    top = 0.dp,
                    end = 24.dp,
                    bottom = 0.dp
                ),
        ) {
            // Cutlery icon
            Image(
                painter = painterResource(id = drawable.ic_cutlery_icon),
                contentDescription = null,
                modifier = Modifier.semantics {
                    contentDescription = contentDescription_CutleryIcon
                },
            )
            Text(
                modifier = Modifier.padding(
                    start = 10.dp,
                    top = 0.dp,
                    end = 0.dp,
                    bottom = 0.dp
                ),
                text = pickupInformation,
                lineHeight = 24.sp,
                style = MaterialTheme.typography.fontSize_17P,
            )
        }
        Spacer(modifier = modifier.height(24.dp))
        LargeProceedButton(
            text = stringResource(id = R.string.jl_new_job_assignment_confirmation_button_text),
            onClick = { onStartDeliveryClick(onClick, deliveryTypeAndJobIds) },
            size = ButtonSize.LARGE,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 16.dp,
                    top = 0.dp,
                    end = 16.dp,
                    bottom = 0.dp
                )
                .semantics {
                    contentDescription = contentDescription_LetsGoButton
                },
        )

        // navigationBarsPadding adds the system navigation bar inset, so the 36 dp gap stays above
        // that bar rather than behind it.
        Spacer(modifier = Modifier.navigationBarsPadding().height(36.dp))
    }
}

@Composable
private fun getEstimatedTravelTimeUnavailableInfo() = buildAnnotatedString {
    append(stringResource(id = R.string.jl_new_job_assignment_travel_info) + ": ")
    append(stringResource(id = R.string.jl_new_job_assignment_travel_info_unavailable))
}

@Composable
private fun EstimatedTravelTimeAndDistanceComponent(travelTimeAndDistanceInfo: AnnotatedString) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 16.dp,
                top = 0.dp,
                end = 24.dp,
                bottom = 0.dp
            )
    ) {
        // Resolved outside the semantics lambda for the same reason as the descriptions above:
        // that lambda cannot call composable functions.
        val contentDescription_ClockIcon = stringResource(id = R.string.semantics_clock_icon)

        // Clock icon
        Image(
            painter = painterResource(id = drawable.ic_stopwatch),
            contentDescription = null,
            modifier = Modifier
                .semantics {
                    contentDescription = contentDescription_ClockIcon
                }
                .padding(
                    start = 0.dp,
                    top = 2.dp,
                    end = 0.dp,
                    bottom = 0.dp
                ),
        )
        Text(
            modifier = Modifier.padding(
                start = 8.dp,
                top = 0.dp,
                end = 24.dp,
                bottom = 0.dp
            ),
            text = travelTimeAndDistanceInfo,
            lineHeight = 24.sp,
            style = MaterialTheme.typography.fontSize_17P
        )
    }
}

@Composable
private fun getTravelTimeAndDistance(
    model: MapScreenViewModel
): Pair<String?, Int?> {
    // collectAsState subscribes during composition, so any new route state recomposes the caller
    // and recomputes the travel text.
    val mapViewUiModelFlow: State<RouteOverviewFlowState?> =
        model.mapViewUiModelFlow.collectAsState()

    // The explicit casts are needed because State.value is an interface property, which Kotlin
    // cannot smart-cast. Any state other than NewJob, including null, yields (null, null), which
    // the formatter turns into the unavailable text.
    return when (mapViewUiModelFlow.value) {
        is RouteOverviewFlowState.NewJob -> Pair(
            (mapViewUiModelFlow.value as RouteOverviewFlowState.NewJob).mapViewUiModel.duration,
            (mapViewUiModelFlow.value as RouteOverviewFlowState.NewJob).mapViewUiModel.distance
        )
        else -> Pair(null, null)
    }
}

@Composable
private fun getPickupInformation(
    isMultiOrder: Boolean,
    restaurantNames: List<String>,
    jobCount: Int,
): String {
    // Duplicates are dropped before joining, so names ["A", "B", "A"] give "A, B". The multi-order
    // prefix still receives jobCount (3 here), not the number of distinct names.
    val names = restaurantNames.distinct()

    val prefix = if (isMultiOrder) {
        stringResource(R.string.jl_new_job_assignment_pickup_text_multi_order, jobCount)
    } else {
        stringResource(id = R.string.jl_new_job_assignment_pickup_text_single_order)
    }

    val suffix = if (isMultiOrder) {
        // reduce and first() both throw on an empty list, so restaurantNames must hold at least
        // one name.
        names.reduce { acc, name -> "$acc, $name" }
    } else {
        names.first()
    }

    return "$prefix: $suffix"
}

@Composable
private fun getTravelTimeAndDistance(
    time: String?,
    distance: Int?
): AnnotatedString {
    // A null or non-positive distance, or a null or empty duration string, falls back to the
    // unavailable text instead of formatting partial data.
    if (distance == null || distance <= 0 || time.isNullOrEmpty()) return getEstimatedTravelTimeUnavailableInfo()
    // Strip the seconds unit before parsing.
    val timeTag = time.filterNot { it == 's' }.toInt()
    var screenTimeMinutes = getFormattedMinutesFromSeconds(
        timeInSeconds = timeTag,
        minuteString = stringResource(R.string.jl_minute_short)
    )

    val estimatedTimeAndDistance: AnnotatedString = buildAnnotatedString {
        append(stringResource(id = R.string.jl_new_job_assignment_travel_info) + ": ")
        append(screenTimeMinutes)

        // The separator is drawn in black and raised by a baseline shift of 0.2 (a fraction of the
        // font size), so the dot between time and distance sits higher than the text baseline.
        withStyle(SpanStyle(color = Color.Black, baselineShift = BaselineShift(0.2f))) {
            append(" . ")
        }

        // The distance in meters and both unit labels go to the shared formatter, which decides
        // how the distance is shown.
        append(
            getFormattedDistanceFromMeters(
                distance = distance,
                meterLabel = stringResource(id = R.string.jl_meter_short),
                kilometerLabel = stringResource(id = R.string.jl_kilometer_short),
            )
        )
    }

    return estimatedTimeAndDistance
}

private fun onStartDeliveryClick(
    onClick: () -> Unit,
    deliveryTypeAndJobIds: Pair<DeliveryType, List<String>>
) {
    // The callback runs first, so if it throws, the LETS_GO engagement event is never logged.
    onClick()
    logBottomSheetEngagementAnalyticEvent(
        screen = DeliveryFlowParameters.BottomSheetScreen.NEW_JOB_ASSIGNED,
        componentAction = DeliveryFlowParameters.ComponentAction.LETS_GO,
        jobIds = deliveryTypeAndJobIds.second,
        deliveryType = deliveryTypeAndJobIds.first
    )
}
