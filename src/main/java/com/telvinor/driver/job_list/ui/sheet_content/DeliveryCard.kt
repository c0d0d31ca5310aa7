/*
 * Renders the drive-to-delivery bottom sheet card by handing delivery-specific texts, an age
 * verification component and a completion check to BaseJobListCard. Only the first order model is
 * displayed. The full models list supplies the analytics job ids and the count for the "more
 * stops" banner. Analytics fire once when the card is first composed and again each time the drag
 * direction changes. The age checkbox state is held here and is shared by the alcohol component,
 * which writes it, and areAllCheckboxesChecked, which reads it to decide whether the delivery can
 * be finished.
 */
package com.telvinor.driver.job_list.ui.sheet_content

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.telvinor.driver.job_list.DeliveryType
import com.telvinor.driver.job_list.analytics.DeliveryFlowAnalyticsUtil
import com.telvinor.driver.job_list.analytics.DeliveryFlowParameters.BottomSheetScreen
import com.telvinor.driver.job_list.analytics.DeliveryFlowParameters.ComponentAction
import com.telvinor.driver.job_list.ui.sheet_content.components.DeliveryAlcoholComponent
import com.telvinor.driver.job_list.ui.uimodel.AssignmentContentUiModel
import com.telvinor.driver.job_list.ui.uimodel.DeliveryFlowResponse
import com.telvinor.driver.job_list.ui.uimodel.OrderDetailsUiModel
import com.telvinor.driver.job_list.util.SheetSwipeActionUpdate
import com.telvinor.driver.localization.R
import com.telvinor.driver.remotedatasource.jwtmigration.sse.model.Coordinates

/**
 * Card for delivery details, used for both Single and Multi Deliveries.
 *
 * @param models OrderDetailsUiModel, is a List so both Single and Multi works with the same UI Model
 * @param deliveryType DeliveryType to know which type it is, Single or Multi
 * @param onNavigateClicked to handle navigate button click
 * @param onOrderIdCopyClicked to handle orderId copy button click
 * @param onCustomerNoteCopyClicked to handle customerNote copy button click
 * @param onChangePeekHeight to update card height dynamically
 * @param onChevronIconClicked to collapse or expand the card
 * @param sheetSwipeActionUpdate with current state of the sheet
 */
@Composable
fun DeliveryCard(
    models: List<OrderDetailsUiModel>,
    deliveryType: DeliveryType,
    callButtonClick: (String?) -> Unit,
    onFinishDeliveryClick: suspend (jobIds: List<String>) -> Boolean,
    onNavigateClicked: (Coordinates, String?, String) -> Unit,
    onOrderIdCopyClicked: (String) -> Unit,
    onCustomerNoteCopyClicked: (orderId: String, customerNote: String) -> Unit,
    modifier: Modifier = Modifier,
    onChangePeekHeight: (Int) -> Unit,
    onChevronIconClicked: () -> Unit,
    sheetSwipeActionUpdate: SheetSwipeActionUpdate,
    isEtaVisibleInHeader: Boolean
) {
    // first() throws NoSuchElementException on an empty list, so callers must pass at least one
    // order.
    val model = models.first()

    // Only the first order's details go to the base card; any further orders appear only through
    // the multi-order banner text.
    val list = listOf(model)
    // The state is keyed on model, so it resets to unchecked when the first order changes. It
    // persists across recompositions but is not saved across configuration changes, because this
    // is remember and not rememberSaveable.
    val ageVerificationCheckboxIsChecked = remember(model) { mutableStateOf(false) }

    // The Unit key makes this run once when the card enters composition, using the job ids from
    // that first composition.
    LaunchedEffect(Unit) {
        DeliveryFlowAnalyticsUtil.trackBottomSheetScreen(
            BottomSheetScreen.DRIVE_TO_DELIVERY,
            models.map { it.jobId },
            deliveryType
        )
    }

    // This restarts whenever dragDirection changes, including the first composition, so an initial
    // state-change event is also sent alongside the screen event.
    LaunchedEffect(sheetSwipeActionUpdate.dragDirection) {
        DeliveryFlowAnalyticsUtil.trackBottomSheetStateChange(
            BottomSheetScreen.DRIVE_TO_DELIVERY,
            sheetSwipeActionUpdate.dragDirection.isUpward(),
            models.map { it.jobId },
            deliveryType
        )
    }

    // The header shows the ETA title only when isEtaVisibleInHeader is true. The top indicator is
    // shown while the sheet is being dragged downward.
    val assignmentContentUiModel = createAssignmentContentUiModel(
        shortAddress = model.shortAddress,
        etaText = model.etaText,
        isDownward = sheetSwipeActionUpdate.dragDirection.isDownward(),
        isEtaVisibleInHeader = isEtaVisibleInHeader
    )

    val deliveryTitle = stringResource(R.string.jl_delivery_detail_delivery)
    val customerNotesTitle = stringResource(R.string.jl_customer_notes)
    val finishDeliveryText = stringResource(R.string.jl_finish_delivery)
    // The banner text is derived from the total order count. For example, 3 models give a "2 more
    // stops" text.
    val multiOrderDeliveryText = getMultiOrderDeliveryText(models.size)

    BaseJobListCard(
        orderDetailsUiModels = list,
        deliveryType = deliveryType,
        assignmentContentUiModel = assignmentContentUiModel,
        onChevronIconClicked = onChevronIconClicked,
        onNavigateClicked = onNavigateClicked,
        onOrderIdCopyClicked = onOrderIdCopyClicked,
        onCustomerNoteCopyClicked = onCustomerNoteCopyClicked,
        onChangePeekHeight = onChangePeekHeight,
        headerText = deliveryTitle,
        restaurantNotesSectionText = customerNotesTitle,
        primaryButtonText = finishDeliveryText,
        multiOrderBannerText = multiOrderDeliveryText,
        sheetSwipeActionUpdate = sheetSwipeActionUpdate,
        onUpdateJobStatusClick = onFinishDeliveryClick,
        ageVerificationComponent = @Composable { jobId ->
            DeliveryAlcoholComponent(
                alcoholCustomerSectionCheckedState = ageVerificationCheckboxIsChecked.value,
                onAlcoholDetailsCheckboxTapped = {
                    ageVerificationCheckboxIsChecked.value = it
                    if (it) logCheckBoxAnalyticEvent(jobId, deliveryType)
                })
        },
        areAllJobsChecked = { checkedJobIds ->
            areAllCheckboxesChecked(
                model,
                checkedJobIds,
                ageVerificationCheckboxIsChecked.value
            )
        },
        modifier = modifier,
        callButtonClick = callButtonClick
    )
}

