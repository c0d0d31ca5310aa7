/*
 * Renders the job list's empty screen as a centered column with an illustration above a title and
 * a subtitle. JobListEmptyStateContent chooses between two variants based on whether the courier
 * is working. A third, paused variant is only reachable from outside this file. Every public
 * variant delegates to the private JobListEmptyState layout. Night mode affects only the text
 * color, which is grey at night and blue otherwise.
 */
package com.telvinor.driver.job_list.empty_state

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.telvinor.driver.commons.R
import com.telvinor.driver.commons.compose.theme.ScooberTheme
import com.telvinor.driver.commons.compose.theme.ScooberGrey
import com.telvinor.driver.commons.compose.theme.TakeawayBlue
import com.telvinor.driver.commons.util.ImageSize
import com.telvinor.driver.job_list.R as JobListR
import com.telvinor.driver.localization.R as LocalizationR

/**
 * While isWorking is true, the looping waiting animation is shown; otherwise the start-shift
 * illustration is shown. Both branches get a 200 dp image size and the caller's modifier extended
 * with full width and 24 dp horizontal padding, so anything the caller set is applied before
 * these.
 */
@Composable
fun JobListEmptyStateContent(
    isWorking: Boolean,
    modifier: Modifier = Modifier,
    isNightMode: Boolean = false,
) {
    // The theme receives a fixed false argument, so isNightMode reaches the children only as a
    // parameter, and there it changes nothing but text color.
    ScooberTheme(false) {
        if (isWorking) {
            WaitForTheNextJobEmptyState(
                primaryTextResId = LocalizationR.string.job_list_empty_state_waiting_for_job_primary_text,
                secondaryTextResId = LocalizationR.string.job_list_empty_state_waiting_for_job_secondary_text,
                imageSize = ImageSize.setTo(200.dp),
                modifier = modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp),
                isNightMode = isNightMode,
            )
        } else {
            StartYourShiftEmptyState(
                primaryTextResId = LocalizationR.string.jl_empty_state_starting_shift_primary_text,
                secondaryTextResId = LocalizationR.string.jl_empty_state_starting_shift_secondary_text,
                imageSize = ImageSize.setTo(200.dp),
                modifier = modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp),
                isNightMode = isNightMode,
            )
        }
    }
}

@Composable
fun WaitForTheNextJobEmptyState(
    primaryTextResId: Int,
    secondaryTextResId: Int,
    imageSize: ImageSize,
    modifier: Modifier = Modifier,
    isNightMode: Boolean = false,
) {
    // The localized string becomes the animation's test tag, so the tag's value follows the device
    // language.
    val animationTestTag = stringResource(id = LocalizationR.string.semantics_illustration_waiting_for_the_new_delivery)
    // The composition loads asynchronously from the raw resource and is null until parsed, so the
    // animation draws nothing at first. Reading it through the delegated property makes this
    // recompose once it resolves.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(JobListR.raw.anim_job_list_empty_screen))
    // The animation repeats indefinitely, and the test tag is attached on top of the image-size
    // modifier.
    JobListEmptyState(
        illustration = {
            LottieAnimation(
                composition = composition,
                iterations = LottieConstants.IterateForever,
                modifier = imageSize.modifier.semantics { this.testTag = animationTestTag },
            )
        },
        primaryTextResId = primaryTextResId,
        secondaryTextResId = secondaryTextResId,
        textColor = if (isNightMode) ScooberGrey else TakeawayBlue,
        modifier = modifier,
    )
}

/**
 * This is the static counterpart of the waiting state, with the same text and night-mode color
 * rule but a drawable from this module. A null content description marks the image as decorative
 * for accessibility services.
 */
@Composable
fun StartYourShiftEmptyState(
    primaryTextResId: Int,
    secondaryTextResId: Int,
    imageSize: ImageSize,
    modifier: Modifier = Modifier,
    isNightMode: Boolean = false,
) = JobListEmptyState(
    illustration = {
        Image(
            painter = painterResource(id = JobListR.drawable.ic_job_list_start_shift_empty_state),
            contentDescription = null,
            modifier = imageSize.modifier,
        )
    },
    primaryTextResId = primaryTextResId,
    secondaryTextResId = secondaryTextResId,
    textColor = if (isNightMode) ScooberGrey else TakeawayBlue,
    modifier = modifier,
)

/**
 * This has the same layout as StartYourShiftEmptyState but uses the paused-courier drawable from
 * the shared commons resources. JobListEmptyStateContent never selects it.
 */
@Composable
fun ShiftPausedEmptyState(
    primaryTextResId: Int,
    secondaryTextResId: Int,
    imageSize: ImageSize,
    modifier: Modifier = Modifier,
    isNightMode: Boolean = false,
) = JobListEmptyState(
    illustration = {
        Image(
            painter = painterResource(id = R.drawable.ic_courier_paused),
            contentDescription = null,
            modifier = imageSize.modifier,
        )
    },
    primaryTextResId = primaryTextResId,
    secondaryTextResId = secondaryTextResId,
    textColor = if (isNightMode) ScooberGrey else TakeawayBlue,
    modifier = modifier,
)

/**
 * This is the shared layout for all variants, centering its children vertically and horizontally
 * within the caller's modifier. Text color is applied by copying the theme typography, so size and
 * weight still come from MaterialTheme.
 */
@Composable
private fun JobListEmptyState(
    illustration: @Composable () -> Unit,
    primaryTextResId: Int,
    secondaryTextResId: Int,
    textColor: Color,
    modifier: Modifier,
) = Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.CenterHorizontally,
) {
    illustration()

    // The title sits 16 dp below the illustration in h6 style with a 32 sp line height. Its string
    // is resolved from the resource id during composition.
    Text(
        modifier = Modifier
            .padding(top = 16.dp)
            .align(Alignment.CenterHorizontally),
        text = stringResource(id = primaryTextResId),
        lineHeight = 32.sp,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.h6.copy(color = textColor),
    )

    // The subtitle sits 8 dp below the title in body1 style with a 24 sp line height, using the
    // same color as the title.
    Text(
        modifier = Modifier
            .padding(top = 8.dp)
            .align(Alignment.CenterHorizontally),
        text = stringResource(id = secondaryTextResId),
        lineHeight = 24.sp,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.body1.copy(color = textColor),
    )
}
