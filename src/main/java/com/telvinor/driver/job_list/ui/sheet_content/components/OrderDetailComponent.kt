/*
 * Renders the order cards for the pickup or delivery bottom sheet, one bordered card per job, each
 * with a checkbox, customer name, order id, optional address and a copy button. Checkbox state
 * lives in a caller-owned SnapshotStateMap keyed by jobTrackingId: OrderDetailsComponent reads
 * each entry, writes taps back into the map, and logs an engagement event only when a box becomes
 * checked. OrderDetailsSection wraps each card and adds the caller's age verification content when
 * the model asks for it. OrderDetailsCard lays out the row, and the address is shown only when it
 * is not blank.
 */
package com.telvinor.driver.job_list.ui.sheet_content.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.res.stringResource
import com.telvinor.driver.commons.compose.theme.ElementaryBorderStrongColor
import com.telvinor.driver.commons.compose.theme.ButtonBackGroundColor
import com.telvinor.driver.commons.compose.theme.OutlineColorGray
import com.telvinor.driver.job_list.DeliveryType
import com.telvinor.driver.job_list.analytics.DeliveryFlowParameters.BottomSheetScreen
import com.telvinor.driver.job_list.analytics.DeliveryFlowParameters.ComponentAction
import com.telvinor.driver.job_list.ui.sheet_content.logBottomSheetEngagementAnalyticEvent
import com.telvinor.driver.job_list.ui.uimodel.OrderDetailsUiModel
import com.telvinor.driver.localization.R
import app.theme.JetTheme
import androidx.compose.material.Checkbox

@Composable
fun OrderDetailsComponent(
    jobsToBeDisplayed: List<OrderDetailsUiModel>,
    isPickUp: Boolean = false,
    deliveryType: DeliveryType,
    map: SnapshotStateMap<String, Boolean>,
    ageVerificationComponent: @Composable (String) -> Unit,
    onOrderIdCopyClicked : (String) -> Unit
) {
    // Chosen once per composition and captured by every checkbox callback below; for example,
    // isPickUp true pairs DRIVE_TO_PICKUP with PICKUP_CHECKBOX.
    val (bottomSheetScreen, componentAction) =
        if (isPickUp) {
            BottomSheetScreen.DRIVE_TO_PICKUP to ComponentAction.PICKUP_CHECKBOX
        } else {
            BottomSheetScreen.DRIVE_TO_DELIVERY to ComponentAction.DELIVERY_CHECKBOX
        }
    // requireNotNull throws IllegalStateException when the map has no entry for a jobTrackingId,
    // so the caller must seed the map for every job before composing. A tap writes the new value
    // into the map, which recomposes the checkbox with it. Unchecking only updates the map and
    // logs nothing.
    jobsToBeDisplayed.forEach { uiModel ->
        OrderDetailsSection(
            uiModel = uiModel,

            customerSectionCheckedState = requireNotNull(map[uiModel.jobTrackingId]),
            onCheckboxTapped = { isChecked ->
                map[uiModel.jobTrackingId] = isChecked
                if (isChecked) {
                    // State is keyed by jobTrackingId, but the event reports the job by jobId.
                    logBottomSheetEngagementAnalyticEvent(
                        bottomSheetScreen = bottomSheetScreen,
                        componentAction = componentAction,
                        jobIds = listOf(uiModel.jobId),
                        deliveryType = deliveryType
                    )
                }
            },
            ageVerificationComponent = ageVerificationComponent,
            onOrderIdCopyClicked = onOrderIdCopyClicked,
            modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth().wrapContentHeight(),
        )
        // The 16dp gap follows every card, including the last one.
        Spacer(modifier = Modifier.size(16.dp))
    }
}


