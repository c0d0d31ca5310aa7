/*
 * Builds endlessly restarting keyframe specs for the scale of shift-state indicators, from a
 * caller-given cycle length and two scale values.
 */
package com.telvinor.driver.upcomingshift.ui.animations

import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes

fun provideShiftStateScaleAnimation(
    animationDuration: Int,
    initialScaleValue: Float,
    targetScaleValue: Float,
): InfiniteRepeatableSpec<Float> {
    return infiniteRepeatable(
        animation = keyframes {
            // These fixed timestamps need animationDuration of at least 1700. With 3000, the scale
            // rests at initial until 500, grows to target by 1500, is back at initial by 1700,
            // then rests 1300 ms.
            durationMillis = animationDuration
            initialScaleValue at 500
            targetScaleValue at 1500
            initialScaleValue at 1700
            initialScaleValue at animationDuration
        },
        repeatMode = RepeatMode.Restart
    )
}

fun getShiftPulseAnimation(
    animationDuration: Int,
    initialScaleValue: Float,
    targetScaleValue: Float,
): InfiniteRepeatableSpec<Float> {
    return infiniteRepeatable(
        animation = keyframes {
            // This needs at least 1750. The scale jumps to target within 50 ms and holds it, so
            // each restart snaps back. StartOffset delays only the first cycle.
            durationMillis = animationDuration
            initialScaleValue at 1000
            targetScaleValue at 1050
            targetScaleValue at 1250
            targetScaleValue at 1550
            targetScaleValue at 1750
            targetScaleValue at animationDuration
        },
        repeatMode = RepeatMode.Restart,
        initialStartOffset = StartOffset(500)
    )
}
