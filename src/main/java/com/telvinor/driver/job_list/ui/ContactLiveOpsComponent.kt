/*
 * Draws a clickable live ops contact panel on a tinted background that calls the caller's handler
 * when tapped anywhere inside it. alignText joins the primary string and, on a new line, the bold
 * secondary string. It reads both from string resources, so it must be called during composition.
 */
package com.telvinor.driver.job_list.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.telvinor.driver.commons.R
import com.telvinor.driver.commons.compose.theme.JetBlackColor

@Composable
fun ContactLiveOps(
    onContactLiveOpsClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes first in the chain, so any size or padding passed in sits
    // outside the background and the click area.
    Box(
        modifier = modifier
            .background(colorResource(R.color.jl_contact_live_ops_background))
            .clickable(onClick = onContactLiveOpsClick),
        contentAlignment = Alignment.TopStart
    ) {
        // lineHeight in em scales with the font size: 1.43em at 16sp gives about 22.9sp per line.
        Text(
            text = alignText(),
            modifier = Modifier.padding(16.dp),
            style = TextStyle(
                color = JetBlackColor,
                fontSize = 16.sp,
                lineHeight = 1.43.em
            )
        )
    }
}

@Composable
fun alignText() = buildAnnotatedString {
    append(stringResource(R.string.jl_delivery_detail_contact_liveops_primary_text))
    append('\n')
    // Bold applies only to text appended inside this block, so the primary line keeps the normal
    // weight.
    withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
        append(stringResource(R.string.jl_delivery_detail_contact_liveops_secondary_text))
    }
}
