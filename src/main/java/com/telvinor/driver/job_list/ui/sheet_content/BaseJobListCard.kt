/*
 * Builds the delivery bottom-sheet content. A scrolling column holds the assignment header, the
 * first destination's address card with a call button, partner notes, the checkable order list and
 * an optional multi-order banner, and a finish button sits fixed below it. BaseJobListCard owns a
 * checkbox map keyed by job tracking id, passes it to OrderDetailsComponent, and enables the
 * button from what areAllJobsChecked says about that map. Clicking finish puts the button into
 * loading, runs onUpdateJobStatusClick in a coroutine with every tracking id, then logs analytics.
 * Navigate, call, copy and chevron actions go to caller callbacks, and navigation and customer
 * contact are also logged.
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
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Call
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
import com.telvinor.driver.job_list.analytics.DeliveryFlowParameters
import com.telvinor.driver.job_list.ui.sheet_content.components.NotesSection
import com.telvinor.driver.job_list.ui.sheet_content.components.OrderDetailsComponent
import com.telvinor.driver.job_list.ui.sheet_content.components.getPartnerNotes
import com.telvinor.driver.job_list.ui.uimodel.AssignmentContentUiModel
import com.telvinor.driver.job_list.ui.uimodel.DeliveryFlowResponse
import com.telvinor.driver.job_list.ui.uimodel.OrderDetailsUiModel
import com.telvinor.driver.job_list.util.CallUtilManager
import com.telvinor.driver.job_list.util.SheetSwipeActionUpdate
import com.telvinor.driver.remotedatasource.jwtmigration.sse.model.Coordinates
import com.telvinor.driver.localization.R.string
import kotlinx.coroutines.launch
import pie.components.ButtonSize
import pie.components.ButtonVariant
import pie.components.ActionState
import pie.components.pieButton

/**
 * Address card of the first destination with its name, full address and a button to call the customer.
 */
@Composable
private fun AddressDetailsSection(
    orderDetailsUiModel: OrderDetailsUiModel,
    jobIds: List<String>,
    deliveryType: DeliveryType,
    modifier: Modifier = Modifier,
    callButtonClick: (String?) -> Unit = {},
) {
    // The Row draws the card border, and SpaceBetween pushes the call button to the far end of the
    // row.
    Row(
        modifier = modifier.border(BorderStroke(1.dp, OutlineColorGray)),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        // The test tags are read here in composition because stringResource is composable and
        // cannot be called inside the non-composable semantics lambdas below.
        val customerNameInAddressSectionTestTag = stringResource(string.semantics_customer_name_in_address_section)
        val fullCustomerAddressTestTag = stringResource(string.semantics_full_customer_address)
        // The text column takes 80% of the row width, which leaves the rest for the 56dp call
        // button and its end padding.
        Column(
            modifier = Modifier.fillMaxWidth(0.8f)
        ) {
            // Shows the model's restaurantName as the bold card title, with the destination's full
            // address beneath it.
            Text(
                modifier = modifier
                    .padding(top = 16.dp)
                    .semantics { testTag = customerNameInAddressSectionTestTag },
                text = orderDetailsUiModel.restaurantName,
                color = JetBlackColor,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Start,
                lineHeight = 1.5.em,
            )
            Text(
                modifier = modifier
                    .padding(bottom = 16.dp)
                    .semantics { testTag = fullCustomerAddressTestTag },
                text = orderDetailsUiModel.fullAddress,
                color = JetBlackColor,
                fontSize = 16.sp,
                textAlign = TextAlign.Start,
                lineHeight = 1.43.em,
            )
        }
        val callCustomerButtonTestTag = stringResource(string.semantics_call_customer_button)
        // The click first hands the number from CallUtilManager.getPhoneNumber to callButtonClick,
        // then logs a CUSTOMER_CONTACT event carrying all job ids and whether the masked number
        // counts as masked.
        IconButton(
            onClick = {
                callButtonClick(CallUtilManager.getPhoneNumber(orderDetailsUiModel.phone))
                // Log Analytics Event
                logContactAnalyticsEvent(
                    jobIds,
                    CallUtilManager.isPhoneNumberMasked(orderDetailsUiModel.phone.maskedNumber),
                    deliveryType,
                    ContactEvent.CUSTOMER_CONTACT,
                )
            },
            modifier = Modifier
                .padding(end = 16.dp)
                .align(Alignment.CenterVertically)
                .background(ButtonBackGroundColor, CircleShape)
                .size(56.dp)
                .semantics { testTag = callCustomerButtonTestTag },
        ) {
            // With a null contentDescription, the icon itself adds no spoken label for
            // accessibility.
            Icon(imageVector = Icons.Filled.Call, contentDescription = null)
        }
    }
}

/**
 * Composable function for the base delivery display sheet content that includes
 * the address card, order details, and finish delivery button.
 */
