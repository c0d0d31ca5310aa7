/*
 * Draws one shift entry as a row with a vertical timeline on the left and the shift details on the
 * right. The right column reports its measured height into tagsHeight, and that value caps the
 * left column so the timeline line is exactly as tall as the details. On the first frame
 * tagsHeight is 0.dp, so the timeline only reaches its real height after the first measurement
 * triggers a recomposition. The details column shows the duration header with an optional
 * deviation tag, the tag chips, the starting zone with an explanation dialog, and a navigate
 * button. It ends with a spacer, and the button's coordinates go out through
 * openExternalNavigation.
 */
package com.telvinor.driver.upcomingshift.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.telvinor.driver.commons.R
import com.telvinor.driver.localization.R as LocalizationR
import com.telvinor.driver.upcomingshift.R as UpcomingShiftR
import com.telvinor.driver.upcomingshift.ui.model.Tag
import com.telvinor.driver.upcomingshift.ui.model.UpcomingShiftInfoUI
import pie.components.ButtonSize
import pie.components.ButtonVariant
import pie.components.IconSlot
import pie.components.DialogActions
import pie.components.pieButton
import pie.components.pieDialog
import ui.accessibility.Action
import app.theme.JetTheme
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.material.Icon
import androidx.compose.material.Text

/**
 * Test tags attached to the chip row, the starting zone text and the deviation tag, so UI tests
 * can find those nodes.
 */
const val SHIFT_TAGS = "SHIFT_TAGS"
const val STARTING_ZONE_TEXT_TAG = "STARTING_ZONE_TEXT_TAG"
const val DEVIATION_TAG = "DEVIATION_TAG"

@Composable
fun ShiftPhaseUIComponent(
    upcomingShiftInfoUI: UpcomingShiftInfoUI,
    upperTimelineColor: Color,
    lowerTimelineColor: Color,
    modifier: Modifier = Modifier,
    openExternalNavigation: (Double, Double) -> Unit,
    hasNextShift: Boolean = true,
) {
    // Holds the last measured height of the details column; it is written by onSizeChanged and
    // read by the timeline column's heightIn.
    var tagsHeight by remember { mutableStateOf(0.dp) }
    // The density converts the pixel size from onSizeChanged into dp.
    val density = LocalDensity.current
    Row(modifier = modifier.wrapContentHeight()) {
        Column(
            modifier =
                Modifier
                    .padding(start = 8.dp)
                    // The timeline is limited to the measured height of the content column
                    .heightIn(max = tagsHeight),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // TimelineView runs in ColumnScope so that its lower line can use weight to fill
            // whatever height the capped column has.
            TimelineView(
                upcomingShiftInfoUI = upcomingShiftInfoUI,
                upperTimeLineColor = upperTimelineColor,
                lowerTimelineBackgroundColor = lowerTimelineColor,
            )
        }
        // onSizeChanged reports pixels, so at density 2.0 a height of 300 px becomes 150.dp, which
        // then becomes the timeline's maximum height. The bottom spacer is inside this column, so
        // the line also runs through the gap below the details.
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .onSizeChanged { tagsHeight = with(density) { it.height.toDp() } },
        ) {
            Row(
                modifier = Modifier,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                ShiftPhaseHeaderComponent(upcomingShiftInfoUI = upcomingShiftInfoUI)
            }
            // An empty list is skipped entirely, which also drops the chip row's 8dp bottom
            // padding.
            if (upcomingShiftInfoUI.tags.isNotEmpty()) {
                TagsView(shiftTags = upcomingShiftInfoUI.tags)
            }
            // The name and the coordinates are checked separately. A zone with a name but no
            // coordinates shows the text without a button, and coordinates without a name show
            // only the button.
            if (upcomingShiftInfoUI.startingZone?.name != null) {
                CourierStartingZone(startingZone = upcomingShiftInfoUI.startingZone.name)
            }
            // Both lat and lon must be non-null; if either one is missing, the navigate button is
            // hidden.
            if (upcomingShiftInfoUI.startingZone?.lat != null &&
                upcomingShiftInfoUI.startingZone.lon != null
            ) {
                NavigationIcon(
                    upcomingShiftInfoUI.startingZone.lat,
                    upcomingShiftInfoUI.startingZone.lon,
                    openExternalNavigation,
                )
            }
            // The spacer is 52dp when another shift follows and 24dp otherwise. Because it is
            // measured with the column, it also changes the timeline length.
            if (hasNextShift) {
                Spacer(modifier = Modifier.height(52.dp))
            } else {
                Spacer(modifier = Modifier.height(24.dp))
            }
        }
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun TagsView(shiftTags: List<Tag>) {
    // FlowRow wraps chips onto new lines once a line is full; each chip adds 8dp end and 4dp
    // vertical padding.
    FlowRow(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 8.dp, bottom = 8.dp)
                .testTag(SHIFT_TAGS),
    ) {
        shiftTags.forEach { tag ->
            ShiftTagComponent(
                tag = tag,
                modifier = Modifier.padding(start = 0.dp, end = 8.dp, top = 4.dp, bottom = 4.dp),
            )
        }
    }
}

