/*
 * Renders the driver's pickup bottom-sheet card for a list of orders and only lets the driver
 * finish a pickup once every order at the first model's restaurant has been checked off.
 * PickupCard derives the matching orders from the first model through sameRestaurantDelivery,
 * keeps a checkbox state map keyed by jobTrackingId, and derives the finish button's state from
 * that map. The private composables below it draw the address row with a call button, the pooling
 * message and the count-dependent labels. Analytics events are sent when the card first enters
 * composition, on each sheet drag-direction change, and on the navigate, finish and call actions.
 */
package com.telvinor.driver.job_list.ui.sheet_content

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.telvinor.driver.commons.compose.theme.ButtonBackGroundColor
import com.telvinor.driver.commons.compose.theme.JetBlackColor
import com.telvinor.driver.commons.compose.theme.OutlineColorGray
import com.telvinor.driver.job_list.DeliveryType
import com.telvinor.driver.job_list.R
import com.telvinor.driver.job_list.analytics.ContactEvent
import com.telvinor.driver.job_list.analytics.DeliveryFlowAnalyticsUtil
import com.telvinor.driver.job_list.analytics.DeliveryFlowParameters.BottomSheetScreen.DRIVE_TO_PICKUP
import com.telvinor.driver.job_list.analytics.DeliveryFlowParameters.ComponentAction.FINISH_PICKUP
import com.telvinor.driver.job_list.analytics.DeliveryFlowParameters.ComponentAction.NAVIGATE
import com.telvinor.driver.job_list.ui.sheet_content.components.NotesSection
import com.telvinor.driver.job_list.ui.sheet_content.components.OrderDetailsComponent
import com.telvinor.driver.job_list.ui.sheet_content.components.getPartnerNotes
import com.telvinor.driver.job_list.ui.uimodel.AssignmentContentUiModel
import com.telvinor.driver.job_list.ui.uimodel.OrderDetailsUiModel
import com.telvinor.driver.job_list.ui.uimodel.sameRestaurantDelivery
import com.telvinor.driver.job_list.util.CallUtilManager
import com.telvinor.driver.job_list.util.SheetSwipeActionUpdate
import com.telvinor.driver.localization.R as LocalizationR
import com.telvinor.driver.remotedatasource.jwtmigration.sse.model.Coordinates
import pie.components.ActionState
import pie.components.ButtonSize
import pie.components.ButtonVariant
import pie.components.Button2
import kotlinx.coroutines.launch