@Composable
fun BaseJobListCard(
    orderDetailsUiModels: List<OrderDetailsUiModel>,
    deliveryType: DeliveryType,
    assignmentContentUiModel: AssignmentContentUiModel,
    onChevronIconClicked: () -> Unit,
    onNavigateClicked: (Coordinates, String?, String) -> Unit,
    onOrderIdCopyClicked: (String) -> Unit,
    onCustomerNoteCopyClicked: (String, String) -> Unit,
    onChangePeekHeight: (Int) -> Unit,
    headerText: String,
    restaurantNotesSectionText: String,
    onUpdateJobStatusClick: suspend (List<String>) -> Boolean,
    areAllJobsChecked: (Map<String, Boolean>) -> DeliveryFlowResponse,
    primaryButtonText: String,
    multiOrderBannerText: String?,
    sheetSwipeActionUpdate: SheetSwipeActionUpdate,
    ageVerificationComponent: @Composable (String) -> Unit,
    callButtonClick: (String?) -> Unit,
    modifier: Modifier = Modifier,
) {
    // This scope is tied to this composition, so a status update launched from it is cancelled if
    // the card leaves the composition.
    val coroutineScope = rememberCoroutineScope()
    // first() throws NoSuchElementException on an empty list, so callers must pass at least one
    // destination. The header, address card and notes all use this first entry.
    val firstDestination = orderDetailsUiModels.first()
    // The banner, and its extra bottom space, appear only when the caller passes non-null banner
    // text.
    val showMultiOrderBanner = multiOrderBannerText != null
    // This flag starts true and is flipped once, so that only one peek-height report leaves the
    // header.
    var adjustSheetPeekHeight by remember { mutableStateOf(true) }
    val isUpdatingJobStatus by remember { mutableStateOf(false) }
    // Every order starts unchecked, keyed by jobTrackingId, so orders A, B and C give {A=false,
    // B=false, C=false}. Orders that share a tracking id collapse into one entry. A new
    // orderDetailsUiModels list rebuilds the map and drops earlier checks.
    val orderDetailsCheckedCheckboxMap = remember(orderDetailsUiModels) {
        mutableStateMapOf<String, Boolean>().apply {
            putAll(orderDetailsUiModels.associate { it.jobTrackingId to false })
        }
    }
    // This is true only when areAllJobsChecked returns Success. Reads of the snapshot map inside
    // that call are tracked, so toggling any checkbox re-evaluates it. Because remember is keyed
    // only on the map, the callback used is the one captured when the map was created.
    val allCheckboxesSelected by remember(orderDetailsCheckedCheckboxMap) {
        derivedStateOf {
            areAllJobsChecked(orderDetailsCheckedCheckboxMap) is DeliveryFlowResponse.Success
        }
    }
    val singleDeliveryHeaderTestTag = stringResource(string.semantics_deliver_one_order_header)

    // The outer column stacks the weighted scroll area above the fixed button and bottom spacer.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.SpaceBetween,
    ) {
        // weight(1f) gives the scroll area all the height the button and spacers leave, so the
        // button stays visible while the content scrolls.
        Column(
            modifier = modifier
                .verticalScroll(rememberScrollState())
                .weight(1f)
                .padding(bottom = 16.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // HEADER
            Spacer(Modifier.height(14.dp))

            // The arguments passed here, in order, are the content model, the navigate action, the
            // chevron action and a modifier that measures the header.
            AssignmentDetailsHeader(
                assignmentContentUiModel,
                {
                    // Navigation always targets the first destination's coordinates, place id and
                    // full address.
                    onNavigateClicked(
                        firstDestination.location,
                        firstDestination.googlePlaceId,
                        firstDestination.fullAddress
                    )
                    logBottomSheetEngagementAnalyticEvent(
                        DeliveryFlowParameters.BottomSheetScreen.DRIVE_TO_DELIVERY,
                        DeliveryFlowParameters.ComponentAction.NAVIGATE,
                        orderDetailsUiModels.map { it.jobId },
                        deliveryType
                    )
                },
                { onChevronIconClicked() },
                Modifier.onGloballyPositioned { size ->
                    // Only the first measured height is reported as the sheet's peek height
                    if (adjustSheetPeekHeight) {
                        // The flag is cleared before the callback, so later layout passes, which
                        // fire this lambda again, report nothing.
                        adjustSheetPeekHeight = false
                        // The reported height is the header's measured height in pixels, taken
                        // from the layout coordinates' IntSize.
                        onChangePeekHeight(size.size.height)
                    }
                },
            )

            Spacer(Modifier.height(25.dp))

            // The divider animates in and out as the sheet's swipe state sets showDivider.
            AnimatedVisibility(visible = sheetSwipeActionUpdate.showDivider) {
                Divider()
            }

            Spacer(Modifier.size(24.dp))

            Text(
                modifier = modifier
                    .padding(horizontal = 16.dp)
                    .semantics { testTag = singleDeliveryHeaderTestTag },
                text = headerText,
                color = JetBlackColor,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily.Default,
                textAlign = TextAlign.Left,
                lineHeight = 28.sp,
            )

            Spacer(Modifier.size(8.dp))

            Spacer(Modifier.size(20.dp))

            // Delivery Address Card
            AddressDetailsSection(
                orderDetailsUiModel = firstDestination,
                jobIds = orderDetailsUiModels.map { it.jobId },
                deliveryType = deliveryType,
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth()
                    .wrapContentHeight(),
                callButtonClick = callButtonClick
            )

            Spacer(Modifier.size(16.dp))

            // The notes section is shown only when getPartnerNotes builds non-null text from the
            // first destination's additional and parking info.
            getPartnerNotes(
                firstDestination.additionalInfo,
                firstDestination.parkingInfo
            )?.let {
                // The fixed "customer_note" tag is passed along with the note, and copy requests
                // go straight to onCustomerNoteCopyClicked.
                NotesSection(
                    primaryText = restaurantNotesSectionText,
                    secondaryText = it,
                    secondaryTag = "customer_note",
                    onNoteCopyClicked = onCustomerNoteCopyClicked,
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth()
                        .wrapContentHeight()
                )
            }

            Spacer(Modifier.size(16.dp))

            // The same checkbox map is passed down, and the checks made there are what
            // allCheckboxesSelected reads. isPickUp is false because this is the delivery sheet.
            OrderDetailsComponent(
                jobsToBeDisplayed = orderDetailsUiModels,
                isPickUp = false,
                deliveryType = deliveryType,
                map = orderDetailsCheckedCheckboxMap,
                ageVerificationComponent = ageVerificationComponent,
                onOrderIdCopyClicked = onOrderIdCopyClicked
            )

            if (showMultiOrderBanner) {
                // requireNotNull cannot fail here because this branch runs only when the text is
                // non-null.
                MultiOrderBottomBanner(
                    text = requireNotNull(multiOrderBannerText),
                    modifier = Modifier.padding(start = 36.dp)
                )
                // The 82dp spacer adds room below the banner at the end of the scroll area.
                Spacer(Modifier.size(82.dp))
            }
        }

        Spacer(Modifier.size(8.dp))

        val finishDeliveryButtonTestTag = stringResource(string.semantics_finish_delivery_button)
        // The button starts disabled and keeps its state across recompositions, and only the
        // effect and the click handler change it.
        var buttonState by remember { mutableStateOf<ActionState>(ActionState.Disabled) }

        val isAllCheckboxesChecked = allCheckboxesSelected && !isUpdatingJobStatus
        // Keyed on the boolean, the effect runs on first composition and whenever the value flips.
        // A flip also overwrites a Loading state, while Loading stays as long as the value does
        // not change.
        LaunchedEffect(isAllCheckboxesChecked) {
            buttonState = if (isAllCheckboxesChecked) ActionState.Enabled else ActionState.Disabled
        }

        // Loading is set before the coroutine starts, so the button shows the pending update at
        // once.
        val eventHandler = {
            buttonState = ActionState.Loading()
            coroutineScope.launch {
                // Every order's tracking id is passed, matching the checkboxes that cover every
                // order in the list.
                val updated = onUpdateJobStatusClick(orderDetailsUiModels.map { it.jobTrackingId })
                // A failed update re-enables the button so the driver can retry. After success it
                // stays in Loading.
                if (!updated) {
                    buttonState = ActionState.Enabled
                }
                // The analytics event is logged after the update finishes, whether it succeeded or
                // not. It carries every job id.
                logBottomSheetEngagementAnalyticEvent(
                    DeliveryFlowParameters.BottomSheetScreen.DRIVE_TO_DELIVERY,
                    DeliveryFlowParameters.ComponentAction.FINISH_DELIVERY,
                    orderDetailsUiModels.map { it.jobId },
                    deliveryType
                )
            }
            Unit
        }

        // pieButton shows the disabled, enabled or loading look from buttonState and calls
        // eventHandler on click.
        pieButton(
            text = primaryButtonText,
            variant = ButtonVariant.Primary,
            modifier = modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .semantics { testTag = finishDeliveryButtonTestTag },
            size = ButtonSize.Large,
            state = buttonState,
            onClick = eventHandler,
        )

        // The spacer adds the system navigation-bar inset plus 22dp, so the button clears the
        // gesture or button bar.
        Spacer(
            Modifier
                .navigationBarsPadding()
                .height(22.dp)
        )
    }
}

/**
 * Banner with the multi-order icon and the given text.
 */
@Composable
private fun MultiOrderBottomBanner(
    text: String,
    modifier: Modifier = Modifier,
) {
    Row(modifier = modifier) {
        val deliveryCardOrderIconTestTag = stringResource(string.semantics_multipooling_delivery_screen_icon)
        // The icon carries only a test tag, and its null contentDescription leaves the spoken text
        // to the Text beside it.
        Icon(
            painter = painterResource(R.drawable.ic_multipooling_icon),
            contentDescription = null,
            modifier = Modifier.semantics { testTag = deliveryCardOrderIconTestTag },
        )
        Text(
            text = text,
            modifier = Modifier.padding(start = 20.dp),
            fontSize = 16.sp,
            lineHeight = 24.sp,
        )
    }
}
