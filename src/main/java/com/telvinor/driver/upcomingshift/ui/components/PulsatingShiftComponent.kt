/*
 * Draws a filled circle of pulseSize dp in pulseColor whose scale loops between initialScaleValue
 * and targetScaleValue on a transition supplied by the caller. The timing spec comes from
 * getShiftPulseAnimation, which gets the same duration and bounds. The animated value feeds
 * Modifier.scale, so with the defaults the circle grows from 1x to 3x. Scaling happens at draw
 * time and does not change the laid-out size, so the larger circle spreads past its bounds.
 */
package com.telvinor.driver.upcomingshift.ui.components

import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.animateFloat
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.telvinor.driver.upcomingshift.ui.animations.getShiftPulseAnimation

const val INITIAL_DELAY = 500

const val SHIFT_PULSE_TAG = "ShiftPulseComponent"

@Suppress("MagicNumber")
@Composable
fun PulsatingShiftComponent(
    infiniteTransition: InfiniteTransition,
    pulseColor: Color,
    pulseSize: Int,
    modifier: Modifier = Modifier,
    animationDuration: Int,
    initialScaleValue: Float = 1f,
    targetScaleValue: Float = 3f
) {
    val animation = getShiftPulseAnimation(
        animationDuration = animationDuration,
        initialScaleValue = initialScaleValue,
        targetScaleValue = targetScaleValue
    )
    // The label names this value in animation tooling. Reading it through the delegate makes this
    // composable pick up each new frame's scale.
    val animateFloat by infiniteTransition.animateFloat(
        initialScaleValue,
        targetScaleValue,
        animation,
        SHIFT_PULSE_TAG
    )
    // Modifier order matters here. Because scale comes before background, the circle is painted
    // inside the scaled layer and grows with it. testTag reuses the same tag string, so UI tests
    // can find the node.
    Box(
        modifier = modifier
            .size(pulseSize.dp)
            .scale(animateFloat)
            .background(
                color = pulseColor,
                shape = CircleShape
            )
            .testTag(SHIFT_PULSE_TAG)
    )
}
