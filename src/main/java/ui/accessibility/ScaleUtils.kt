package ui.accessibility

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

/** Convert a square size in dp to a DpSize. */
@Stable
fun Dp.toSquareDpSize(): DpSize = DpSize(this, this)

/** A click handler that does nothing. */
@Stable
val defaultOnClick: () -> Unit = {}

/**
 * Scales a dp value (as a Float) by the current font scale.
 *
 * @return The scaled value as Dp.
 */
@Composable
@Stable
fun Float.fontScaled(): Dp {
    // Reading LocalDensity makes callers recompose when the font scale changes.
    val fontScale = LocalDensity.current.fontScale
    // The receiver is treated as dp: at font scale 1.5, 16f gives 24.dp.
    return (this * fontScale).dp
}

/** Scales a dp value by the current font scale. */
@Composable
@Stable
fun Dp.fontScaled(): Dp = value.fontScaled()
