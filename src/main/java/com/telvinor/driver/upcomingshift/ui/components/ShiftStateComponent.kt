/*
 * Shows a drawable resource as a fixed-size square icon on a transparent background, scaled with
 * ContentScale.Fit so it is never cropped. The icon's resource id is also passed to setDrawableId
 * inside the semantics block, attaching it to this node's semantics.
 */
package com.telvinor.driver.upcomingshift.ui.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.telvinor.driver.commons.util.compose.setDrawableId

/**
 * The edge length in dp. It is used for both width and height, so non-square drawables are
 * letterboxed by Fit.
 */
const val SHIFT_STATE_COMPONENT_SIZE = 16

@Composable
internal fun ShiftStateComponent(
    @DrawableRes shiftStateIcon: Int,
    modifier: Modifier = Modifier
) {
    Image(
        painter = painterResource(id = shiftStateIcon),
        contentDescription = "",
        modifier = modifier
            .size(size = SHIFT_STATE_COMPONENT_SIZE.dp)
            .background(color = Color.Transparent)
            .semantics { setDrawableId(shiftStateIcon) },
        contentScale = ContentScale.Fit
    )
}
