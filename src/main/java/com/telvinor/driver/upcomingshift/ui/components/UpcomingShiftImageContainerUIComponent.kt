/*
 * Shows a full-width band of fixed height on the theme background, holding either a centered
 * refresh animation or a static illustration. The isRefreshing flag picks which one is drawn on
 * each recomposition, and illustrationId is read only when it is false.
 */
package com.telvinor.driver.upcomingshift.ui.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.JetTheme
import com.telvinor.driver.localization.R
import com.telvinor.driver.upcomingshift.ui.UpcomingShiftAnimatedComponent

/**
 * The animation is drawn at 300 by 300 dp inside a band only 260 dp tall, so clipToBounds on the
 * Box trims the overflow instead of letting it draw over nearby content.
 */
private const val ANIMATED_IMAGE_SIZE = 300

private const val IMAGE_CONTAINER_SIZE = 260
/**
 * This size is public, unlike the other two. The static image is 160 dp square, which leaves 50 dp
 * above and below it in the 260 dp band.
 */
const val IMAGE_SIZE = 160

@Composable
fun UpcomingShiftImageContainerUIComponent(
    @DrawableRes illustrationId: Int,
    modifier: Modifier = Modifier,
    isRefreshing: Boolean = false
) {
    Box(
        modifier
            .fillMaxWidth()
            .background(JetTheme.colors.background)
            .clipToBounds()
            .height(IMAGE_CONTAINER_SIZE.dp),
        contentAlignment = Alignment.Center
    ) {
        if (isRefreshing)
            UpcomingShiftAnimatedComponent(
                R.string.semantics_refresh_shift_tag,
                ANIMATED_IMAGE_SIZE.dp,
                ANIMATED_IMAGE_SIZE.dp
            )
        else
            Image(
                painter = painterResource(id = illustrationId),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.Center)
                    .size(IMAGE_SIZE.dp)
                    .testTag(stringResource(id = R.string.semantics_upcoming_shift_image_container_tag))
            )
    }
}
