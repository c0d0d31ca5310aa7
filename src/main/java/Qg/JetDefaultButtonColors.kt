/*
 * Implements ButtonColors by choosing between two fixed color pairs on the enabled flag. The class
 * also gets value equality, so instances built from the same four colors compare equal even though
 * buttonColors creates a new one on every call.
 */
package Qg

import androidx.compose.material.ButtonColors
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Represents the default container and content colors used in a button in two states: enabled
 * and disabled.
 */
internal class JetDefaultButtonColors(
    private val enabledContainerColor: Color,
    private val enabledContentColor: Color,
    private val disabledContainerColor: Color,
    private val disabledContentColor: Color
) : ButtonColors {
    /**
     * rememberUpdatedState returns a State that holds the color for the current enabled value and
     * is refreshed on each recomposition, so flipping enabled shows the other color without a new
     * instance.
     */
    @Composable
    override fun backgroundColor(enabled: Boolean): State<Color> =
        rememberUpdatedState(
            if (enabled) enabledContainerColor else disabledContainerColor
        )

    @Composable
    override fun contentColor(enabled: Boolean): State<Color> =
        rememberUpdatedState(if (enabled) enabledContentColor else disabledContentColor)

    /**
     * Requires the exact same runtime class, then compares all four colors; hashCode below
     * combines the same four fields, so equal instances also hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as JetDefaultButtonColors

        if (enabledContainerColor != other.enabledContainerColor) return false
        if (enabledContentColor != other.enabledContentColor) return false
        if (disabledContainerColor != other.disabledContainerColor) return false
        if (disabledContentColor != other.disabledContentColor) return false

        return true
    }

    /**
     * Folds the four hashes with multiplier 31 in field order, giving ((a·31 + b)·31 + c)·31 + d
     * for colors a to d; the Int arithmetic wraps around on overflow.
     */
    override fun hashCode(): Int {
        var result = enabledContainerColor.hashCode()
        result = 31 * result + enabledContentColor.hashCode()
        result = 31 * result + disabledContainerColor.hashCode()
        result = 31 * result + disabledContentColor.hashCode()
        return result
    }
}
