/*
 * Holds fixed sizes and styles for a dialog. Plain constants sit beside Composable getters that
 * read the current PieTheme spacings, typography, elevations, shapes and colors, so the themed
 * values can only be read inside composition.
 */
package pie.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.PieTheme

object PieDialogTokens {
    val dialogWidth = 168.dp
    val buttonVariant = ButtonVariant.Primary
    val buttonSize = ButtonSize.Medium
    val dismissVariant = ButtonVariant.Ghost
    /**
     * Reuses buttonSize, so the dismiss button always matches the main button's size.
     */
    val dismissSize = buttonSize

    /**
     * Each Composable getter builds its value from the active theme on every read instead of
     * storing it.
     */
    val dialogPaddingValues: PaddingValues
        @Composable get() = PaddingValues(
            horizontal = PieTheme.spacings.regular.size,
        )

    val illustrationPaddingValues: PaddingValues
        @Composable get() = PaddingValues(
            vertical = PieTheme.spacings.regular.size,
        )

    val illustrationSize = 120.dp

    val bodyTextPaddingValues: PaddingValues
        @Composable get() = PaddingValues(
            bottom = PieTheme.spacings.regular.size,
        )

    val titlePaddingValues: PaddingValues
        /**
         * A fixed 14 dp here, unlike the theme-driven spacing used by the other paddings.
         */
        @Composable get() = PaddingValues(
            vertical = 14.dp,
        )

    val titleTextStyles
        @Composable get() = PieTheme.typography.title

    val bodyTextStyles
        @Composable get() = PieTheme.typography.body

    val bodyPaddingValues: PaddingValues
        /**
         * Uses the large spacing; every other themed padding here uses regular.
         */
        @Composable get() = PaddingValues(
            vertical = PieTheme.spacings.large.size,
        )

    val actionSpacing: Dp
        @Composable get() = PieTheme.spacings.regular.size

    val actionPaddingValues: PaddingValues
        @Composable get() = PaddingValues(
            vertical = PieTheme.spacings.regular.size,
        )

    val shadow
        @Composable get() = PieTheme.elevations.modal

    val shape
        @Composable get() = PieTheme.shapes.large

    val contentColor
        @Composable get() = PieTheme.colors.contentDefault
}