@Composable
fun PickupCard(
    driveToPickupUiModels: List<OrderDetailsUiModel>,
    deliveryType: DeliveryType,
    onFinishPickupClick: suspend (List<String>) -> Boolean,
    callButtonClick: (String?) -> Unit,
    onChevronIconClicked: () -> Unit,
    onChangePeekHeight: (Int) -> Unit,
    onNavigateClicked: (Coordinates, String?, String) -> Unit,
    onOrderIdCopyClicked: (String) -> Unit,
    onPartnerNoteCopyClicked: (String, String) -> Unit,
    sheetSwipeActionUpdate: SheetSwipeActionUpdate,
    isEtaVisibleInHeader: Boolean,
    modifier: Modifier = Modifier
) {
    // Throws IllegalArgumentException on an empty list; everything below reads first() and would
    // fail without orders.
    require(driveToPickupUiModels.isNotEmpty()) { "The passed UI-models list is empty" }

    // More than one model is needed before any pooling message can be shown.
    val isDeliveryDetailMppAvailable = driveToPickupUiModels.size > 1

    val isMppOrder = isDeliveryDetailMppAvailable &&
            deliveryType == DeliveryType.MULTI_PARTNER_POOLING

    val firstDestination = driveToPickupUiModels.first()

    // Only orders that pass sameRestaurantDelivery against the first model are listed, counted and
    // finished together; the rest are reported through the pooling message.
    val sameDestinationOrders = driveToPickupUiModels
        .filter { it.sameRestaurantDelivery(firstDestination) }
    val sameDestinationIds = sameDestinationOrders
        .map(OrderDetailsUiModel::jobTrackingId)

    // Every order starts unchecked, keyed by jobTrackingId; duplicate ids collapse into one entry.
    // The map is rebuilt whenever a new model list arrives, so old checks never carry over to new
    // orders.
    val orderDetailsCheckedCheckboxMap = remember(driveToPickupUiModels) {
        mutableStateMapOf<String, Boolean>().also { map ->
            map.putAll(driveToPickupUiModels.associate { it.jobTrackingId to false })
        }
    }
    val isFinishPickupBlocked by remember { mutableStateOf(false) }
    // Not keyed, so a new model list does not report the header height again.
    var adjustSheetPeekHeight by remember { mutableStateOf(true) }
    // Starts Disabled until the checkbox effect below enables it.
    var buttonState by remember { mutableStateOf<ActionState>(ActionState.Disabled) }
    // Because the map is snapshot state, toggling any entry re-evaluates this. Keying on the map
    // means that a new list, and therefore new sameDestinationIds, yields a fresh derivation.
    val allCheckboxesSelected by remember(orderDetailsCheckedCheckboxMap) {
        derivedStateOf { sameDestinationIds.all { orderDetailsCheckedCheckboxMap[it] == true } }
    }

    val pickupCardTestTag = stringResource(id = LocalizationR.string.semantics_pickup_card)
    val pickupHeaderTestTag =  stringResource(id = LocalizationR.string.semantics_pickup_order_header)
    // Keyed on Unit, so the screen view is tracked once per entry into composition, not again when
    // the model list changes.
    LaunchedEffect(Unit) {
        val jobIds = driveToPickupUiModels.map(OrderDetailsUiModel::jobId)
        DeliveryFlowAnalyticsUtil.apply {
            trackBottomSheetScreen(DRIVE_TO_PICKUP, jobIds, deliveryType)
        }
    }

    // Also fires on first composition, so the starting drag direction is reported as well as every
    // later change.
    LaunchedEffect(sheetSwipeActionUpdate.dragDirection) {
        val isUpward = sheetSwipeActionUpdate.dragDirection.isUpward()
        val jobIds = driveToPickupUiModels.map(OrderDetailsUiModel::jobId)
        DeliveryFlowAnalyticsUtil.trackBottomSheetStateChange(
            DRIVE_TO_PICKUP, isUpward, jobIds, deliveryType
        )
    }

    // SpaceBetween together with the weighted scrolling column keeps the finish button at the
    // bottom, while the details above scroll within the remaining height.
    Column(modifier = modifier, verticalArrangement = Arrangement.SpaceBetween) {
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .weight(1f)
                .padding(bottom = 16.dp)
                .semantics {
                    testTag = pickupCardTestTag
                },
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(Modifier.height(14.dp))
            // The ETA shown in the subtitle comes from the first model only, even when several
            // orders are listed.
            val pickupSubtitle = if (isEtaVisibleInHeader) {
                stringResource(id = LocalizationR.string.jl_pickup_at, firstDestination.etaText)
            } else {
                stringResource(id = LocalizationR.string.jl_drive_to_pickup_text)
            }
            val assignmentContentUiModel = AssignmentContentUiModel.create(
                titleText = pickupSubtitle,
                secondaryText = firstDestination.restaurantName,
                buttonText = stringResource(id = LocalizationR.string.jl_navigate_text),
                showTopIndicator = sheetSwipeActionUpdate.dragDirection.isDownward()
            )
            // Navigation always targets the first model's location, place id and address.
            // Analytics uses getJobIds, so a pooled delivery reports only one job id.
            AssignmentDetailsHeader(
                assignmentContentUiModel = assignmentContentUiModel,
                onNavigationClick = {
                    onNavigateClicked(
                        firstDestination.location,
                        firstDestination.googlePlaceId,
                        firstDestination.fullAddress
                    )

                    logBottomSheetEngagementAnalyticEvent(
                        bottomSheetScreen = DRIVE_TO_PICKUP,
                        componentAction = NAVIGATE,
                        jobIds = getJobIds(deliveryType, driveToPickupUiModels),
                        deliveryType = deliveryType
                    )
                },
                onToggleClicked = { onChevronIconClicked() },
                // Reports the header height only once, on its first layout
                modifier = Modifier.onGloballyPositioned { size ->
                    if (adjustSheetPeekHeight) {
                        adjustSheetPeekHeight = false
                        onChangePeekHeight(size.size.height)
                    }
                }
            )
            Spacer(Modifier.height(25.dp))
            // The divider fades in and out with showDivider instead of appearing abruptly.
            AnimatedVisibility(visible = sheetSwipeActionUpdate.showDivider) {
                Divider()
            }
            Spacer(Modifier.size(24.dp))

            // The heading counts only the same-restaurant orders, so it may be smaller than the
            // full list.
            Text(
                text = getPickupOrdersText(orderCount = sameDestinationOrders.size),
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .semantics {
                        testTag = pickupHeaderTestTag
                    },
                color = JetBlackColor,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily.Default,
                textAlign = TextAlign.Left,
                lineHeight = 28.sp,
            )

            Spacer(Modifier.size(8.dp))
            Spacer(Modifier.size(20.dp))

            // Analytics for the call button receives every job id in the card, not only the
            // same-restaurant ones.
            DeliveryAddressInfoSection(
                orderDetailsUiModel = firstDestination,
                jobIds = driveToPickupUiModels.map { it.jobId },
                deliveryType = deliveryType,
                callButtonClick = callButtonClick,
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth()
                    .wrapContentHeight()
            )
            Spacer(Modifier.size(16.dp))

            // With several matching orders, the notes of the last one are shown; otherwise the
            // first model's notes are used. When getPartnerNotes returns null, no notes section is
            // drawn.
            val pickupNotes: String? = if (sameDestinationOrders.size > 1) {
                getPartnerNotes(
                    sameDestinationOrders.last().additionalInfo,
                    sameDestinationOrders.last().parkingInfo
                )
            } else {
                getPartnerNotes(
                    firstDestination.additionalInfo,
                    firstDestination.parkingInfo
                )
            }

            pickupNotes?.let {
                NotesSection(
                    primaryText = stringResource(id = LocalizationR.string.jl_partner_notes),
                    secondaryText = it,
                    secondaryTag = "partner_note",
                    onNoteCopyClicked = onPartnerNoteCopyClicked,
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth()
                        .wrapContentHeight()
                )
            }
            Spacer(Modifier.size(16.dp))

            // The checkbox map is handed over here. Changes made to it through this component
            // drive allCheckboxesSelected and so the finish button.
            OrderDetailsComponent(
                jobsToBeDisplayed = sameDestinationOrders,
                isPickUp = true,
                deliveryType = deliveryType,
                map = orderDetailsCheckedCheckboxMap,
                {},
                onOrderIdCopyClicked = onOrderIdCopyClicked
            )
            // Example: with 3 models and 2 at the first restaurant, mppAvailableJobs is 1, so the
            // singular pooling label is shown. Because the matching orders are a subset of the
            // list, this value is never negative.
            val orderSize: Int = driveToPickupUiModels.size
            val mppAvailableJobs = orderSize - sameDestinationOrders.size
            // The message appears only for a pooled delivery type that has orders outside the
            // first restaurant.
            if (isMppOrder && mppAvailableJobs != 0) {
                MultiRestaurantPoolingMessage(
                    multiPartnerOrdersNumber = mppAvailableJobs,
                    Modifier
                        .padding(start = 28.dp + 8.dp)
                )
                Spacer(Modifier.size(66.dp))

            }
        }

        Spacer(Modifier.size(8.dp))

        val coroutineScope = rememberCoroutineScope()
        val finishPickupButtonTestTag = stringResource(id = LocalizationR.string.semantics_finish_pickup_button)
        // Combines the derived checkbox state with the block flag into the single key for the
        // effect below.
        val isAllCheckboxesChecked = allCheckboxesSelected && !isFinishPickupBlocked
        // The finish button is enabled only while every order of this restaurant is checked
        LaunchedEffect(isAllCheckboxesChecked) {
            // Runs only when the combined flag changes, so a Loading state set by a click stays
            // until the flag flips or the callback reports failure.
            buttonState = if (isAllCheckboxesChecked) ActionState.Enabled else ActionState.Disabled
        }
        Button2(
            text = stringResource(LocalizationR.string.jl_finish_pickup),
            variant = ButtonVariant.Primary,
            size = ButtonSize.Large,
            state = buttonState,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .semantics { testTag = finishPickupButtonTestTag },
            onClick = {
                buttonState = ActionState.Loading()
                coroutineScope.launch {
                    // Only the same-restaurant job tracking ids are submitted. On false the button
                    // becomes clickable again for a retry; on true it stays Loading.
                    val isAllJobsVerified = onFinishPickupClick(sameDestinationIds)
                    if (!isAllJobsVerified)
                        buttonState = ActionState.Enabled
                }

                logBottomSheetEngagementAnalyticEvent(
                    bottomSheetScreen = DRIVE_TO_PICKUP,
                    componentAction = FINISH_PICKUP,
                    jobIds = getJobIds(deliveryType, driveToPickupUiModels),
                    deliveryType = deliveryType
                )
            },
        )

        // Adds the navigation-bar inset below the button on top of the fixed 22dp gap.
        Spacer(Modifier.navigationBarsPadding().height(22.dp))
    }
}