@Composable
private fun RowScope.ShiftPhaseHeaderComponent(upcomingShiftInfoUI: UpcomingShiftInfoUI) {
    // weight(1f) gives the duration text the width left after the deviation tag is measured, which
    // keeps the tag at the end of the row.
    Text(
        text = upcomingShiftInfoUI.duration,
        modifier =
            Modifier
                .padding(horizontal = 16.dp, vertical = 6.dp)
                .weight(1f),
        fontSize = 20.sp,
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Start,
    )
    // The deviation tag appears only when present, and its width is capped at 150dp so long labels
    // cannot squeeze out the duration.
    upcomingShiftInfoUI.deviationTag?.let {
        ShiftTagComponent(
            tag = it,
            modifier =
                Modifier
                    .wrapContentWidth()
                    .widthIn(max = 150.dp)
                    .testTag(DEVIATION_TAG),
        )
    }
}

/**
 * The upper line is a fixed 12dp. The lower line takes the remaining height, for example 150dp of
 * content minus 12dp minus the state marker's height.
 */
@Composable
private fun ColumnScope.TimelineView(
    upcomingShiftInfoUI: UpcomingShiftInfoUI,
    upperTimeLineColor: Color,
    lowerTimelineBackgroundColor: Color,
) {
    // Upper timeline line
    Spacer(
        modifier =
            Modifier
                .width(1.dp)
                .height(12.dp)
                .background(upperTimeLineColor),
    )
    // Shift state
    ShiftStateComponentFactory(upcomingShiftInfoUI.status)
    // Lower timeline line, filling the remaining height
    Spacer(
        modifier =
            Modifier
                .width(1.dp)
                .weight(1f)
                .background(lowerTimelineBackgroundColor),
    )
}

/**
 * The coordinates arrive already null-checked by the caller; no range check is made here.
 */
@Composable
private fun NavigationIcon(
    lat: Double,
    long: Double,
    openExternalNavigation: (Double, Double) -> Unit,
) {
    val lbl = stringResource(LocalizationR.string.shift_overview_courier_navigate_button_label)
    val iconSlot = IconSlot.fromResource(UpcomingShiftR.drawable.geolocation)
    // The click passes the coordinates captured at composition straight to the callback, in
    // latitude then longitude order.
    pieButton(
        text = lbl,
        variant = ButtonVariant.Primary,
        size = ButtonSize.SmallProductive,
        iconSlot = iconSlot,
        modifier =
            Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 4.dp),
        onClick = {
            openExternalNavigation(lat, long)
        },
    )
}

@Composable
private fun CourierStartingZone(startingZone: String) {
    // Dialog visibility is kept in local remembered state, so it resets to closed if this
    // composable leaves the composition.
    var openLocationExplainer by remember { mutableStateOf(false) }
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(
                    start = 16.dp,
                    bottom = 8.dp,
                    top = 0.dp,
                    end = 8.dp,
                ),
    ) {
        // weight(1f, fill = false) lets a long name shrink to keep room for the icon. A short name
        // keeps its natural width, so the icon sits right after the text rather than at the row's
        // end.
        Text(
            text = startingZone,
            modifier =
                Modifier
                    .weight(1f, fill = false)
                    .padding(end = 8.dp)
                    .testTag(STARTING_ZONE_TEXT_TAG)
                ,
            textAlign = TextAlign.Start,
            style = JetTheme.typography.body,
        )
        // Tapping the icon only sets the flag; the dialog below is shown on the next
        // recomposition.
        Icon(
            modifier =
                Modifier
                    .clickable { openLocationExplainer = true }
                    .size(20.dp),
            painter = painterResource(id = R.drawable.info_icon),
            contentDescription =
                "icon that opens up the start zone explanation dialog",
        )
    }
    if (openLocationExplainer) {
        // Both the OK action and onDismiss reset the flag. Without the reset in onDismiss, a
        // dismissed dialog would be shown again on the next recomposition.
        pieDialog(
            title = stringResource(LocalizationR.string.shift_overview_courier_starting_zone_info_heading),
            body =
                stringResource(LocalizationR.string.shift_overview_courier_starting_zone_info_description),
            actions =
                DialogActions(
                    mainAction =
                        Action(
                            label = stringResource(LocalizationR.string.shift_overview_courier_ok_got_it),
                            onClick = {
                                openLocationExplainer = false
                            },
                        ),
                ),
            onDismiss = {
                openLocationExplainer = false
            },
        )
    }
}
