/*
 * Fills the screen with the theme background, keeps content clear of the system bars, and centres
 * one of two visuals. When refreshing it shows a looping Lottie animation; otherwise it shows a
 * static illustration. The animation is split into its own composable, which takes a
 * caller-supplied test tag resource and optional minimum sizes.
 */
package com.telvinor.driver.upcomingshift.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition

import com.telvinor.driver.localization.R as LocalizationR
import com.telvinor.driver.upcomingshift.R

import app.theme.JetTheme

@Composable
internal fun UpcomingShiftInitializingScreen(
    modifier: Modifier = Modifier,
    isRefreshing: Boolean,
) {
    // The background comes before systemBarsPadding, so the colour also fills the area behind the
    // system bars while the content is inset.
    Box(
        modifier =
            modifier
                .fillMaxSize()
                .background(JetTheme.colors.uiBackground)
                .systemBarsPadding(),
        contentAlignment = Alignment.Center,
    ) {
        if (isRefreshing) {
            // The same constant is used for width and height, which gives the animation a minimum
            // square of 400 by 400 dp.
            UpcomingShiftAnimatedComponent(
                containerTagSrcId = LocalizationR.string.semantics_refresh_shift_tag,
                minWidth = INITIALIZING_SCREEN_ANIMATED_IMAGE_HEIGHT.dp,
                minHeight = INITIALIZING_SCREEN_ANIMATED_IMAGE_HEIGHT.dp,
            )
        } else {
            // The test tag comes from a localized string resource, so tests must look it up
            // through that same resource; the null contentDescription marks the image as
            // decorative.
            val containerTag = stringResource(LocalizationR.string.semantics_upcoming_shift_image_container_tag)
            Image(
                painter = painterResource(R.drawable.courier_using_app),
                contentDescription = null,
                modifier =
                    Modifier
                        .align(Alignment.Center)
                        .height(height = INITIALIZING_SCREEN_IMAGE_HEIGHT.dp)
                        .testTag(containerTag),
            )
        }
    }
}

/**
 * Plays the refresh_shifts raw Lottie resource, tagged with the string behind containerTagSrcId;
 * the composition is loaded asynchronously by rememberLottieComposition.
 */
@Composable
internal fun UpcomingShiftAnimatedComponent(
    containerTagSrcId: Int,
    minWidth: Dp = Dp.Unspecified,
    minHeight: Dp = Dp.Unspecified,
) {
    val containerTag = stringResource(containerTagSrcId)
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.refresh_shifts))
    // With iterations set to Int.MAX_VALUE the animation loops in practice indefinitely.
    // defaultMinSize only takes effect when the incoming constraints set no minimum, and the
    // Dp.Unspecified defaults leave the size to the animation.
    LottieAnimation(
        composition = composition,
        modifier =
            Modifier
                .wrapContentSize()
                .defaultMinSize(minWidth = minWidth, minHeight = minHeight)
                .testTag(containerTag),
        iterations = Int.MAX_VALUE,
    )
}

/**
 * Height in dp of the static illustration; its width follows from the image's aspect ratio.
 */
private const val INITIALIZING_SCREEN_IMAGE_HEIGHT = 250

private const val INITIALIZING_SCREEN_ANIMATED_IMAGE_HEIGHT = 400
