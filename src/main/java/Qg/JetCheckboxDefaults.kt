/*
 * Supplies the checkbox's start padding and its full color set, taking defaults from
 * ChannelPolicy.colors and mapping each checkbox state onto one of a few given colors.
 */
package Qg

import androidx.compose.material.CheckboxColors
import androidx.compose.material.ContentAlpha
import androidx.compose.ui.unit.dp
import Pg.ChannelPolicy
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.PaddingValues

object JetCheckboxDefaults {
    val padding: PaddingValues = PaddingValues(start = 8.dp, top = 0.dp, end = 0.dp, bottom = 0.dp)

    /**
     * The disabledCheckedColor default can refer to checkedColor because Kotlin evaluates default
     * arguments left to right. remember, keyed on all five arguments, returns the same
     * CheckboxColors across recompositions until one of them changes.
     */
    @Composable
    fun colors(
        checkedColor: Color = ChannelPolicy.colors.primary(),
        uncheckedColor: Color = ChannelPolicy.colors.unchecked(),
        checkmarkColor: Color = ChannelPolicy.colors.checkmark(),
        disabledColor: Color = ChannelPolicy.colors.disabled(),
        disabledCheckedColor: Color = checkedColor.copy(alpha = ContentAlpha.b)
    ): CheckboxColors = remember(
        checkedColor,
        uncheckedColor,
        checkmarkColor,
        disabledColor,
        disabledCheckedColor
    ) {
        // The alpha-0 copies hide the checkmark and box fill when unchecked while keeping their
        // hue. Both disabled box states use disabledColor, and only the indeterminate state takes
        // disabledCheckedColor.
        JetDefaultCheckboxColors(
            checkedCheckmarkColor = checkmarkColor,
            uncheckedCheckmarkColor = checkmarkColor.copy(alpha = 0f),
            checkedBoxColor = checkedColor,
            uncheckedBoxColor = checkedColor.copy(alpha = 0f),
            disabledCheckedBoxColor = disabledColor,
            disabledUncheckedBoxColor = disabledColor,
            disabledIndeterminateBoxColor = disabledCheckedColor,
            checkedBorderColor = checkedColor,
            uncheckedBorderColor = uncheckedColor,
            disabledBorderColor = disabledColor,
            disabledIndeterminateBorderColor = disabledCheckedColor
        )
    }
}
