/*
 * Lays out the upcoming-shift header from an UpcomingShiftHeaderUI in three parts. The first is a
 * row with two medium-weight titles at the left and right edges. The second is a row with an icon
 * beside large bold text. The last is a divider. Both rows are inset 16dp horizontally, and the
 * divider spans the full column width. The icon carries UPCOMING_SHIFT_HEADER_TAG, which UI tests
 * use to find the header.
 */
package com.telvinor.driver.upcomingshift.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.JetTheme
import com.telvinor.driver.commons.compose.theme.ElementaryBorderStrongColor
import com.telvinor.driver.upcomingshift.ui.model.UpcomingShiftHeaderUI

@Composable
fun UpcomingShiftHeaderComponent(
    header: UpcomingShiftHeaderUI,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
    ) {
        Row(modifier = Modifier.padding(horizontal = 16.dp)) {
            // weight(1f) makes the Row measure the right title first, so the left title gets only
            // the leftover width and wraps instead of pushing the right title off.
            Text(
                text = header.titleLeft,
                modifier = Modifier.weight(1f),
                color = ElementaryBorderStrongColor,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium
            )
            Text(
                text = header.titleRight,
                color = ElementaryBorderStrongColor,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium
            )
        }
        // CenterVertically lines the icon up with the middle of the text's 36sp line box rather
        // than its top.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 8.dp, end = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // header.icon.resourceID must be a valid drawable id, or painterResource fails. With a
            // null contentDescription, accessibility services skip the icon.
            Icon(
                painter = painterResource(header.icon.resourceID),
                contentDescription = null,
                modifier = Modifier.testTag(UPCOMING_SHIFT_HEADER_TAG)
            )
            // A 36sp line height on a 28sp font adds 8sp of leading, so the row's height stays the
            // same when the text wraps.
            Text(
                text = header.text,
                modifier = Modifier.padding(start = 8.dp),
                fontSize = 28.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 36.sp
            )
        }
        // The vertical padding puts 8dp above and below the 1dp line. The divider has no
        // horizontal padding, so it runs edge to edge.
        Divider(
            modifier = Modifier.padding(vertical = 8.dp),
            color = JetTheme.colors.divider,
            thickness = 1.dp
        )
    }
}

const val UPCOMING_SHIFT_HEADER_TAG = "UPCOMING_SHIFT_HEADER_TAG"
