/*
 * Chooses how a shift state is drawn. The state is first mapped to an icon through toIconResource,
 * and that icon is then shown either in a pulsing wrapper or as a plain ShiftStateComponent.
 */
package com.telvinor.driver.upcomingshift.ui.components

import androidx.annotation.DrawableRes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.telvinor.driver.commons.R
import com.telvinor.driver.upcomingshift.ui.model.ShiftStateUIModel

@Composable
internal fun ShiftStateComponentFactory(
    shiftState: ShiftStateUIModel,
    modifier: Modifier = Modifier
) {
    val iconId = shiftState.toIconResource()
    when (shiftState) {
        // Only READY gets the pulse, and the infinite transition is created only in this branch,
        // so other states run no looping animation.
        ShiftStateUIModel.READY -> ShiftStateComponentWithPulse(
            shiftStateIcon = iconId,
            transition = rememberInfiniteTransition(label = "ShiftStatePulseComponent"),
            modifier = modifier
        )

        else -> ShiftStateComponent(shiftStateIcon = iconId, modifier = modifier)
    }
}

/**
 * This when has no else branch, so adding a state makes it fail to compile until the new state
 * gets an icon. READY and STARTED share the orange circle, and only the pulse distinguishes them.
 */
@DrawableRes
fun ShiftStateUIModel.toIconResource(): Int = when (this) {
    ShiftStateUIModel.READY, ShiftStateUIModel.STARTED -> R.drawable.circle_orange

    ShiftStateUIModel.COMPLETED -> R.drawable.ic_completed

    ShiftStateUIModel.LATE -> R.drawable.ic_alert_yellow

    ShiftStateUIModel.NO_SHOW -> R.drawable.ic_alert_red

    ShiftStateUIModel.NOT_STARTED -> R.drawable.ic_circle_outline_gray
}