/**
 * Returns Success only when the map holds true under the model's jobTrackingId (not jobId), and
 * either no alcohol banner is shown or the age box is checked. For example, {"A": true} with
 * jobTrackingId "A", showAlcoholInfoBanner true and the box unchecked gives Error. Checking the
 * box turns the result into Success. A missing key also gives Error.
 */
private fun areAllCheckboxesChecked(
    model: OrderDetailsUiModel,
    checkedJobIds: Map<String, Boolean>,
    ageVerificationCheckboxIsChecked: Boolean
): DeliveryFlowResponse {
    val areAllChecked =
        checkedJobIds.containsKey(model.jobTrackingId) &&
                checkedJobIds[model.jobTrackingId] == true &&
                (!model.showAlcoholInfoBanner || ageVerificationCheckboxIsChecked)

    return if (areAllChecked) DeliveryFlowResponse.Success else DeliveryFlowResponse.Error
}

/**
 * The ETA is formatted into the title string when it belongs in the header. Otherwise a generic
 * drive-to-delivery title is used, and the short address is always the secondary text.
 */
@Composable
private fun createAssignmentContentUiModel(
    shortAddress: String,
    etaText: String,
    isDownward: Boolean,
    isEtaVisibleInHeader: Boolean
): AssignmentContentUiModel = AssignmentContentUiModel.create(
    titleText = if (isEtaVisibleInHeader)
        stringResource(R.string.jl_deliver_at, etaText)
    else stringResource(R.string.jl_drive_to_delivery),
    secondaryText = shortAddress,
    buttonText = stringResource(R.string.jl_navigate_text),
    showTopIndicator = isDownward
)

@Composable
private fun getMultiOrderDeliveryText(size: Int): String? = when {
    // size - 1 counts the stops beyond the displayed one. For example, 4 models give the plural
    // text with 3.
    size - 1 > 1 -> stringResource(R.string.jl_delivery_detail_deliveries_more_stops, size - 1)
    // Exactly 2 models give the singular text. 1 model, or 0 models, falls through to null,
    // meaning no banner text.
    size - 1 == 1 -> stringResource(R.string.jl_delivery_detail_delivery_more_stops)
    else -> null
}

/**
 * Logs the engagement only under the alcohol checkbox action, for the single job id the base card
 * passes into the component. The caller invokes this only when the box becomes checked.
 */
private fun logCheckBoxAnalyticEvent(jobId: String, deliveryType: DeliveryType) =
    logBottomSheetEngagementAnalyticEvent(
        BottomSheetScreen.DRIVE_TO_DELIVERY,
        ComponentAction.ALCOHOL_FLOW_CHECKBOX,
        listOf(jobId),
        deliveryType
    )
