package ui.accessibility

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

fun isAboveLimit(limit: Dp) = (limit == 3000.dp)

/**
 * Example at density 2: 8000 px becomes 4000 dp, which is then capped at 3000 dp.
 */
fun Float.toClampedDp(density: Density) =

// Clamp the pixel value before converting it, then clamp the resulting dp value
    (coerceAtMost(21000f) / density.density)
        .coerceAtMost(3000f)
        .dp

fun Int.toClampedDp(density: Density) = this.toFloat().toClampedDp(density)
