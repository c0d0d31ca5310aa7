/*
 * Maps spinner variants to theme colors, and component sizes to spinner dimensions and stroke
 * widths; color reads PieTheme, so it must be called from composition.
 */
package pie.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme.PieTheme

internal object PieSpinnerTokens {

    /**
     * Gets the spinner color for the given [variant] from the theme colors.
     */
    @Composable
    fun color(variant: SpinnerVariant): Color {
        return when (variant) {
            SpinnerVariant.Brand -> PieTheme.colors.brand
            SpinnerVariant.Secondary -> PieTheme.colors.secondary
            SpinnerVariant.Dark -> PieTheme.colors.dark
            SpinnerVariant.Inverse -> PieTheme.colors.inverse
            SpinnerVariant.InverseLight -> PieTheme.colors.inverseLight
        }
    }

    @Composable
    fun size(size: ComponentSize) = when (size) {
        ComponentSize.ExtraSmall -> 16.dp
        ComponentSize.Small -> 20.dp
        ComponentSize.Medium -> 24.dp
        ComponentSize.Large -> 32.dp
        ComponentSize.ExtraLarge -> 48.dp
    }

    @Composable
    fun strokeWidth(size: ComponentSize) = when (size) {
        ComponentSize.ExtraSmall -> 2.dp
        ComponentSize.Small -> 2.dp
        ComponentSize.Medium -> 2.dp
        ComponentSize.Large -> 3.dp
        ComponentSize.ExtraLarge -> 4.dp
    }
}