/**
 * Chooses which job ids go into engagement analytics: for MULTI_PARTNER_POOLING only the first
 * model's job id, otherwise all of them. For example, models with jobs A and B give [A] when
 * pooled and [A, B] otherwise.
 */
private fun getJobIds(
    deliveryType: DeliveryType,
    orderDetailsUiModels: List<OrderDetailsUiModel>
): List<String> =
    if (deliveryType == DeliveryType.MULTI_PARTNER_POOLING) {
        // firstOrNull keeps this safe on an empty list, which then yields an empty list instead of
        // throwing.
        orderDetailsUiModels.firstOrNull()?.jobId?.let {
            listOf(it)
        } ?: emptyList()
    } else {
        orderDetailsUiModels.map { it.jobId }
    }

/**
 * Draws a bordered row with the restaurant name and full address on the left and a round call
 * button on the right. Tapping the button passes the number from CallUtilManager to
 * callButtonClick and logs a partner-contact event, whose showHelpButton flag depends on whether
 * the masked number counts as masked.
 */
@Composable
private fun DeliveryAddressInfoSection(
    orderDetailsUiModel: OrderDetailsUiModel,
    jobIds: List<String>,
    deliveryType: DeliveryType,
    callButtonClick: (String?) -> Unit,
    modifier: Modifier = Modifier
) {

    val pickupCardRestNameTestTag = stringResource(id = LocalizationR.string.semantics_pickup_card_rest_name)
    val fullPickupAddressTestTag = stringResource(id = LocalizationR.string.semantics_full_pickup_address)
    Row(
        modifier = modifier.border(BorderStroke(1.dp, OutlineColorGray)),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // Limiting the text column to 80% of the width leaves room for the 56dp call button beside
        // it.
        Column(modifier = Modifier.fillMaxWidth(0.8f)) {
            Text(
                text = orderDetailsUiModel.restaurantName,
                modifier
                    .padding(top = 16.dp)
                    .semantics {
                        testTag = pickupCardRestNameTestTag
                    },
                color = JetBlackColor,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Start,
                lineHeight = 1.5.em
            )
            Text(
                text = orderDetailsUiModel.fullAddress,
                modifier
                    .padding(bottom = 16.dp)
                    .semantics {
                        testTag = fullPickupAddressTestTag
                    },
                color = JetBlackColor,
                fontSize = 16.sp,
                textAlign = TextAlign.Start,
                lineHeight = 1.43.em
            )
        }

        val callButtonTestTag = stringResource(id = LocalizationR.string.semantics_call_button)
        IconButton(
            onClick = {
                callButtonClick(
                    CallUtilManager.getPhoneNumber(orderDetailsUiModel.phone)
                )
                logContactAnalyticsEvent(
                    jobIds = jobIds,
                    showHelpButton = CallUtilManager.isPhoneNumberMasked(
                        orderDetailsUiModel.phone.maskedNumber
                    ),
                    deliveryType = deliveryType,
                    contactEvent = ContactEvent.PARTNER_CONTACT
                )

            },
            modifier = Modifier
                .padding(end = 16.dp)
                .align(Alignment.CenterVertically)
                .background(ButtonBackGroundColor, CircleShape)
                .size(56.dp)
                .semantics {
                    testTag = callButtonTestTag
                }
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_call),
                contentDescription = null
            )
        }
    }
}

