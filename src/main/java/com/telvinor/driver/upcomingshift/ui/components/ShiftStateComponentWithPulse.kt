/*
 * Draws a 16dp shift-state icon that shrinks and grows on top of a pulsing halo. The caller passes
 * in one InfiniteTransition, and it drives both the icon's scale and PulsatingShiftComponent, so
 * the two animations run on the same clock. Both also use SHIFT_STATE_ANIMATION_DURATION, which
 * keeps their cycles the same length. The icon's drawable id goes to setDrawableId in the
 * semantics block.
 */
package com.telvinor.driver.upcomingshift.ui.components

import androidx.annotation.DrawableRes
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.animateFloat
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.telvinor.driver.commons.util.compose.setDrawableId
import com.telvinor.driver.upcomingshift.ui.animations.provideShiftStateScaleAnimation
import app.theme.JetTheme

@Composable
fun ShiftStateComponentWithPulse(
    @DrawableRes shiftStateIcon: Int,
    transition: InfiniteTransition,
    modifier: Modifier = Modifier,
) {
    Box(
        contentAlignment = Alignment.Center,
        modifier = modifier.size(16.dp)
    ) {

        // The scale runs from 1 down to 0.7, and the same bounds go to
        // provideShiftStateScaleAnimation, so the two values must be changed together.
        val textScale by transition.animateFloat(
            initialValue = 1f,
            targetValue = 0.7f,
            animationSpec = provideShiftStateScaleAnimation(
                SHIFT_STATE_ANIMATION_DURATION,
                1f,
                0.7f
            ),
            label = SHIFT_STATE_PULSE_COMPONENT_TAG
        )

        // zIndex(1f) keeps the icon above the pulse, which is declared after it and would
        // otherwise draw on top.
        Image(
            painter = painterResource(id = shiftStateIcon),
            contentDescription = "",
            modifier = Modifier
                .size(16.dp)
                .scale(textScale)
                .align(Alignment.Center)
                .zIndex(1f)
                .semantics {
                    this.setDrawableId(resId = shiftStateIcon)
                }
        )

        // A 16dp pulse (radius 8dp) fills the 16dp box.
        PulsatingShiftComponent(
            infiniteTransition = transition,
            pulseColor = JetTheme.colors.highlight.copy(alpha = 0.2f),
            pulseSize = 16,
            animationDuration = SHIFT_STATE_ANIMATION_DURATION
        )
    }
}

const val SHIFT_STATE_PULSE_COMPONENT_TAG = "ShiftStatePulseComponent"
/**
 * At 2000 this is the duration for both the scale spec and the pulse, so changing it changes both
 * cycles together.
 */
private const val SHIFT_STATE_ANIMATION_DURATION = 2000
