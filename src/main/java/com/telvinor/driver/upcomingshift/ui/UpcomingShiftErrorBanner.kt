/*
 * Shows a transient error banner for an UpcomingShiftError, taking its text from errorMessage or
 * else from errorResId. A one-shot timer hides the banner after DISPLAY_TIME_IN_MILLIS, and
 * AnimatedVisibility then fades it out over FADE_OUT_TIME_IN_MILLIS.
 */
package com.telvinor.driver.upcomingshift.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import com.telvinor.driver.upcomingshift.ui.components.DisplayErrorBanner
import com.telvinor.driver.upcomingshift.ui.state.UpcomingShiftDetailsFlowState

import kotlinx.coroutines.delay

/**
 * UI component to display error messages.
 * The banner is shown for [DISPLAY_TIME_IN_MILLIS] milliseconds and then fades out.
 */
@Composable
internal fun UpcomingShiftErrorView(
    modifier: Modifier = Modifier,
    error: UpcomingShiftDetailsFlowState.UpcomingShiftError,
) {
    // errorMessage wins over the resource id; if both are null, the function returns early and
    // draws nothing.
    val errorMessage: String =
        error.errorMessage
            ?: error.errorResId?.let { stringResource(it) } ?: return

    var show by remember { mutableStateOf(true) }
    // Keyed on Unit, so the timer starts once when this call enters composition; passing a later
    // error to the same call does not reset show or restart the delay.
    LaunchedEffect(Unit) {
        delay(DISPLAY_TIME_IN_MILLIS)
        show = false
    }

    // The banner is fully shown for 3000 ms, then fades for 500 ms, so it is gone about 3500 ms
    // after it appears; zIndex(1f) draws it above sibling content.
    AnimatedVisibility(
        visible = show,
        exit = fadeOut(animationSpec = tween(durationMillis = FADE_OUT_TIME_IN_MILLIS)),
        modifier =
            modifier
                .zIndex(1f)
                .padding(vertical = 32.dp),
    ) { DisplayErrorBanner(errorMessage) }
}

internal const val DISPLAY_TIME_IN_MILLIS = 3000L
internal const val FADE_OUT_TIME_IN_MILLIS = 500