/**
 * Shows the pooling icon beside a label that states how many further pickups belong to the pooled
 * delivery.
 */
@Composable
private fun MultiRestaurantPoolingMessage(
    multiPartnerOrdersNumber: Int,
    modifier: Modifier = Modifier
) {
    val mppOrderIconTestTag = stringResource(id = LocalizationR.string.semantics_multipooling_icon)
    Row(
        modifier = modifier
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_multipooling_icon),
            null,
            modifier = Modifier.semantics { testTag = mppOrderIconTestTag }
        )
        Text(
            text = getMultiPartnerPoolingLabelText(mppAvailableJobs = multiPartnerOrdersNumber),
            modifier = Modifier
                .padding(start = 20.dp),
            fontSize = 16.sp,
            lineHeight = 24.sp
        )
        Spacer(Modifier.size(16.dp))
    }
}


/**
 * Counts above 1 use the plural string with the number filled in; any other count uses the
 * singular string, which takes no argument. PickupCard only calls this with a positive count, so 1
 * always ends up on the singular text.
 */
@Composable
private fun getMultiPartnerPoolingLabelText(mppAvailableJobs: Int): String {
    return if (mppAvailableJobs > 1) {
        stringResource(
            LocalizationR.string.jl_delivery_detail_pickups_more_stops,
            mppAvailableJobs
        )
    } else {
        stringResource(LocalizationR.string.jl_delivery_detail_pickup_more_stops)
    }
}

/**
 * For example, 3 orders give the plural string formatted with 3, while 1 order gives the singular
 * string with no count argument.
 */
@Composable
private fun getPickupOrdersText(orderCount: Int): String =
    if (orderCount > 1) {
        stringResource(id = LocalizationR.string.jl_delivery_detail_type_and_plural_count_text,
            orderCount)
    } else {
        stringResource(id = LocalizationR.string.jl_delivery_detail_type_and_singular_count_text)
    }