@Composable
private fun OrderDetailsSection(
    uiModel: OrderDetailsUiModel,
    customerSectionCheckedState: Boolean,
    onCheckboxTapped: (Boolean) -> Unit,
    ageVerificationComponent: @Composable (String) -> Unit,
    onOrderIdCopyClicked: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    val customerName = uiModel.customerName
    val customerFullAddress = uiModel.customerFullAddress
    // A null order id becomes an empty string, so the card shows empty text and uses an empty
    // checkbox test tag.
    val orderIdText = uiModel.orderIdText.orEmpty()
    val showAlcoholInfoBanner = uiModel.showAlcoholInfoBanner
    // The same modifier, including its horizontal padding and fillMaxWidth, is given both to this
    // bordered Column and to the card Row, so the row gets that padding again inside the border.
    Column(
        modifier = modifier
            .border(1.dp, OutlineColorGray),
    )
    {
        OrderDetailsCard(
            modifier = modifier,
            customerName = customerName,
            customerAddress = customerFullAddress,
            orderId = orderIdText,
            customerSectionCheckedState = customerSectionCheckedState,
            onCheckboxTapped = onCheckboxTapped,
            onOrderIdCopyClicked = onOrderIdCopyClicked
        )
        if (showAlcoholInfoBanner) {
            // The caller's content receives the jobId and is drawn below the card, inside the same
            // border.
            ageVerificationComponent(uiModel.jobId)
        }
    }
}

@Composable
private fun OrderDetailsCard(
    customerName: String,
    customerAddress: String,
    orderId: String,
    customerSectionCheckedState: Boolean,
    onCheckboxTapped: (Boolean) -> Unit,
    onOrderIdCopyClicked : (String) -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        JetTheme(false) {
            Checkbox(
                checked = customerSectionCheckedState,
                onCheckedChange = onCheckboxTapped::invoke,
                colors = CheckboxDefaults.colors(uncheckedColor = ElementaryBorderStrongColor),
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .size(20.dp)
                    .semantics(mergeDescendants = false)
                    {
                        // The order id doubles as the checkbox test tag, which makes each checkbox
                        // findable per order in UI tests.
                        testTag = orderId
                    }
            )
            val customerNameTestTag = stringResource(R.string.semantics_customer_name_test_tag)
            val orderIdTestTag = stringResource(R.string.semantics_orderid_test_tag)
            Column(
                modifier = Modifier.padding(top = 16.dp, start = 16.dp)
            ) {
                Text(
                    text = customerName,
                    modifier = Modifier
                        .fillMaxWidth(0.8f)
                        .semantics(mergeDescendants = false)
                        {
                            testTag = customerNameTestTag
                        },
                    textAlign = TextAlign.Start,
                    lineHeight = 1.5.em,
                    style = JetTheme.typography.body1
                )
                // The bottom padding is 4dp when the address line follows, because the address
                // Text adds its own 16dp below. Otherwise it is 16dp, so the card ends with the
                // same 16dp gap either way. For example, an address of "   " gives 16dp here and
                // no address line.
                Text(
                    text = orderId,
                    modifier = Modifier
                        .fillMaxWidth(0.8F)
                        .padding(
                            top = 4.dp,
                            bottom = if (customerAddress.shouldDisplayCustomerAddress()) 4.dp else 16.dp
                        )
                        .semantics(mergeDescendants = false)
                        {
                            testTag = orderIdTestTag
                        },
                    textAlign = TextAlign.Start,
                    lineHeight = 1.43.em,
                    style = JetTheme.typography.body2
                )
            if (customerAddress.shouldDisplayCustomerAddress()){
                    DisplayCustomerAddress(customerAddress)
            }
            }
        }
        val copyOrderIdButtonTestTag = stringResource(R.string.semantics_copy_orderid_button_pickup_card)
        // The click passes the displayed orderId, which may be empty. The button's content lambda
        // is empty, so only the circular background is drawn.
        IconButton(
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .background(ButtonBackGroundColor, CircleShape)
                .size(56.dp)
                .semantics(mergeDescendants = false)
                {
                    testTag = copyOrderIdButtonTestTag
                },
            onClick = { onOrderIdCopyClicked(orderId) }) {

        }
    }
}

@Composable
private fun DisplayCustomerAddress(customerAddress: String) {
    Text(
        text = customerAddress,
        modifier = Modifier.fillMaxWidth(0.8f)
            .padding(bottom = 16.dp),
        textAlign = TextAlign.Start,
        style = JetTheme.typography.body1
    )
}

/**
 * True for any string with at least one non-whitespace character, so "" and "  " both hide the
 * address.
 */
private fun String.shouldDisplayCustomerAddress(): Boolean {
    return isNotBlank()
}
